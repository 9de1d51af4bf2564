/*
 * Gson model for a JSON block holding a comment string and a list of transfer entries. Each entry
 * has an enable flag, a link, a title and text, all as strings.
 */
package com.torvotec.locationchanger.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;


public class TransferData {

    @SerializedName("_transfer comment")
    public String comment;

    /**
     * This field has no initializer, so a payload without a "transfer" key leaves it null and
     * callers must check before iterating.
     */
    @SerializedName("transfer")
    public ArrayList<TransferModel> transferArr;

    public ArrayList<TransferModel> getTransferArr() {
        return transferArr;
    }

    public static class TransferModel {

        @SerializedName("enable")
        private String enable;

        @SerializedName("link")
        private String link;

        @SerializedName("transfer_text")
        private String transfer_text;

        @SerializedName("transfer_title")
        private String transfer_title;

        public String getEnable() {
            return enable;
        }

        public String getLink() {
            return link;
        }

        public String getTransfer_text() {
            return transfer_text;
        }

        public String getTransfer_title() {
            return transfer_title;
        }
    }
}
