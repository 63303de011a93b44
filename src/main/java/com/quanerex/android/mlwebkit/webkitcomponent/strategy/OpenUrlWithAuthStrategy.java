/*
 * Validates a url and an authentication mode from a command payload and hands both to the linker.
 * handle requires a Map whose "url" starts with "http" and accepts an optional
 * "authentication_mode" of none, optional or required. When the data is valid it calls navigateTo
 * with the mode, then callJsFunction with the url and callback. Errors go into the errors field
 * with cause validation_error.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import android.text.TextUtils;

import com.google.firebase.perf.config.u;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Open Url with Authentication strategy handles opening a url with an authentication mode
 */
public class OpenUrlWithAuthStrategy implements LandingStrategy {

    public final HashMap errors = new HashMap();

    /**
     * Defaults to "optional" and keeps the value from the last call on this instance; an invalid
     * mode is reset to "optional".
     */
    public String authenticationMode = "optional";

    public String url;

    @Override
    public final void handle(LandingStrategyLinker linker, Object data, ResultCallback callback) {
        boolean isDataValid = true;

        if (!(data instanceof Map)) {
            errors.put("cause", "validation_error");
            errors.put("info", "Expected an object like {\"url\": \"https://miurl\", \"authentication_mode\": \"none|optional|required\"");
            isDataValid = false;
        } else {
            Map request = (Map) data;
            // String.valueOf turns a missing url into "null", which fails the startsWith check and
            // is rejected.
            url = String.valueOf(request.get("url"));
            if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
                errors.put("cause", "validation_error");
                errors.put("info", "The 'url' value is not supported.");
                isDataValid = false;
                u.y("The 'url' value is not supported.");
            } else {
                if (request.containsKey("authentication_mode")) {
                    // An explicit null mode becomes null and is then rejected by the isEmpty check
                    // below.
                    authenticationMode = (String)request.get("authentication_mode");
                }
                if (TextUtils.isEmpty(authenticationMode) ||
                        (!authenticationMode.equals("none") &&
                         !authenticationMode.equals("required") &&
                         !authenticationMode.equals("optional"))) {
                    errors.put("cause", "validation_error");
                    errors.put("info", "The 'authentication_mode' must be or 'none' or 'optional' or 'required'.");
                    // isDataValid stays true after this error result, so the code below continues
                    // with the reset "optional" mode.
                    callback.onResult(null, errors);
                    authenticationMode = "optional";
                }
            }
        }

        if (!isDataValid) {
            callback.onResult(null, errors);
        } else {
            // The mode is handed to navigateTo before callJsFunction receives the url and
            // callback.
            linker.navigateTo(authenticationMode);
            linker.callJsFunction(url, callback);
        }
    }
}
