/*
 * Helpers for building links. isHttpUrl checks a scheme prefix, and buildWebViewUrl turns a
 * site-relative path into a payapp webview deep link. The site id comes from authentication or,
 * failing that, from the site provider, and it selects the country's domain ending. The full https
 * URL is then percent-encoded as UTF-8 and appended as the url query value. Any error is reported
 * to error tracking and the method returns null.
 */
package com.quanerex.notificationcenter.utils;

import android.content.Context;
import android.os.Build;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.commons.core.model.CountryConfig;
import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.commons.core.utils.CountryConfigManager;
import com.quanerex.android.commons.site.SiteProvider;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class UrlUtils {
    private UrlUtils() {

    }

    public static boolean isHttpUrl(final String url) {
        // Any string that starts with http matches, and that already covers https.
        return url.startsWith("http") || url.startsWith("https");
    }


    public static String buildWebViewUrl(final Context context, final String path) {
        String fullUrl = null;

        try {
            final String siteId = AuthenticationFacade.getSiteId() != null ?
                AuthenticationFacade.getSiteId() : SiteProvider.getInstance().getSiteId().toString();
            // The site id is uppercased to match a SiteId constant; an unknown site makes valueOf
            // throw, and the catch below handles it.
            final String domainEnding = ((CountryConfig) CountryConfigManager.getCountryConfigs(context).get(
                SiteId.valueOf(siteId.toUpperCase()))).getSiteDomainEnding();

            final String url = "https://www.payapp" + domainEnding + path;

            final String encodedUrl;
            // Both branches encode as UTF-8; only the constant used to name the charset differs by
            // API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                encodedUrl = URLEncoder.encode(url, StandardCharsets.UTF_8.toString());
            } else {
                encodedUrl = URLEncoder.encode(url, "UTF-8");
            }

            // Encoding turns ':', '/', '?' and '=' in the full URL into %3A, %2F, %3F and %3D, so
            // the whole URL travels as a single query value.
            fullUrl = "payapp://webview/?url=" + encodedUrl;

        } catch (final Exception exception) {
            AppMonitoring.getErrorTracking().addCustomError(
                new Throwable("Error encoding url for path ".concat(path), exception), new HashMap<>());
        }

        return fullUrl;
    }
}
