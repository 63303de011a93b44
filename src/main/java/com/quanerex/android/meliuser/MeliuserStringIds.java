/*
 * Holds a single string resource id in a mutable static field.
 */
package com.quanerex.android.meliuser;

public final class MeliuserStringIds {
    public static int meliuser_swap_flow_exit_deeplink_mp = 2131955922;

    private MeliuserStringIds() {
    }
}
