/*
 * Static helpers that open in-app deep links. Each path builds a VIEW intent bound to this app's
 * package, marked with INTERNAL set to true and carrying the parsed URI, then starts it. Variants
 * URL-decode first, clear the task on request, or add a slide-up transition. Two of them finish
 * the activity when the link is empty.
 */
package com.quanerex.android.singleplayer.billpayments.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;

import com.quanerex.android.singleplayer.billpayments.R;
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink;
import com.quanerex.android.singleplayer.billpayments.common.dto.DeeplinkAnimation;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import kotlin.text.Charsets;

public final class DeeplinkNavigator {
    private DeeplinkNavigator() {
        // Throwing here also stops instantiation through reflection.
        throw new AssertionError("Utils classes can not be instantiate");
    }

    public static ActivityOptionsCompat createTransitionOptions(Context context, DeeplinkAnimation deeplinkAnimation) {
        // A null deepLinkAnimation throws NullPointerException at the switch. Every value except
        // SLIDE_UP returns null, which means no custom transition.
        switch (deeplinkAnimation) {
            case SLIDE_UP:
                // The new screen slides up while the current one uses billpayments_none as its
                // exit.
                return ActivityOptionsCompat.makeCustomAnimation(context, R.anim.billpayments_slide_up, R.anim.billpayments_none);
            default:
                return null;
        }
    }

    public static Intent createDeeplinkIntent(Context context, Uri uri) {
        // setPackage limits resolution to this app. A URI that none of its activities handles
        // makes startActivity throw ActivityNotFoundException.
        return new Intent("android.intent.action.VIEW").setPackage(context.getPackageName()).putExtra("INTERNAL", true).setData(uri);
    }

    public static void openUrlOrFinish(Activity activity, String str) {
        // A null or empty URL finishes the activity instead of navigating.
        if (TextUtils.isEmpty(str)) {
            activity.finish();
        } else {
            activity.startActivity(createDeeplinkIntent(activity, Uri.parse(str)));
        }
    }

    public static void openDeepLink(Context context, DeepLink deepLink) {
        // With no link, only an Activity is finished; other contexts do nothing. The link is used
        // as is, not URL-decoded.
        if (deepLink != null && !TextUtils.isEmpty(deepLink.getDeepLink())) {
            context.startActivity(createDeeplinkIntent(context, Uri.parse(deepLink.getDeepLink())));
        } else if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void openDeepLinkWithTransition(Context context, DeepLink deepLink) {
        String str;
        try {
            // Percent-escapes are decoded before parsing: %3A becomes ':' and '+' becomes a space.
            // UTF-8 is always supported, so the fallback keeps the raw link only in theory. A null
            // deepLink throws NullPointerException.
            str = URLDecoder.decode(deepLink.getDeepLink(), Charsets.UTF_8.displayName());
        } catch (UnsupportedEncodingException unused) {
            str = deepLink.getDeepLink();
        }
        Intent createDeeplinkIntent = createDeeplinkIntent(context, Uri.parse(str));
        if (deepLink.shouldRemoveFromStack()) {
            // NEW_TASK with CLEAR_TASK makes the target the root of a fresh task, removing the
            // activities already in it.
            createDeeplinkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        ActivityOptionsCompat createTransitionOptions = createTransitionOptions(context, deepLink.getDeepLinkAnimation());
        // A bundle is passed only for SLIDE_UP, the one case with options.
        if (createTransitionOptions != null) {
            context.startActivity(createDeeplinkIntent, createTransitionOptions.toBundle());
        } else {
            context.startActivity(createDeeplinkIntent);
        }
    }

    public static void openUrl(Context context, String str, boolean z) {
        try {
            // Decoded the same way as in openDeepLinkWithTransition, keeping the raw string if
            // decoding fails.
            str = URLDecoder.decode(str, Charsets.UTF_8.displayName());
        } catch (UnsupportedEncodingException unused) {
        }
        Intent createDeeplinkIntent = createDeeplinkIntent(context, Uri.parse(str));
        // When z is true, the task is cleared just as shouldRemoveFromStack does.
        if (z) {
            createDeeplinkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(createDeeplinkIntent);
    }
}
