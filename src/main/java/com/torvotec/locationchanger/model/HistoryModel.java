package com.torvotec.locationchanger.model;

/**
 * A mocked place in the history. Every field is text, as the history table stores it; the id is
 * null for a row not yet inserted.
 */
public class HistoryModel {

    private String id;
    private String place;
    private String latitude;
    private String longitude;

    public HistoryModel(String id, String place, String latitude, String longitude) {
        this.id = id;
        this.place = place;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public HistoryModel(String place, String latitude, String longitude) {
        this(null, place, latitude, longitude);
    }

    public String getId() {
        return id;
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
