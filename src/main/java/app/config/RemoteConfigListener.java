package app.config;

import androidx.appcompat.app.AlertDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.torvotec.locationchanger.R;
import com.torvotec.locationchanger.activity.MapsActivity;
import com.torvotec.locationchanger.model.TransferData;

import app.ui.support.TransferDataCallback;
import app.ui.support.TransferLinkClickListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * After a successful remote-config fetch, may show the transfer prompt built from the
 * "transfer_1" value; its button opens the transfer link. Mirrors UpdateChecker.
 */
public final class RemoteConfigListener implements OnCompleteListener {
    public final MapsActivity activity;

    public RemoteConfigListener(MapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task result) {
        // A failed fetch shows nothing.
        if (result.isSuccessful()) {
            String transferString = FirebaseRemoteConfig.getInstance().getString("transfer_1");
            TransferData transferData = new Gson().fromJson(transferString, new TransferDataCallback(activity).getType());
            // A missing value, an empty list or an entry whose enable is not "1" shows nothing.
            if (transferData == null || transferData.getTransferArr() == null || transferData.getTransferArr().isEmpty()) {
                return;
            }
            TransferData.TransferModel transfer = transferData.getTransferArr().get(0);
            if ("1".equals(transfer.getEnable())) {
                new AlertDialog.Builder(activity)
                        .setTitle(transfer.getTransfer_title())
                        .setMessage(transfer.getTransfer_text())
                        .setCancelable(false)
                        .setPositiveButton(activity.getString(R.string.open), new TransferLinkClickListener(activity, transferData))
                        .show();
            }
        }
    }
}
