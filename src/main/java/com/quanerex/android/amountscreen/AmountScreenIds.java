/*
 * Holds eleven int view ids set at class initialization. The amountscreen binding classes read
 * amount_screen_blocker, amount_screen_error, amount_screen_error_content, amount_screen_loader,
 * amount_screen_toolbar, container and main to find their child views.
 */
package com.quanerex.android.amountscreen;

public final class AmountScreenIds {

    public static int action_gear;
    public static int action_info;
    public static int action_question;
    public static int amount_screen_blocker;
    public static int amount_screen_error;
    public static int amount_screen_error_content;
    public static int amount_screen_loader;
    public static int amount_screen_toolbar;
    public static int container;
    public static int flow_title;
    public static int main;

    static {
        // These values are not one apart: action_gear is 2131427902 but action_info is 2131427906.
        action_gear = 2131427902;
        action_info = 2131427906;
        action_question = 2131427918;
        amount_screen_blocker = 2131428262;
        amount_screen_error = 2131428263;
        amount_screen_error_content = 2131428264;
        amount_screen_loader = 2131428265;
        amount_screen_toolbar = 2131428266;
        container = 2131431298;
        flow_title = 2131433399;
        main = 2131435878;
    }

    private AmountScreenIds() {
    }
}
