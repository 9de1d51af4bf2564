package app.ui;

import com.google.gson.reflect.TypeToken;
import com.torvotec.locationchanger.model.MoreApps;

/**
 * Empty subclass that fixes the TypeToken type parameter to MoreApps.
 */
public class MoreAppsRequest extends TypeToken<MoreApps> {
}
