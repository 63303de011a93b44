/*
 * Builds a percent-encoded User-Agent value from a fixed app prefix, the app version name, the
 * device model, the Android release and the build ID taken from the device fingerprint. The
 * version name, model and build ID fall back to "unknown" when they cannot be read.
 */
package com.quanerex.android.mgm.seller.core.domain.service;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * This factory provides a way to get customized http headers for calls.
 *
 */
public class HttpHeaderFactory {

    private static final char REPLACE_CHARACTER = '#';
    private static final String UNKNOWN_PROPERTY = "unknown";

    /**
     * Gets the user agent tag with device information.
     *
     * @param context the context
     * @return the user agent tag
     */
    public String getUserAgentHeader(Context context) {
        // For example, version 1.2, model X1 and release 9 give the prefix followed by "/1.2 (X1;
        // Android 9; Build/<id>)". Uri.encode then turns its spaces, semicolons and slashes into
        // percent escapes.
        return encodeHeader("MercadoPago-Android/" + getVersionName(context) + " (" + sanitizeDeviceModel(getModel()) + "; Android " + getVersion() + "; Build/" + getBuildNumber() + ")");
    }

    private String encodeHeader(String param) {
        return Uri.encode(param);
    }

    private String getModel() {
        return Build.MODEL;
    }

    String getVersion() {
        return Build.VERSION.RELEASE;
    }

    private String getVersionName(Context context) {
        String packageName = "";
        try {
            // Any lookup failure leaves the empty string, which the return maps to "unknown".
            packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            //we are also ok with empty as version name
        }
        return TextUtils.isEmpty(packageName) ? UNKNOWN_PROPERTY : packageName;
    }

    @SuppressFBWarnings(value = "STT_STRING_PARSING_A_FIELD", justification = "Its an Android field")
    private String getBuildNumber() {
        String[] fingerPrint = Build.FINGERPRINT.split("/");
        // A fingerprint such as a/b/c:9/ID1/42:user/keys splits into six parts and yields ID1; any
        // other part count gives "unknown".
        if (fingerPrint.length == 6) {
            return fingerPrint[3];
        }
        return UNKNOWN_PROPERTY;
    }

    private static String sanitizeDeviceModel(String deviceModel) {
        if (deviceModel == null) {
            return UNKNOWN_PROPERTY;
        }
        // Replaces the characters that delimit the parenthesised details, so X(1)/2 becomes
        // X#1##2.
        String parsedModel = deviceModel.replace(';', REPLACE_CHARACTER);
        parsedModel = parsedModel.replace('/', REPLACE_CHARACTER);
        parsedModel = parsedModel.replace('(', REPLACE_CHARACTER);
        parsedModel = parsedModel.replace(')', REPLACE_CHARACTER);
        return parsedModel;
    }
}
