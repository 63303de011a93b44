package com.quanerex.android.login_components;

/**
 * The view ids the login component bindings look up through the class name, one static int per
 * name. Each field holds the id resource of the same name.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static int login_dto_actions = R.id.login_dto_actions;
    public static int login_dto_actions_list = R.id.login_dto_actions_list;
    public static int login_google_social_sign_in_icon = R.id.login_google_social_sign_in_icon;
    public static int login_google_social_sign_in_label = R.id.login_google_social_sign_in_label;
    public static int login_google_social_sign_in_layout = R.id.login_google_social_sign_in_layout;
}
