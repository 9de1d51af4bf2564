package app.ui.support;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.torvotec.locationchanger.activity.MapsActivity;
import com.torvotec.locationchanger.model.TransferData;

public final class TransferLinkClickListener implements DialogInterface.OnClickListener {
    public final MapsActivity activity;
    public final TransferData transferData;

    public TransferLinkClickListener(MapsActivity activity, TransferData transferData) {
        this.activity = activity;
        this.transferData = transferData;
    }

    @Override
    public final void onClick(final DialogInterface di, final int i) {
        di.dismiss();
        Intent intent = new Intent("android.intent.action.VIEW");
        // Only entry 0 is read; its link string is parsed as is and becomes the intent's data.
        intent.setData(Uri.parse(((TransferData.TransferModel) transferData.getTransferArr().get(0)).getLink()));
        activity.startActivity(intent);
    }
}
