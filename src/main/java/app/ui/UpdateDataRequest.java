package app.ui;

import com.google.gson.reflect.TypeToken;
import com.torvotec.locationchanger.model.UpdateData;

/**
 * Empty subclass that fixes the TypeToken type parameter to UpdateData.
 */
public class UpdateDataRequest extends TypeToken<UpdateData> {
}
