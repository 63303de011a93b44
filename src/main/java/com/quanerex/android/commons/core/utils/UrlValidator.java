package com.quanerex.android.commons.core.utils;

import android.util.Patterns;

import androidx.annotation.Nullable;

/**
 * Checks URLs before they are opened.
 */
public final class UrlValidator {

    private UrlValidator() {
    }

    /**
     * Whether {@code url} is a well-formed web address.
     */
    public static boolean isValid(@Nullable final String url) {
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Whether {@code url} is a web address of one of the company's own domains.
     */
    public static boolean isTrustedUrl(@Nullable final String url) {
        return url != null && TrustedUrlValidator.isTrustedUrl(url);
    }

    /**
     * Whether {@code url} may be loaded with the user's credentials: only the company's own
     * domains may.
     */
    public static boolean isAuthorized(@Nullable final String url) {
        return isTrustedUrl(url);
    }
}
