/*
 * Holds two string resource ids as static ints in a non-instantiable class.
 */
package com.quanerex.android.ccapcommons;

public final class CcapCommonsStrings {
    private CcapCommonsStrings() {
    }
    public static int ccap_commons_failure = 2131886134;
    public static int ccap_commons_success = 2131886135;
}
