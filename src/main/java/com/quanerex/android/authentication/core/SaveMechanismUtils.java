package com.quanerex.android.authentication.core;

import android.text.TextUtils;

import com.quanerex.android.c.a_2;

import org.json.JSONException;
import org.json.JSONObject;

class SaveMechanismUtils {

    private SaveMechanismUtils() {
    }

    /**
     * Read the Location value from the SharedPreferences/SaveMechanism through the SaveMechanismHelper given.
     *
     * @param saveMechanismHelper the SharedPreferences SaveMechanism helper.
     * @return the JSONObject object that corresponds with the location read.
     */
    public static JSONObject getLocationJsonFromMechanismHelper(SaveMechanismHelper saveMechanismHelper) {

        final String locationString = saveMechanismHelper.retrieveLocation();

        JSONObject locationJson = null;

        // Null or empty text returns null without parsing. Text that is not a JSON object also
        // returns null, so callers cannot tell the two cases apart.
        if (!TextUtils.isEmpty(locationString)) {
            try {
                locationJson = new JSONObject(locationString);
            } catch (JSONException e) {
                a_2.c("Authentication Library - SaveMechanismUtils", "Could not parse location.");
            }
        }

        return locationJson;
    }
}
