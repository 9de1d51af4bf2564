package app.ui.support;

import com.torvotec.locationchanger.activity.MapsActivity;
import com.torvotec.locationchanger.model.TransferData;

/**
 * Adds nothing to v8.a_2; the activity argument is not kept.
 */
public class TransferDataCallback extends v8.a_2<TransferData> {
    public TransferDataCallback(MapsActivity activity) {
    }
}
