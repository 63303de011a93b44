/*
 * Holds thirteen named int values as public static fields that are not final, declared in name
 * order with values rising down the list. Each value is read at runtime, any code can reassign it,
 * and the private constructor prevents instantiation elsewhere.
 */
package com.mercadopago.wallet;

public final class LayoutResources {
    public static int activity_about = 2131623996;
    public static int activity_pay_section = 2131624068;
    public static int activity_payment_method_selection = 2131624069;
    public static int activity_result = 2131624086;
    public static int activity_short_url = 2131624098;
    public static int bottombar_layout = 2131624508;
    public static int dialog_confirm_exit = 2131625930;
    public static int fragment_about_compose = 2131626266;
    public static int fragment_pay_section = 2131626287;
    public static int row_footer_unable_methods_text = 2131628841;
    public static int row_pay_section = 2131628877;
    public static int tabbar_bottombar_layout = 2131628984;
    public static int view_dashed_line_separator = 2131629190;

    private LayoutResources() {
    }
}
