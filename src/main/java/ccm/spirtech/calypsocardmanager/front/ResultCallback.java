/*
 * Reports an operation's result as success or error JSON objects.
 */
package ccm.spirtech.calypsocardmanager.front;

import org.json.JSONObject;

public interface ResultCallback
{
    void onResult(int i, JSONObject successData, JSONObject errorData);
}
