package com.quanerex.android.cash_rails.express_seller;

/** Layout resource ids of the express seller screens and views. */
public final class ExpressSellerLayouts {

    public static int cash_rails_express_seller_amount_edit_text = R.layout.cash_rails_express_seller_amount_edit_text;
    public static int cash_rails_express_seller_calculator = R.layout.cash_rails_express_seller_calculator;
    public static int cash_rails_express_seller_cashin_activity_calculator = R.layout.cash_rails_express_seller_cashin_activity_calculator;
    public static int cash_rails_express_seller_cashin_review_and_confirm = R.layout.cash_rails_express_seller_cashin_review_and_confirm;
    public static int cash_rails_express_seller_custom_view_dropdown = R.layout.cash_rails_express_seller_custom_view_dropdown;
    public static int cash_rails_express_seller_custom_view_dropdown_bottom_sheet = R.layout.cash_rails_express_seller_custom_view_dropdown_bottom_sheet;
    public static int cash_rails_express_seller_custom_view_dropdown_item = R.layout.cash_rails_express_seller_custom_view_dropdown_item;
    public static int cash_rails_express_seller_progressbar_fullscreen = R.layout.cash_rails_express_seller_progressbar_fullscreen;
    public static int cash_rails_express_seller_qr = R.layout.cash_rails_express_seller_qr;

    private ExpressSellerLayouts() {
    }
}
