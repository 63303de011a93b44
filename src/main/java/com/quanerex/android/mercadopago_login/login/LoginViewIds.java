/*
 * Re-exposes the login view ids as public static ints, copied from R.id at class initialization;
 * the private constructor blocks instances. The fields are not final, so they are not constant
 * expressions: they cannot be switch case labels, and branching on a view id needs if-else
 * comparisons. findViewById with any of these ids returns null when the inflated hierarchy does
 * not declare it.
 */
package com.quanerex.android.mercadopago_login.login;

public final class LoginViewIds {

    /**
     * An unprefixed id such as this one shares a single R.id value with every same-named id in the
     * app's merged resources, so findViewById returns the first matching view in the searched
     * hierarchy.
     */
    public static int back_progress = R.id.back_progress;

    public static int btn_login = R.id.btn_login;

    public static int btn_registry = R.id.btn_registry;

    /**
     * This id and its prefixed counterpart further down are different ints; a lookup must use the
     * one the inflated layout declares, or it gets null.
     */
    public static int feedback_message_textview = R.id.feedback_message_textview;

    public static int fragment_container = R.id.fragment_container;

    public static int front_progress = R.id.front_progress;

    public static int full_opaque_spinner = R.id.full_opaque_spinner;

    public static int login_layout = R.id.login_layout;

    public static int login_webkit_page_container = R.id.login_webkit_page_container;

    public static int max_progress = R.id.max_progress;

    public static int mercadopago_login_loginTitleTop = R.id.mercadopago_login_loginTitleTop;

    public static int mercadopago_login_login_Logo = R.id.mercadopago_login_login_Logo;

    public static int mercadopago_login_login_adapter_container_heading_screen_page = R.id.mercadopago_login_login_adapter_container_heading_screen_page;

    public static int mercadopago_login_login_adapter_container_screen_page = R.id.mercadopago_login_login_adapter_container_screen_page;

    public static int mercadopago_login_login_adapter_heading_screen_page = R.id.mercadopago_login_login_adapter_heading_screen_page;

    public static int mercadopago_login_login_adapter_image_screen_page = R.id.mercadopago_login_login_adapter_image_screen_page;

    public static int mercadopago_login_login_adapter_subheading_screen_page = R.id.mercadopago_login_login_adapter_subheading_screen_page;

    public static int mercadopago_login_login_background_image_center = R.id.mercadopago_login_login_background_image_center;

    /**
     * Login buttons exist under several ids, namely btn_login, the introscreen ids and the mlb
     * ids, so a click handler that compares view ids must list each id it should accept.
     */
    public static int mercadopago_login_login_btn_login_introscreen = R.id.mercadopago_login_login_btn_login_introscreen;

    public static int mercadopago_login_login_btn_login_mlb = R.id.mercadopago_login_login_btn_login_mlb;

    public static int mercadopago_login_login_btn_primary_introscreen = R.id.mercadopago_login_login_btn_primary_introscreen;

    public static int mercadopago_login_login_btn_registration_introscreen = R.id.mercadopago_login_login_btn_registration_introscreen;

    public static int mercadopago_login_login_btn_registry_mlb = R.id.mercadopago_login_login_btn_registry_mlb;

    public static int mercadopago_login_login_btn_second_introscreen = R.id.mercadopago_login_login_btn_second_introscreen;

    public static int mercadopago_login_login_center_status_bar_container = R.id.mercadopago_login_login_center_status_bar_container;

    public static int mercadopago_login_login_container_carousel = R.id.mercadopago_login_login_container_carousel;

    public static int mercadopago_login_login_container_carousel_stories = R.id.mercadopago_login_login_container_carousel_stories;

    public static int mercadopago_login_login_container_stepper = R.id.mercadopago_login_login_container_stepper;

    public static int mercadopago_login_login_container_stories_stepper = R.id.mercadopago_login_login_container_stories_stepper;

    public static int mercadopago_login_login_feedback_message_textview = R.id.mercadopago_login_login_feedback_message_textview;

    public static int mercadopago_login_login_gallery_stepper = R.id.mercadopago_login_login_gallery_stepper;

    public static int mercadopago_login_login_list_site_selection = R.id.mercadopago_login_login_list_site_selection;

    public static int mercadopago_login_login_list_site_selection_title = R.id.mercadopago_login_login_list_site_selection_title;

    public static int mercadopago_login_login_screens_view_pager = R.id.mercadopago_login_login_screens_view_pager;

    public static int mercadopago_login_login_site_selection_btn_confirm = R.id.mercadopago_login_login_site_selection_btn_confirm;

    public static int mercadopago_login_login_site_selection_container_btn = R.id.mercadopago_login_login_site_selection_container_btn;

    public static int mercadopago_login_login_skeleton = R.id.mercadopago_login_login_skeleton;

    public static int mercadopago_login_login_spinner_registro_login = R.id.mercadopago_login_login_spinner_registro_login;

    public static int mercadopago_login_login_stories_stepper = R.id.mercadopago_login_login_stories_stepper;

    public static int mercadopago_login_login_tap_controller = R.id.mercadopago_login_login_tap_controller;

    public static int mercadopago_login_root_layout = R.id.mercadopago_login_root_layout;

    /**
     * The three search_filters ids are also unprefixed, so the merged-id rule above applies to
     * them as well.
     */
    public static int search_filters_dialog_checked_text_item = R.id.search_filters_dialog_checked_text_item;

    public static int search_filters_modal_items_list = R.id.search_filters_modal_items_list;

    public static int search_filters_modal_title = R.id.search_filters_modal_title;

    /**
     * The spinner ids here are distinct ints, including spinner_registro_login and its prefixed
     * twin, so showing or hiding a spinner needs the id that the current layout declares.
     */
    public static int spinner_handler_activity = R.id.spinner_handler_activity;

    public static int spinner_intro_screen = R.id.spinner_intro_screen;

    public static int spinner_registro_login = R.id.spinner_registro_login;

    public static int splash_logo = R.id.splash_logo;

    public static int stories_intro_screen_view = R.id.stories_intro_screen_view;

    private LoginViewIds() { }

}
