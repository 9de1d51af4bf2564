package com.torvotec.locationchanger.model;

/**
 * A saved favorite. Every field is text, as the favorite table stores it; the id is null for a
 * favorite not yet inserted.
 */
public class FavoriteModel {

    private String id;
    private String title;
    private String place;
    private String latitude;
    private String longitude;

    public FavoriteModel(String id, String title, String place, String latitude, String longitude) {
        this.id = id;
        this.title = title;
        this.place = place;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public FavoriteModel(String title, String place, String latitude, String longitude) {
        this(null, title, place, latitude, longitude);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPlace() {
        return place;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
