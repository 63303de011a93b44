/*
 * Stand-in for play-services-recaptcha's feature list (minified name, not served by any
 * registry): the service features the init (a), execute (b) and close (c) calls ask for.
 */
package com.google.android.gms.recaptcha;

import com.google.android.gms.common.Feature;

public final class a {
    public static final Feature a = new Feature("recaptcha_init", 1L);
    public static final Feature b = new Feature("recaptcha_execute", 1L);
    public static final Feature c = new Feature("recaptcha_close", 1L);

    private a() {
    }
}
