/*
 * Holds integer identifiers for the dashboard layouts, one per layout name. As in the other
 * identifier holders, the fields are not final and the class cannot be instantiated.
 */
package com.quanerex.android.creditcard.dashboard;

public final class DashboardLayouts {
    public static int credit_card_dashboard_animated_status_layout = 2131625433;
    public static int credit_card_dashboard_available_limit_layout = 2131625434;
    public static int credit_card_dashboard_payment_skeleton_layout = 2131625435;
    public static int credit_card_dashboard_release_limit_skeleton_layout = 2131625436;
    public static int credit_card_dashboard_title_skeleton_layout = 2131625437;

    private DashboardLayouts() {
    }
}
