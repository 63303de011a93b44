/*
 * Groups named int values as public static fields that are not final; the private constructor
 * blocks instantiation.
 */
package com.quanerex.android.loyalty;

public final class Ids {
    public static int loy_container = 2131435641;
    public static int loy_main_coordinator_layout = 2131435670;
    public static int loy_progressbar = 2131435692;
    public static int loy_root_userinfo = 2131435693;
    public static int low_recycler_sections = 2131435615;

    private Ids() {
    }
}
