/*
 * Holds thirty-nine named int values as public static fields that are not final. Each value is
 * therefore read at runtime rather than copied into callers, and any code can reassign it. The
 * private constructor prevents instantiation outside the class.
 */
package com.mercadopago.wallet;

public final class IdResources {
    /**
     * The about_* fields take consecutive values, one apart, in declaration order.
     */
    public static int about_app_legal = 2131427708;
    public static int about_app_logo = 2131427709;
    public static int about_app_pdp = 2131427710;
    public static int about_app_rate = 2131427711;
    public static int about_app_tyc = 2131427712;
    public static int about_app_version = 2131427713;
    public static int about_composeview = 2131427714;
    public static int about_copyright = 2131427715;
    public static int about_product_desc = 2131427716;
    public static int about_toolbar = 2131427717;
    public static int action_image = 2131427905;
    public static int action_text = 2131427951;
    public static int amount = 2131428199;
    public static int bottomAppBar = 2131429623;
    public static int bottomNavigationView = 2131429631;
    public static int cellphone_recharge_layout = 2131430645;
    public static int container = 2131431298;
    public static int delete_card_dialog_title = 2131432025;
    public static int fragment_container_view = 2131433516;
    public static int operationLayout = 2131436981;
    /**
     * pay_section_layout, pay_section_toolbar and paymentId take three consecutive values.
     */
    public static int pay_section_layout = 2131437125;
    public static int pay_section_toolbar = 2131437126;
    public static int paymentId = 2131437127;
    public static int payment_layout = 2131437182;
    public static int payment_method = 2131437185;
    public static int payment_methods_list = 2131437234;
    public static int pc_codigo_text = 2131437253;
    public static int pc_total_text = 2131437254;
    public static int regularLayout = 2131438681;
    public static int result_button = 2131438935;
    public static int result_description = 2131438936;
    public static int result_icon_text = 2131438938;
    public static int result_message = 2131438939;
    public static int send_mail_image = 2131439632;
    public static int statement_description = 2131440135;
    public static int tabbar_ui = 2131440399;
    public static int text_payment_method = 2131440580;
    /**
     * Values rise down the list except here: textView holds a lower value than text_payment_method
     * above it, so a field's position says nothing about its value.
     */
    public static int textView = 2131440530;
    public static int totalLayout = 2131440933;

    /**
     * Private constructor: the class only groups static fields.
     */
    private IdResources() {
    }
}
