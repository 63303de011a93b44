/*
 * Returns device, OS and application information as one JSON text. Each of the three keys takes
 * the matching SystemInfoJson value, or an empty string when that value is null or empty. The
 * object's toString is sent as data.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import android.text.TextUtils;

import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;
import com.quanerex.android.mlwebkit.webkitcomponent.utils.SystemInfoJson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoStrategy implements LandingStrategy {

    @Override
    public final void handle(
        LandingStrategyLinker linker,
        Object data,
        ResultCallback callback
        ) {
        JSONObject systemInfo = new JSONObject();

        try {
            systemInfo.put("device", TextUtils.isEmpty(SystemInfoJson.getDeviceInfoJson()) ? "" : SystemInfoJson.getDeviceInfoJson());
            systemInfo.put("os", TextUtils.isEmpty(SystemInfoJson.getOsInfoJson()) ? "" : SystemInfoJson.getOsInfoJson());
            // Each getter is called twice: once for the emptiness check and once for the stored
            // value.
            systemInfo.put("app", TextUtils.isEmpty(SystemInfoJson.getApplicationInfoJson(linker.getContext())) ? "" : SystemInfoJson.getApplicationInfoJson(linker.getContext()));
            callback.onResult(systemInfo.toString(), null);
        } catch (JSONException e) {
            CrashReporter.report(new TrackableException("Error parsing JSON", e));
            HashMap error = new HashMap();
            error.put("Error", "Error parsing JSON");
            callback.onResult(null, error);
        }
    }
}
