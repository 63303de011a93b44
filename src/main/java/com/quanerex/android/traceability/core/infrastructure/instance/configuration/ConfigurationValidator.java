/*
 * Static checks used by the configuration builders, which fail with unchecked RuntimeExceptions.
 */
package com.quanerex.android.traceability.core.infrastructure.instance.configuration;

import android.net.Uri;
import android.text.TextUtils;

import java.net.URISyntaxException;

public final class ConfigurationValidator {

    private ConfigurationValidator() { }

    /**
     * Throws when param is null or empty. obj is used only to label the message.
     */
    public static void requireNotEmpty(final String obj, final String param) {
        if (TextUtils.isEmpty(param)) {
            throw new RuntimeException("Invalid String: " + obj + " cant be null");
        }
    }

    /**
     * Rejects a uri with an empty authority or a null path; uri must be non-null. Example:
     * "//instore" passes the authority check with authority "instore".
     */
    public static void validateUri(final Uri uri) {
        if (TextUtils.isEmpty(uri.getAuthority()) || uri.getPath() == null) {
            throw new RuntimeException(new URISyntaxException("Invalid Uri", "something was wrong.."));
        }
    }
}
