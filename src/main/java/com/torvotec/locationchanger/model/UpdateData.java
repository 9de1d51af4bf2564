package com.torvotec.locationchanger.model;

import java.util.ArrayList;

import q8.b_2;

/**
 * updateArr stays null until assigned, unlike the MoreApps list, which starts empty.
 */
public class UpdateData {

    @b_2("_update comment")
    public String comment;

    @b_2("update")
    public ArrayList<UpdateModel> updateArr;

    public ArrayList<UpdateModel> getUpdateArr() {
        return updateArr;
    }

    public static class UpdateModel {

        @b_2("update_text")
        private String update_text;

        @b_2("update_title")
        private String update_title;

        @b_2("update_type")
        private String update_type;

        /**
         * The only numeric field. An unset int reads as 0, while unset String fields read as null.
         */
        @b_2("version_code")
        private int version_code;

        public String getUpdate_text() {
            return update_text;
        }

        public String getUpdate_title() {
            return update_title;
        }

        public String getUpdate_type() {
            return update_type;
        }

        public int getVersion_code() {
            return version_code;
        }
    }

}
