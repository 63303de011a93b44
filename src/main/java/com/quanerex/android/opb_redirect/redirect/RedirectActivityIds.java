/*
 * Two static int ID values, held as public fields in a class that cannot be instantiated.
 */
package com.quanerex.android.opb_redirect.redirect;

public final class RedirectActivityIds {
    public static int opb_redirect_activity_client = 2131627791;
    public static int opb_redirect_activity_server = 2131627792;

    private RedirectActivityIds() {
    }
}
