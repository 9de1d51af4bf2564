// Stand-in for Gson's TypeToken under its shrunk name (also api.ApiCallback and
// app.binding.ModelBinding): `type` is the type argument a subclass gives, for Gson.fromJson.
package v8;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {

    public final Type type = TypeToken.get(
            ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]).getType();
}
