package app.ui.support;

import com.google.gson.reflect.TypeToken;
import com.torvotec.locationchanger.activity.MapsActivity;
import com.torvotec.locationchanger.model.TransferData;

/**
 * Adds nothing to TypeToken; the activity argument is not kept.
 */
public class TransferDataCallback extends TypeToken<TransferData> {
    public TransferDataCallback(MapsActivity activity) {
    }
}
