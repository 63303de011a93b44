package com.quanerex.android.cart.scp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.quanerex.android.commons.utils.intent.SafeIntent;

/**
 * Util class for URL intent launching.
 */
public final class UrlIntentLauncher {

    private UrlIntentLauncher() {
    }

    /**
     * The context must be an Activity whenever a handler resolves, or the cast fails. The url must
     * be non-null for Uri.parse.
     */
    public static void openUrlForResult(Context context, int requestCode, String url) {
        Uri webpage = Uri.parse(url);
        SafeIntent intent = new SafeIntent(context);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(webpage);
        // If no activity can handle the URL, nothing happens; without this check, starting it
        // would throw ActivityNotFoundException.
        if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Open an URL by specified Context.
     * @param context The activity context from which the URL will be opened.
     * @param url The destination URL.
     */
    public static void openUrl(Context context, String url) {
        Uri webpage = Uri.parse(url);
        SafeIntent intent = new SafeIntent(context);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(webpage);
        // Passes the calling activity's result target on to the opened activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        // The URL is launched only when at least one activity matches; otherwise the call does
        // nothing.
        if (!context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            context.startActivity(intent);
        }
    }
}
