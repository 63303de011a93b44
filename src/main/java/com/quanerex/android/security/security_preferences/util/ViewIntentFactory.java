/*
 * Builds ACTION_VIEW intents for a URI. Each intent is limited to the calling app's own package,
 * so only that app's components can resolve it.
 */
package com.quanerex.android.security.security_preferences.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ViewIntentFactory {
    private ViewIntentFactory() {
    }

    public static Intent createViewIntentForUri(final Context context, final Uri uri) {
        return new Intent("android.intent.action.VIEW")
                .setPackage(context.getPackageName())
                .setData(uri);
    }

    public static Intent createViewIntent(final Context context, final String uri) {
        // Uri.parse does no validation, so a malformed string still yields an intent.
        return createViewIntentForUri(context, Uri.parse(uri));
    }
}
