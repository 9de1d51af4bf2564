// Stand-in for the push SDK's outcome source end, written from its callers.
package outcomes;

import org.json.JSONException;
import org.json.JSONObject;

public interface OutcomeEndpoint {
    JSONObject toJson() throws JSONException;
}
