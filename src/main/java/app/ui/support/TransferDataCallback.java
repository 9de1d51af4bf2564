package app.ui.support;

import api.ApiCallback;
import com.torvotec.locationchanger.activity.MapsActivity;
import com.torvotec.locationchanger.model.TransferData;

/**
 * Adds nothing to ApiCallback; the activity argument is not kept.
 */
public class TransferDataCallback extends ApiCallback<TransferData> {
    public TransferDataCallback(MapsActivity activity) {
    }
}
