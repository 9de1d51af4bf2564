// Stand-in for GsonBuilder under the name the files use: create() gives a Gson that reads each
// field's JSON name from q8.b_2.
package app.json;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

import q8.b_2;

public class JsonConverter {

    public Gson create() {
        return new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
            @Override
            public String translateName(Field field) {
                b_2 name = field.getAnnotation(b_2.class);
                return name != null ? name.value() : field.getName();
            }
        }).create();
    }
}
