package app.dialog;

import app.model.Place;

/**
 * Binds Place models; the constructor runs only the base constructor.
 */
public class PlaceBinding extends v8.a_2<Place> {

  public PlaceBinding(final AppState appState) {
    super();
  }

}
