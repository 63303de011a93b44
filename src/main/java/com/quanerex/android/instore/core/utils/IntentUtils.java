/*
 * Starts deep links and chooses an intent the activity can launch.
 */
package com.quanerex.android.instore.core.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.quanerex.android.commons.utils.intent.SafeIntent;

public final class IntentUtils {

    private IntentUtils() {
        throw new AssertionError("Util classes shouldn't be instantiated.");
    }

    /**
     * Returns the intent itself if the package manager can resolve an activity for it.
     */
    public static Intent resolveIntent(final SafeIntent intent, final Activity activity) {
        final ComponentName component =
            intent.resolveActivity(activity.getPackageManager());
        final boolean isIntentSafe = component != null;

        final Intent actionIntent;
        if (isIntentSafe) {
            actionIntent = intent;

        } else {
            // Otherwise it falls back to a generic ACTION_VIEW intent. Its data is the original
            // intent turned into a URI string with toUri(0).
            actionIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(intent.toUri(0)));
        }
        return actionIntent;
    }

    public static void startDeepLink(final Activity activity, final String deepLink) {
        // A null deep link does nothing.
        if (deepLink != null) {
            try {
                // If no activity can handle the link, the ActivityNotFoundException is swallowed
                // and nothing is shown.
                activity.startActivity(new SafeIntent(activity, Uri.parse(deepLink)));
            } catch (ActivityNotFoundException ignored) {
                //Nothing to do here.
            } // NOSONAR
        }
    }
}
