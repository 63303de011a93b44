/*
 * Gathers the library's layout resource ids from the generated R class into a static holder, so
 * screens and views can inflate them through LayoutInflater or setContentView without naming R.
 * Only the ids are stored; nothing is inflated here.
 */
package com.quanerex.android.congrats;

public final class CongratsLayouts {

    private CongratsLayouts() {
        //private constructor, to keep from being instantiated
    }

    /**
     * Each field repeats its R.layout name and is copied from R when this class is first
     * initialized.
     */
    public static int congrats_sdk_auto_return_view = R.layout.congrats_sdk_auto_return_view;
    public static int congrats_sdk_container_activity = R.layout.congrats_sdk_container_activity;
    public static int congrats_sdk_custom_item_list_view = R.layout.congrats_sdk_custom_item_list_view;
    public static int congrats_sdk_cvv_recovery_view = R.layout.congrats_sdk_cvv_recovery_view;
    public static int congrats_sdk_feedback_screen = R.layout.congrats_sdk_feedback_screen;
    public static int congrats_sdk_flow_info = R.layout.congrats_sdk_flow_info;
    public static int congrats_sdk_help_view = R.layout.congrats_sdk_help_view;
    public static int congrats_sdk_operation_info_view = R.layout.congrats_sdk_operation_info_view;
    public static int congrats_sdk_payment_method_view = R.layout.congrats_sdk_payment_method_view;
    public static int congrats_sdk_payment_result_amount_view = R.layout.congrats_sdk_payment_result_amount_view;
    public static int congrats_sdk_thumbnail = R.layout.congrats_sdk_thumbnail;
    public static int terms_and_conditions = R.layout.terms_and_conditions;
    public static int fragment_test = R.layout.fragment_test;
}
