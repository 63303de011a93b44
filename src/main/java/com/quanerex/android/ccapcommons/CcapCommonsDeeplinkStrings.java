/*
 * Holds one string resource id in a class that cannot be instantiated.
 */
package com.quanerex.android.ccapcommons;

public final class CcapCommonsDeeplinkStrings {

    /**
     * Private constructor blocks instances; the id is read through the static field.
     */
    private CcapCommonsDeeplinkStrings() {
    }

    public static int ccap_commons_unhandled_deeplink_error_message = 2131953104;
}
