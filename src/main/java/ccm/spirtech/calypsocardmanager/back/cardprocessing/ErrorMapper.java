/*
 * Contract for turning an exception into a JSONObject, which Transaction2 hands to its result
 * listener.
 */
package ccm.spirtech.calypsocardmanager.back.cardprocessing;

import org.json.JSONObject;

public interface ErrorMapper {

    JSONObject toJson(Exception ex);

}
