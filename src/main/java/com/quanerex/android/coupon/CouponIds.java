/*
 * Holds integer view ids for the coupon screens' layouts, such as input, response, action, link
 * and spinner views.
 */
package com.quanerex.android.coupon;

public final class CouponIds {
    /**
     * These fields are public static but not final, so they are not compile-time constants. A
     * switch cannot use them as case labels, and any code can reassign them.
     */
    public static int actionPrimary = 2131427870;
    public static int actionSecondary = 2131427872;
    public static int actionsLayout = 2131427960;
    public static int base_layout_view = 2131428910;
    public static int base_loading_spinner = 2131428911;
    public static int codeTextField = 2131430983;
    public static int containerInput = 2131431319;
    public static int containerResponse = 2131431336;
    public static int error_view = 2131433004;
    public static int imageResponse = 2131434188;
    public static int layout_state_view = 2131435172;
    public static int main_container = 2131435914;
    public static int meli_spinner_container = 2131436078;
    public static int progress_spinner = 2131437912;
    public static int realEstate1 = 2131438446;
    public static int realEstate2 = 2131438447;
    public static int realEstate3 = 2131438448;
    public static int realEstate4 = 2131438449;
    public static int realEstate5 = 2131438450;
    public static int subtitle = 2131440244;
    public static int termsLink = 2131440462;
    public static int title = 2131440766;
    public static int verifyCodeButton = 2131441620;

    /**
     * The private constructor keeps this class a holder of static ids that cannot be instantiated
     * from outside.
     */
    private CouponIds() {
    }
}
