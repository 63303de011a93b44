/*
 * Gives the payment flow's screens static int string ids. Each field is copied at class load from
 * the FcuStringIds entry of the same name, except please_select_app, which comes from this
 * module's R.
 */
package com.mercadopago.payment.flow.fcu;

/**
 * The payment flow's string resource ids under the names the shared screens read them by: each is
 * the FcuStringIds entry of the same name (please_select_app is read from R).
 */
public final class StringResources {

    /**
     * The private constructor means there are no instances, so every field is read statically, for
     * example StringResources.core_ready.
     */
    private StringResources() {
    }

    /**
     * Each field holds a resource id, not text. Resolve it with
     * context.getString(StringResources.core_accept_label).
     */
    public static int core_accept_label = FcuStringIds.core_accept_label;
    public static int core_cant_pay_yourself = FcuStringIds.core_cant_pay_yourself;
    public static int core_customer_care = FcuStringIds.core_customer_care;
    public static int core_ready = FcuStringIds.core_ready;
    public static int core_receipt_sent = FcuStringIds.core_receipt_sent;
    public static int core_titularity_success_main_text = FcuStringIds.core_titularity_success_main_text;
    public static int core_titularity_success_sub_text = FcuStringIds.core_titularity_success_sub_text;
    public static int core_try_again_button = FcuStringIds.core_try_again_button;
    public static int payment_flow_fcu_change_payment_method = FcuStringIds.payment_flow_fcu_change_payment_method;
    public static int payment_flow_fcu_core_go_to_help_on_error = FcuStringIds.payment_flow_fcu_core_go_to_help_on_error;
    public static int payment_flow_fcu_error_generic_message = FcuStringIds.payment_flow_fcu_error_generic_message;
    public static int payment_flow_fcu_tips_zero_percentage = FcuStringIds.payment_flow_fcu_tips_zero_percentage;
    /**
     * This is the only field taken from R.string instead of FcuStringIds, so changes made through
     * FcuStringIds do not reach it.
     */
    public static int please_select_app = R.string.please_select_app;
    public static int point_confirm_disable_cash_count_subtitle = FcuStringIds.point_confirm_disable_cash_count_subtitle;
    public static int point_confirm_disable_cash_count_title = FcuStringIds.point_confirm_disable_cash_count_title;
    public static int point_confirm_disable_cash_management_subtitle = FcuStringIds.point_confirm_disable_cash_management_subtitle;
    public static int point_confirm_disable_cash_management_title = FcuStringIds.point_confirm_disable_cash_management_title;
    public static int point_go_home = FcuStringIds.point_go_home;
    public static int point_layout_state_view_refresh_layout_generic_error_title = FcuStringIds.point_layout_state_view_refresh_layout_generic_error_title;
    public static int point_voucher_error_back_to_start_action = FcuStringIds.point_voucher_error_back_to_start_action;
}
