/*
 * Int identifiers for string entries, with one static field per name, read by name from other
 * code. The fields are not final, so they are not compile-time constants: every use reads the
 * field's current value at run time instead of having the number copied into the caller, and an
 * assignment anywhere changes what all later readers get.
 */
package com.quanerex.android.inappupdates;

public final class StringIds {

    /**
     * Private, so the class is never instantiated and serves only as a holder of static fields.
     */
    private StringIds() {
    }

    public static int button_update_header = 2131952906;
    /**
     * From here through in_app_updates_version_update_now_update_flow the values rise by exactly
     * one per line, in declaration order.
     */
    public static int in_app_updates_activity_intent = 2131954922;
    public static int in_app_updates_app_feature_flag = 2131954923;
    public static int in_app_updates_app_name = 2131954924;
    public static int in_app_updates_blocker = 2131954925;
    public static int in_app_updates_deep_link = 2131954926;
    public static int in_app_updates_deep_link_shield = 2131954927;
    public static int in_app_updates_description_intent = 2131954928;
    public static int in_app_updates_feature_flag = 2131954929;
    public static int in_app_updates_force_intent = 2131954930;
    public static int in_app_updates_update_flow = 2131954931;
    public static int in_app_updates_updatetype_intent = 2131954932;
    public static int in_app_updates_version_cancel_button = 2131954933;
    public static int in_app_updates_version_cancel_now_update_flow = 2131954934;
    public static int in_app_updates_version_description_update_flow = 2131954935;
    public static int in_app_updates_version_inactive = 2131954936;
    public static int in_app_updates_version_new_version_for_install_button_msg = 2131954937;
    public static int in_app_updates_version_new_version_for_install_msg = 2131954938;
    public static int in_app_updates_version_new_version_for_update = 2131954939;
    public static int in_app_updates_version_title_update_flow = 2131954940;
    public static int in_app_updates_version_updatable = 2131954941;
    public static int in_app_updates_version_update_button = 2131954942;
    public static int in_app_updates_version_update_now_update_flow = 2131954943;
    public static int message_update_header = 2131955956;
}
