/*
 * Maps seven menu names to int values from 2131689525 to 2131689531, one apart in listed order.
 * They are held as public static non-final fields of a final class whose private constructor
 * prevents instances.
 */
package com.mercadopago.android.moneyout;

public final class MenuResources {

    private MenuResources() {
    }

    public static int moneyout_pix_home_menu = 2131689525;
    public static int moneyout_pix_limits_dashboard_menu = 2131689526;
    public static int moneyout_profile_floating_menu = 2131689527;
    public static int moneyout_review_and_confirm_menu = 2131689528;
    public static int moneyout_scheduled_transfers_menu = 2131689529;
    public static int moneyout_transferhub_dashboard_menu = 2131689530;
    public static int moneyout_transferhub_mlb_menu = 2131689531;
}
