/*
 * Opens a web address taken from a webkit command's data map in a Custom Tab, tinting the toolbar
 * with the color from the shared color provider, resolved through the linker. Success is reported
 * as "Success" with no error. A missing, non-string, empty or non-web url instead returns a
 * validation_error map through the same callback.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ColorProviderHolder;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.util.Map;

/**
 * This class handles the webkit command custom tabs redirection action.
 */
public class CustomTabsStrategy implements LandingStrategy {

    @Override
    public final void handle(final LandingStrategyLinker linker, final Object data, final ResultCallback callback) {
        if (data instanceof Map) {
            final Map dataMap = (Map) data;
            Object url = dataMap.get("url");
            // The url must be a non-empty String, so a number or null under "url" is rejected
            // before parsing.
            if (url instanceof String && !TextUtils.isEmpty((String) url)) {
                final Uri uri = Uri.parse((String) url);
                // Only http and https schemes are opened, so a value such as "mailto:a" falls
                // through to the error below.
                if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                    final String uri2 = (String) dataMap.get("url");
                    final CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder();
                    customTabsIntentBuilder.setToolbarColor(linker.resolveColor(ColorProviderHolder.provider.getColor()));
                    // Only a Boolean true enables the title; a missing key or the string "true"
                    // leaves the builder's default.
                    final Boolean isTitleShown = Boolean.TRUE.equals(dataMap.get("show_title"));
                    if (isTitleShown) {
                        customTabsIntentBuilder.setShowTitle(true);
                    }
                    final CustomTabsIntent customTabsIntent = customTabsIntentBuilder.build();

                    customTabsIntent.launchUrl(linker.getContext(), Uri.parse(uri2));

                    // Success is reported only after launchUrl returns.
                    callback.onResult("Success", null);
                    return;
                }
            }
        }
        // Every rejected input reaches this single error result.
        callback.onResult(null, MapsKt.hashMapOf(TuplesKt.to("cause", "validation_error"), TuplesKt.to("info", "The 'url' value is not supported.")));
    }
}
