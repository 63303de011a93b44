package com.quanerex.android.commons.core.utils;

import android.net.Uri;
import android.util.Patterns;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Tells what kind of URL a link is.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * Whether {@code url} is an http(s) web address.
     */
    public static boolean isWebUrl(@Nullable final String url) {
        if (url == null) {
            return false;
        }
        final String scheme = Uri.parse(url).getScheme();
        return scheme != null
                && ("http".equals(scheme.toLowerCase(Locale.US)) || "https".equals(scheme.toLowerCase(Locale.US)))
                && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Whether {@code url} is a web address of one of the company's own domains
     * ({@link TrustedUrlValidator}).
     */
    public static boolean isInternalUrl(@Nullable final String url) {
        return url != null && TrustedUrlValidator.isTrustedUrl(url);
    }

    /** Same as {@link #isInternalUrl(String)}. */
    public static boolean isTrustedUrl(@Nullable final String url) {
        return isInternalUrl(url);
    }

    /** Same as {@link #isInternalUrl(String)}: only the company's own web addresses are allowed. */
    public static boolean isAllowedUrl(@Nullable final String url) {
        return isInternalUrl(url);
    }
}
