/*
 * Holds integer view resource IDs that the admin binding classes use for each child lookup and for
 * naming a missing view in the exception they throw.
 */
package com.quanerex.android.credits_mc_mia_admin_and.admin;

public final class AdminViewIds {
    public static int amount = 2131428199;

    public static int button_container = 2131429892;

    public static int constraintLayout = 2131431192;

    public static int image = 2131434174;

    public static int state = 2131440132;

    public static int state_icon = 2131440133;

    public static int state_text = 2131440134;

    public static int subtitle = 2131440244;

    public static int title = 2131440766;

    private AdminViewIds() {
    }
}
