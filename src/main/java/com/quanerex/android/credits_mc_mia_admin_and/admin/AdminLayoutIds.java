/*
 * Holds integer layout resource IDs that the admin binding classes pass to LayoutInflater; the
 * private constructor prevents any instance.
 */
package com.quanerex.android.credits_mc_mia_admin_and.admin;

public final class AdminLayoutIds {
    public static int credits_mc_mia_admin_and_admin_activity_asimple_feature = 2131625491;

    public static int credits_mc_mia_admin_and_admin_card_offer = 2131625492;

    public static int credits_mc_mia_admin_and_admin_expense_control_state_view = 2131625493;

    private AdminLayoutIds() {
    }
}
