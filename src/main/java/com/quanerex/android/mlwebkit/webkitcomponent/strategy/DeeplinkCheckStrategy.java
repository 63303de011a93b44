/*
 * Reports whether any installed activity can open a deeplink. data must be a Map with a non-empty
 * string "deeplink", or a validation error is returned. The link is parsed into an ACTION_VIEW
 * intent and resolved through the package manager, and the callback gets true or false as data.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;
import com.quanerex.android.mlwebkit.webkitcomponent.utils.ValidationErrorUtils;

import java.util.List;
import java.util.Map;

public class DeeplinkCheckStrategy implements LandingStrategy {

    @Override
    public final void handle(final LandingStrategyLinker linker,
                             final Object data,
                             final ResultCallback callback) {
        if (!(data instanceof Map<?, ?>)
            || !(((Map<?, ?>) data).get("deeplink") instanceof String)
            || TextUtils.isEmpty((String) ((Map<?, ?>) data).get("deeplink"))) {

            callback.onResult(null, ValidationErrorUtils.validationError(
                "The 'deeplink' value is not supported."));
            return;
        }

        boolean appValidation = false;
        // The flag is optional and defaults to false; when present, its value is unboxed as a
        // boolean.
        if (((Map<?, ?>) data).containsKey("checkOnlyInMeli")) {
            appValidation = (boolean) ((Map<?, ?>) data).get("checkOnlyInMeli");
        }

        final String deeplink = String.valueOf(((Map<?, ?>) data).get("deeplink"));
        final Context context = linker.getContext();
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
        // Flags 0 asks for every matching activity, not only those that accept the default
        // category.
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);

        // With checkOnlyInMeli true, only activities in this app's own package count, so a link
        // that only another app can open yields false.
        if (appValidation) {
            // only count activities of this application
            for (ResolveInfo info : resolveInfos) {
                if (context.getPackageName().equals(info.activityInfo.packageName)) {
                    callback.onResult(true, null);
                    return;
                }
            }

            callback.onResult(false, null);
        } else {
            // Without the flag, any resolving activity from any package yields true.
            callback.onResult(resolveInfos != null && resolveInfos.size() > 0, null);
        }
    }

}
