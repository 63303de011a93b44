/*
 * Non-instantiable holder of int constants naming the dollar MEP layouts, from dashboard and entry
 * point to review and confirm.
 */
package com.mercadopago.android.multiplayer.dollarmep;

public final class DollarMepLayouts {

    /**
     * Private constructor keeps this a static-only holder; nothing creates instances.
     */
    private DollarMepLayouts() {
        // no-op
    }

    public static int dollarmep_activity_dashboard = 0x7f0e0895;

    public static int dollarmep_activity_entry_point = 0x7f0e0896;

    public static int dollarmep_activity_invite = 0x7f0e0897;

    public static int dollarmep_activity_review_and_confirm_v2 = 0x7f0e0898;

    public static int dollarmep_amount_component = 0x7f0e0899;

    public static int dollarmep_dashboard_card_account = 0x7f0e089a;

    public static int dollarmep_reviewandconfirm_activity = 0x7f0e089b;

    public static int dollarmep_scheduled_component = 0x7f0e089c;
}
