package app.model;

/**
 * The action a push notification carries: its type (rate, link, message or share) picks the
 * dialog MapsActivity shows with this title and message; url is the link to open.
 */
public class Place {
    public String type;
    public String title;
    public String message;
    public String url;
}
