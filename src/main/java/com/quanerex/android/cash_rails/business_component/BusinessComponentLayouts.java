package com.quanerex.android.cash_rails.business_component;

/**
 * The R.layout ids of the business component screens, as numbers (the same values the cashout
 * module's layout table gives for these names).
 */
public final class BusinessComponentLayouts {

    public static int cash_rails_business_component_activity_calculator = 2131625066;

    public static int cash_rails_business_component_activity_feedback = 2131625067;

    public static int cash_rails_business_component_activity_modal = 2131625068;

    public static int cash_rails_business_component_activity_processing_qr = 2131625069;

    public static int cash_rails_business_component_activity_qr_scanner = 2131625070;

    public static int cash_rails_business_component_bottom_sheet = 2131625071;

    public static int cash_rails_business_component_item_cross_sell_pix = 2131625073;

    private BusinessComponentLayouts() {
    }
}
