/*
 * Hands an http or https url from a webkit command's data map to whichever app handles an Android
 * VIEW intent. Invalid urls, or a device with no app for the intent, are both reported through the
 * callback as the same validation_error map; otherwise the callback gets "Success".
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.util.Map;

/**
 * Redirects to an external url
 */
public class ExternalUrlStrategy implements LandingStrategy {

    /**
     * Redirects to the external url
     *
     * @param linker The linker to obtain the context
     * @param data The data provided from the webkit command
     * @param callback The result callback for the execution
     */
    @Override
    public final void handle(final LandingStrategyLinker linker, final Object data, final ResultCallback callback) {
        if (data instanceof Map) {
            final Map dataMap = (Map) data;
            Object url = dataMap.get("url");
            // A non-String or empty url is rejected here, which keeps the toString call below from
            // meeting null.
            if (url instanceof String && !TextUtils.isEmpty((String) url)) {
                Uri uri = Uri.parse((String) url);
                // Only web schemes pass, so "mailto:a" gets the error below.
                if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                    final String uri2 = dataMap.get("url").toString();
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri2));
                        // startActivity throws ActivityNotFoundException when no installed app can
                        // view the url, and that case is caught below.
                        linker.getContext().startActivity(intent);
                        callback.onResult("Success", null);
                    } catch (ActivityNotFoundException e) {
                        callback.onResult(null, MapsKt.hashMapOf(TuplesKt.to("cause", "validation_error"), TuplesKt.to("info", "The 'url' value is not supported.")));
                    }
                    // Returning here stops a handled url, successful or not, from also receiving
                    // the fallback error.
                    return;
                }
            }
        }
        callback.onResult(null, MapsKt.hashMapOf(TuplesKt.to("cause", "validation_error"), TuplesKt.to("info", "The 'url' value is not supported.")));
    }
}
