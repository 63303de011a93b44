/*
 * Builds and starts Android intents for viewing URLs, password recovery, a site-specific help page
 * shown in a WebView screen, a mail draft and an image share chooser. It also classifies how the
 * current activity was opened. The help page reads the active session's site id and access token.
 * When launchIntent or launchUrlViewIntentForResult cannot start an activity, it shows a short
 * toast and logs an analytics line instead of throwing.
 */
package com.mercadopago.commons.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.commons.R;
import com.mercadopago.commons.activities.WebViewActivity;
import com.mercadopago.sdk.tracking.AnalyticsTracker;
import com.mercadopago.sdk.tracking.Tracking;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class MPIntentUtils {

    /**
     * Tags that getFromName returns to say how the activity was started.
     */
    public static final String SNIFF = "SNIFF";
    public static final String PUSH = "PUSH";
    public static final String DEEP_LINK = "DEEP_LINK";
    public static final String DEEP_LINK_ML = "DEEP_LINK_ML";

    private static final String MP_HOST = "www.payments.example";
    private static final String NATIVE_MOBILE = "nativeMobile";
    private static final String PLATFORM = "android";
    private static final String ACCESS_TOKEN = "accessToken";

    /**
     * Help URLs keyed by site id. A site id missing from this map gives null, and launchHelpIntent
     * cannot build a Uri from null.
     */
    private static final Map<String, String> HELP_URL_BY_SITE = new HashMap<>();

    static {
        HELP_URL_BY_SITE.put("MLA", "https://www.payments-ar.example/ayuda");
        HELP_URL_BY_SITE.put("MLB", "https://www.payments-br.example/ajuda");
        HELP_URL_BY_SITE.put("MLM", "https://www.payments-mx.example/ayuda");
        HELP_URL_BY_SITE.put("MLC", "https://www.payments-cl.example/ayuda");
        HELP_URL_BY_SITE.put("MCO", "https://www.payments-co.example/ayuda");
        HELP_URL_BY_SITE.put("MLV", "https://www.payments-ve.example/ayuda");
    }

    private MPIntentUtils() {
        throw new AssertionError("Utils classes can not be instantiate");
    }

    /**
     * Checks run in a fixed order, so an intent matching several kinds gets the first: push, then
     * ML deep link, then sniff, then deep link. The empty string comes back when nothing matches
     * or when a deep link is already handled or internal.
     */
    public static String getFromName(final Activity activity) {
        final Intent intent = activity.getIntent();
        String value = "";
        if (IntentUtils.isPushIntent(intent)) {
            value = MPIntentUtils.PUSH;
        } else if (IntentUtils.isMlDeepLink(activity)) {
            value = MPIntentUtils.DEEP_LINK_ML;
        } else if (IntentUtils.isSniffIntent(intent)) {
            value = MPIntentUtils.SNIFF;
        } else if (IntentUtils.isDeepLinkIntent(intent)) {
            if (!IntentUtils.isDeepLinkHandled(activity) && !IntentUtils.isInternalIntent(intent)) {
                value = MPIntentUtils.DEEP_LINK;
            }
        }
        return value;
    }

    /**
     * If encoding throws, the raw email is kept. The country code is lower-cased to form the path
     * segment, for example MLA becomes mla.
     */
    public static void launchRecoverPasswordIntent(final Context context, final String countryCode, String email) {
        try {
            email = URLEncoder.encode(email, "UTF-8");
        } catch (Exception ex) {/* the unencoded value is kept */}
        final StringBuilder url = new StringBuilder();
        url.append("https://www.payments.example/");
        url.append(countryCode.toLowerCase(Locale.getDefault()));
        url.append("/accountrecovery/passwordRecovery/recovery");
        // The mail query parameter is added only for a non-empty address.
        if (StringUtils.isNotEmpty(email)) {
            url.append("?mail=").append(email);
        }
        launchIntent(context, Uri.parse(url.toString()));
    }

    public static void launchHelpIntent(final Context context, final Tracking analyticsFlow) {

        // The access token and nativeMobile=android are appended as query parameters to the help
        // URL for the session's site.
        final Uri url = Uri.parse(HELP_URL_BY_SITE.get(AuthenticationManager.getInstance().getActiveSession().getSiteId())).buildUpon()
                .appendQueryParameter(ACCESS_TOKEN, AuthenticationManager.getInstance().getAccessToken())
                .appendQueryParameter(NATIVE_MOBILE, PLATFORM)
                .build();
        final Intent intent = IntentUtils.newIntent(context).setClass(context, WebViewActivity.class);
        intent.putExtra("url", url.toString());
        // Passes two hosts under the HOSTS extra: the help URL's own host and the fixed main host.
        intent.putStringArrayListExtra("HOSTS", ListUtils.newArrayList(url.getHost(), MP_HOST));
        intent.putExtra("title", context.getResources().getString(R.string.title_activity_help));
        final Bundle bundle = new Bundle();
        // Tracking is assigned to a Parcelable so it can go into a bundle, and that bundle is
        // nested under its own extra key.
        final Parcelable analyticsFlowParcelable = analyticsFlow;
        bundle.putParcelable("com.mercadopago.ANALYTICS_FLOW", analyticsFlowParcelable);
        intent.putExtra("com.mercadopago.EXTRA_BUNDLE", bundle);
        context.startActivity(intent);
    }

    public static void launchSuggestIntent(final Context context, final String subject) {
        // ACTION_SENDTO with a mailto Uri targets mail apps; the subject is prefilled.
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:app@payments.example"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        context.startActivity(emailIntent);
    }

    public static void launchIntent(final Context context, final Uri url) {
        final Intent myIntent = new Intent(Intent.ACTION_VIEW, url);
        // A null url skips the start attempt and goes straight to the toast and analytics log.
        if (url == null || !IntentUtils.tryStartActivity(context, myIntent)) {
            Toast.makeText(context, context.getString(R.string.api_failed_message), Toast.LENGTH_SHORT).show();
            AnalyticsTracker.log("MPIntentUtil", "The url cannot be open");
        }
    }

    public static void launchUrlViewIntentForResult(final Activity context, final Uri url,
                                                    final int requestCode) {
        final Intent myIntent = new Intent(Intent.ACTION_VIEW, url);
        // NEW_TASK is added to whatever flags the intent already has.
        myIntent.setFlags(myIntent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!IntentUtils.tryStartActivityForResult(context, myIntent, requestCode)) {
            Toast.makeText(context, context.getString(R.string.api_failed_message), Toast.LENGTH_SHORT).show();
            AnalyticsTracker.log("MPIntentUtil", "No browser to open URL");
        }
    }

    public static void launchImageShareChooser(final Context context, final Uri uri,
                                               final Bitmap.CompressFormat compressFormat) {
        // The lower-cased format name becomes the MIME subtype, so PNG gives image/png and JPEG
        // gives image/jpeg.
        final String format = compressFormat.name().toLowerCase();
        final Intent shareImageIntent = new Intent();
        shareImageIntent.setAction(Intent.ACTION_SEND);
        shareImageIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareImageIntent.setType("image/" + format);
        shareImageIntent
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null title leaves the chooser's title to the system.
        context.startActivity(Intent.createChooser(shareImageIntent, null));
    }

    public static class Constants {
        public static final String SCHEME = "mercadopago";
        public static final String REQUEST_CODE = "request_code";
        public static final String FEEDBACK_MESSAGE = "feedback_message";
        public static final String COUNTRY_CODE = "countryCode";
    }
}
