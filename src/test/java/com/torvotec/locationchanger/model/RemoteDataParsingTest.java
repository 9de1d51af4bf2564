/*
 * Checks that Gson maps the JSON keys of the update and transfer documents onto UpdateData and
 * TransferData. That includes comment keys that begin with an underscore and contain a space, and
 * the arrays read back through getUpdateArr and getTransferArr. UpdateData is parsed with the Type
 * from UpdateDataRequest, and TransferData with an anonymous TypeToken.
 */
package com.torvotec.locationchanger.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import org.junit.Test;

import app.ui.UpdateDataRequest;

public class RemoteDataParsingTest {

    @Test
    public void updateDataReadsItsJsonNames() {
        UpdateData data = new Gson().fromJson(
                "{\"_update comment\":\"c\",\"update\":[{\"version_code\":4,\"update_type\":\"2\","
                        + "\"update_title\":\"New\",\"update_text\":\"Get it\"}]}",
                new UpdateDataRequest().getType());
        assertEquals("c", data.comment);
        UpdateData.UpdateModel update = data.getUpdateArr().get(0);
        // version_code arrives as a JSON number and reads back as 4, while update_type stays the
        // string "2".
        assertEquals(4, update.getVersion_code());
        assertEquals("2", update.getUpdate_type());
        assertEquals("New", update.getUpdate_title());
        assertEquals("Get it", update.getUpdate_text());
    }

    @Test
    public void transferDataReadsItsJsonNames() {
        TransferData data = new Gson().fromJson(
                "{\"_transfer comment\":\"c\",\"transfer\":[{\"enable\":\"1\",\"link\":\"https://example.com/new\","
                        + "\"transfer_title\":\"Moved\",\"transfer_text\":\"Use the new app\"}]}",
                new TypeToken<TransferData>() { }.getType());
        assertEquals("c", data.comment);
        TransferData.TransferModel transfer = data.getTransferArr().get(0);
        assertEquals("1", transfer.getEnable());
        assertEquals("https://example.com/new", transfer.getLink());
        assertEquals("Moved", transfer.getTransfer_title());
        assertEquals("Use the new app", transfer.getTransfer_text());
    }
}
