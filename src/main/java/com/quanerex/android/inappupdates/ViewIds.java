/*
 * View ids that UpdateBlockerBinding.bind passes to ViewBindings.findChildViewById; each value
 * must match the id in the inflated layout, or bind throws. The fields are non-final, so
 * reassigning one changes every later lookup.
 */
package com.quanerex.android.inappupdates;

public final class ViewIds {

    private ViewIds() {
    }

    public static int in_app_updates_btn_cancel_safe_exit = 2131434327;
    public static int in_app_updates_btn_update_now = 2131434328;
    public static int in_app_updates_iv_arrow_back_safe_exit = 2131434329;
    public static int in_app_updates_tv_description = 2131434330;
    public static int in_app_updates_tv_title = 2131434331;
    public static int btn_update = 2131429832;
    public static int btn_update_now = 2131429833;
    public static int content_container = 2131431435;
    public static int tv_description = 2131441233;
    public static int tv_title = 2131441318;
    public static int tv_update_message = 2131441335;
    public static int update_iv = 2131441547;
}
