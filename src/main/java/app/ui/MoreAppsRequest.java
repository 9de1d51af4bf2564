package app.ui;

import com.torvotec.locationchanger.model.MoreApps;

/**
 * Empty subclass that fixes the v8.a_2 type parameter to MoreApps.
 */
public class MoreAppsRequest extends v8.a_2<MoreApps> {
}
