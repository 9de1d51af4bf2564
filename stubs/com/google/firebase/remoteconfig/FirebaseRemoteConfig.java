// Stand-in for Firebase Remote Config: defaults from an XML resource; fetchAndActivate
// reads the values from the JSON file named by the system property "remoteconfig.file" and
// fails, as without a server, when it is not set or can't be read.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.google.android.gms.tasks.Task;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    public final Executor executor = Executors.newSingleThreadExecutor();
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> values = new HashMap<>();
    FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Reads {@code <entry><key>k</key><value>v</value></entry>} pairs of a defaults XML resource. */
    public synchronized void setDefaults(int xmlResource) {
        defaults.clear();
        try (XmlResourceParser parser = FirebaseApp.getContext().getResources().getXml(xmlResource)) {
            String tag = null, key = null;
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlResourceParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlResourceParser.TEXT && "value".equals(tag)) {
                    defaults.put(key, parser.getText());
                } else if (event == XmlResourceParser.END_TAG) {
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad remote config defaults", e);
        }
    }

    public Task fetchAndActivate() {
        final Task result = new Task();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String file = System.getProperty("remoteconfig.file");
                if (file == null) {
                    // A failed fetch completes with neither a result nor an exception, so failure
                    // listeners get null, where Play services' task carries an exception.
                    result.complete(false);
                    return;
                }
                Map<String, String> fetched = new HashMap<>();
                try (Reader reader = new FileReader(file)) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        fetched.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                } catch (Exception e) {
                    result.complete(false);
                    return;
                }
                synchronized (FirebaseRemoteConfig.this) {
                    values.clear();
                    values.putAll(fetched);
                }
                // Succeeds with a null result, where the real task yields a Boolean telling
                // whether fetched values were activated.
                result.complete(true);
            }
        });
        return result;
    }

    public synchronized String getString(String key) {
        String value = values.containsKey(key) ? values.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }
}
