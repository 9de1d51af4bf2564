/*
 * A Gson TypeToken whose getType() yields Place, used to deserialise Place JSON.
 */
package app.dialog;

import app.model.Place;
import com.google.gson.reflect.TypeToken;

public class PlaceBinding extends TypeToken<Place> {

  public PlaceBinding(final AppState appState) {
    super();
  }

}
