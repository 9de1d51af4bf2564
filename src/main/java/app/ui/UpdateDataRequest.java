package app.ui;

import com.torvotec.locationchanger.model.UpdateData;

/**
 * Empty subclass that fixes the v8.a_2 type parameter to UpdateData.
 */
public class UpdateDataRequest extends v8.a_2<UpdateData> {
}
