/*
 * Gson model for a JSON list of other apps. Each entry keeps its fields as strings under their
 * JSON keys, and the getters and setters only read and write them.
 */
package com.torvotec.locationchanger.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;


public class MoreApps {

    /**
     * The list is initialised when it is declared. A payload without this key therefore leaves an
     * empty list, not null, while an explicit JSON null replaces it with null.
     */
    @SerializedName("otherapps")
    public ArrayList<MoreAppsModel> otherAppsArr = new ArrayList<>();

    public ArrayList<MoreAppsModel> getOtherAppsArr(){
        return otherAppsArr;
    }

    /**
     * One app entry. The flag and id are strings exactly as sent, so callers compare them as text,
     * not as a boolean or a number. The setters let an entry be built or changed in code as well
     * as filled by Gson.
     */
    public static class MoreAppsModel {

        @SerializedName("app_desc")
        private String app_desc;

        @SerializedName("app_feature_garphic")
        private String app_feature_garphic;

        @SerializedName("app_icon_url")
        private String app_icon_url;

        @SerializedName("app_name")
        private String app_name;

        @SerializedName("app_package_name")
        private String app_package_name;

        @SerializedName("app_short_url")
        private String app_short_url;

        @SerializedName("enable")
        private String enable;

        @SerializedName("id")
        private String id;

        public String getApp_desc() {
            return app_desc;
        }

        public String getApp_feature_garphic() {
            return app_feature_garphic;
        }

        public String getApp_icon_url() {
            return app_icon_url;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getApp_package_name() {
            return app_package_name;
        }

        public String getApp_short_url() {
            return app_short_url;
        }

        public String getEnable() {
            return enable;
        }

        public String getId() {
            return id;
        }

        public void setApp_desc(String app_desc) {
            this.app_desc = app_desc;
        }

        public void setApp_feature_garphic(String app_feature_garphic) {
            this.app_feature_garphic = app_feature_garphic;
        }

        public void setApp_icon_url(String app_icon_url) {
            this.app_icon_url = app_icon_url;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public void setApp_package_name(String app_package_name) {
            this.app_package_name = app_package_name;
        }

        public void setApp_short_url(String app_short_url) {
            this.app_short_url = app_short_url;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
