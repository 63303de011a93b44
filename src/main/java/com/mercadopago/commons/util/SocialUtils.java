/*
 * Starts share and store intents from a Context and maps site ids to invite links. shareText
 * builds a plain-text share intent with ShareCompat and starts it for a result under
 * SHARE_REQUEST_CODE, so the context has to be an Activity. goToPlayStore tries the market: scheme
 * first and falls back to the web store URL.
 */
package com.mercadopago.commons.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ShareCompat;

import java.util.HashMap;

public class SocialUtils {

    public static final int SHARE_REQUEST_CODE = 150;

    /**
     * Double-brace initialisation creates an anonymous HashMap subclass. The null key is the entry
     * returned for a null site id.
     */
    protected static final HashMap<String, String> urlReferrer = new HashMap<String, String>() {{
        put("MLA", "http://short.example/Cys");
        put("MLB", "http://short.example/U4FR");
        put("MCO", "http://short.example/puM6");
        put("MLM", "http://short.example/qxO01");
        put("MLV", "http://short.example/yvKr");
        put("MLC", "http://short.example/mLq9");
        put(null, "http://short.example/Cys");
    }};

    public static void shareText(Context context, String shareTitle, String shareText, String remoteEmail,
            String labelIntent) {
        // The cast throws ClassCastException when the context is not an Activity.
        Intent shareIntent = ShareCompat.IntentBuilder.from((Activity)context)
            .a("text/plain")
            .b(shareTitle)
            .b((CharSequence)shareText)
            .a(new String[] {remoteEmail})
            .a((CharSequence)labelIntent)
            .b();
        ((Activity)context).startActivityForResult(shareIntent, SHARE_REQUEST_CODE);
    }

    public static void shareText(Context context, String shareTitle, String shareBody, String shareHeader,
            String remoteEmail, String labelIntent) {
        // Joins body and header with a colon, so body "Join" and header "link" give "Join: link".
        String shareText = shareBody + ": " + shareHeader;
        shareText(context, shareTitle, shareText, remoteEmail, labelIntent);
    }

    public static String getInviteFriendsUrl(final String siteId) {
        // Only a null siteId reaches the null-key entry; a non-null id missing from the map
        // returns null.
        return urlReferrer.get(siteId);
    }

    public static void goToPlayStore(Context context) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +
                    context.getPackageName())).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException anfe) {
            // Runs when no app handles market: URIs; an ActivityNotFoundException thrown by this
            // second start is not caught.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google" +
                    ".com/store/apps/details?id=" + context.getPackageName())).setFlags(Intent
                    .FLAG_ACTIVITY_NEW_TASK));
        }
    }

}
