package com.torvotec.locationchanger.model;

import java.util.ArrayList;

import q8.b_2;

/**
 * transferArr is not initialised and stays null until assigned, so check it before iterating.
 */
public class TransferData {

    @b_2("_transfer comment")
    public String comment;

    @b_2("transfer")
    public ArrayList<TransferModel> transferArr;

    public ArrayList<TransferModel> getTransferArr() {
        return transferArr;
    }

    /**
     * All four fields are Strings, so enable is held as text, not a boolean.
     */
    public static class TransferModel {

        @b_2("enable")
        private String enable;

        @b_2("link")
        private String link;

        @b_2("transfer_text")
        private String transfer_text;

        @b_2("transfer_title")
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
