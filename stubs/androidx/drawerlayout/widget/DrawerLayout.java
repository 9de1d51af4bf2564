// Stand-in for AndroidX's DrawerLayout, written from its callers: a FrameLayout whose children
// with a horizontal layout_gravity are drawers, hidden while closed and shown while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (drawerSide(getChildAt(i)) != 0) {
                getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    private int drawerSide(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** The drawer at the given gravity (START, LEFT, END, RIGHT), or null. */
    public View findDrawerWithGravity(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (side != 0 && drawerSide(getChildAt(i)) == side) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public boolean isDrawerVisible(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    /**
     * The animate flag is ignored and the drawer simply becomes visible and is raised in front,
     * unlike AndroidX, which slides the drawer in when animate is true.
     */
    public void openDrawer(View drawer, boolean animate) {
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
    }

    /**
     * The animate flag is ignored here too: the drawer just becomes GONE, with no slide-out as in
     * AndroidX.
     */
    public void closeDrawer(View drawer, boolean animate) {
        drawer.setVisibility(View.GONE);
    }

    /** Closes the drawer at the given gravity. */
    public void closeDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravityToString(gravity));
        }
        closeDrawer(drawer, true);
    }

    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.START) == Gravity.START) {
            return "START";
        }
        if ((gravity & Gravity.END) == Gravity.END) {
            return "END";
        }
        return Integer.toHexString(gravity);
    }
}
