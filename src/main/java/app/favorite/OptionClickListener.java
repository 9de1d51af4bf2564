/*
 * Click listener that passes a stored row index to MoreAppsAdapter.openApp; kind records which
 * view was tapped, and every value of kind leads to the same call.
 */
package app.favorite;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {

    public final MoreAppsAdapter owner;
    public final int position;
    // 0 for the whole item, 1 for the install button; both open the app
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.openApp(this.position);
                break;
            default:
                this.owner.openApp(this.position);
        }

    }

    public OptionClickListener(MoreAppsAdapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }
}
