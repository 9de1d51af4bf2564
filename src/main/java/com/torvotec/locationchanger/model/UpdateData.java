/*
 * Gson model for a JSON block holding a comment string and a list of update entries. Each entry
 * has a title, text, a type string and an integer version code.
 */
package com.torvotec.locationchanger.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;


public class UpdateData {

    @SerializedName("_update comment")
    public String comment;

    /**
     * This field has no initializer, so it is null when the payload has no "update" key.
     */
    @SerializedName("update")
    public ArrayList<UpdateModel> updateArr;

    public ArrayList<UpdateModel> getUpdateArr() {
        return updateArr;
    }

    public static class UpdateModel {

        @SerializedName("update_text")
        private String update_text;

        @SerializedName("update_title")
        private String update_title;

        @SerializedName("update_type")
        private String update_type;

        /**
         * This is an int, so an entry that omits "version_code" reads as 0.
         */
        @SerializedName("version_code")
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
