package app.dialog;

import app.binding.ModelBinding;
import app.model.Place;

/**
 * Binds Place models; the constructor runs only the base constructor.
 */
public class PlaceBinding extends ModelBinding<Place> {

  public PlaceBinding(final AppState appState) {
    super();
  }

}
