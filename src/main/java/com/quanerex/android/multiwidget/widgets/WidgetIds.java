/*
 * Mirrors R.id values as static, non-final int fields, each named exactly like its source and
 * copied once during class initialization. Because the fields are not final, widget code reads
 * them at run time, cannot use them as switch case labels, and sees any reassignment made
 * anywhere. Fields are grouped by shared name prefix, with blank lines between groups. Each
 * right-hand R.id name must exist exactly as written, or the class fails to compile.
 */
package com.quanerex.android.multiwidget.widgets;

public final class WidgetIds {

    /**
     * Amount banner group: the card, its title text, and the images at its start and end, all
     * under the amount_banner_ prefix.
     */
    public static int amount_banner_card = R.id.amount_banner_card;
    public static int amount_banner_title_text = R.id.amount_banner_title_text;
    public static int amount_banner_start_image = R.id.amount_banner_start_image;
    public static int amount_banner_end_image = R.id.amount_banner_end_image;

    /**
     * Banner and card entries without one shared prefix; wallet_home_alert_banner,
     * loan_carousel_view_pager and balance_card_button_tracking also sit here, so this group does
     * not follow a single prefix.
     */
    public static int wallet_home_alert_banner = R.id.wallet_home_alert_banner;
    public static int banner_background = R.id.banner_background;
    public static int banner_card_view = R.id.banner_card_view;
    public static int banner_guideline = R.id.banner_guideline;
    public static int image_banner = R.id.image_banner;
    public static int banner_text = R.id.banner_text;
    public static int banner_button = R.id.banner_button;
    public static int loan_carousel_view_pager = R.id.loan_carousel_view_pager;
    public static int balance_card_button_tracking = R.id.balance_card_button_tracking;
    public static int card_view = R.id.card_view;

    /**
     * Divider pair: a container and, going by the names, the divider inside it.
     */
    public static int wallet_home_divider_container = R.id.wallet_home_divider_container;
    public static int wallet_home_divider = R.id.wallet_home_divider;

    /**
     * Header widget entries share wallet_home_header_widget_, except wallet_home_header_tracking,
     * which drops the widget_ part; each name must still match R.id exactly.
     */
    public static int wallet_home_header_widget_container = R.id.wallet_home_header_widget_container;
    public static int wallet_home_header_tracking = R.id.wallet_home_header_tracking;
    public static int wallet_home_header_widget_chevron_not_printable = R.id.wallet_home_header_widget_chevron_not_printable;
    public static int wallet_home_header_widget_text_chevron_container = R.id.wallet_home_header_widget_text_chevron_container;
    public static int wallet_home_header_widget_text_title = R.id.wallet_home_header_widget_text_title;
    public static int wallet_home_header_widget_badge = R.id.wallet_home_header_widget_badge;
    public static int wallet_home_header_widget_image_icon = R.id.wallet_home_header_widget_image_icon;

    /**
     * Amount widget entries; by their names, the amount is split into symbol, formatted part and
     * decimals, with separate in and out containers and a badge.
     */
    public static int wallet_home_amount_widget_container_in = R.id.wallet_home_amount_widget_container_in;
    public static int wallet_home_amount_widget_container_out = R.id.wallet_home_amount_widget_container_out;
    public static int wallet_home_amount_widget_symbol = R.id.wallet_home_amount_widget_symbol;
    public static int wallet_home_amount_widget_formatted = R.id.wallet_home_amount_widget_formatted;
    public static int wallet_home_amount_widget_decimals = R.id.wallet_home_amount_widget_decimals;
    public static int wallet_home_amount_widget_badge = R.id.wallet_home_amount_widget_badge;

    /**
     * Single badge entry for the additional info widget.
     */
    public static int wallet_home_additional_info_widget_badge = R.id.wallet_home_additional_info_widget_badge;

    /**
     * Footer widget entries; wallet_home_footer_widget_button_traking_container keeps that
     * spelling because it must match the R.id field it copies.
     */
    public static int wallet_home_footer_widget_button = R.id.wallet_home_footer_widget_button;
    public static int wallet_home_footer_widget_container = R.id.wallet_home_footer_widget_container;
    public static int wallet_home_footer_tracking_container = R.id.wallet_home_footer_tracking_container;
    public static int wallet_home_footer_widget_badge = R.id.wallet_home_footer_widget_badge;
    public static int wallet_home_footer_widget_button_traking_container = R.id.wallet_home_footer_widget_button_traking_container;
    public static int wallet_home_footer_widget_chevron = R.id.wallet_home_footer_widget_chevron;
    public static int wallet_home_footer_widget_image_icon = R.id.wallet_home_footer_widget_image_icon;
    public static int wallet_home_footer_widget_text_title = R.id.wallet_home_footer_widget_text_title;

    /**
     * Rotation pill entries mix prefixed and camelCase names, such as rotationPillItem and
     * rotationPillIcon, exactly as they appear in R.id.
     */
    public static int wallet_home_rotation_pill_container = R.id.wallet_home_rotation_pill_container;
    public static int wallet_home_recyclerView_rotation_pill = R.id.wallet_home_recyclerView_rotation_pill;
    public static int rotationPillItem = R.id.rotationPillItem;
    public static int rotationPillIcon = R.id.rotationPillIcon;
    public static int pill_blur_background = R.id.pill_blur_background;

    /**
     * Balance card entries; like the amount widget, the amount is split by name into symbol,
     * formatted part and cents.
     */
    public static int wallet_home_balance_card_widget_container = R.id.wallet_home_balance_card_widget_container;
    public static int wallet_home_balance_card_tracking_container = R.id.wallet_home_balance_card_tracking_container;
    public static int wallet_home_balance_card_widget_amount_symbol = R.id.wallet_home_balance_card_widget_amount_symbol;
    public static int wallet_home_balance_card_widget_amount_formatted = R.id.wallet_home_balance_card_widget_amount_formatted;
    public static int wallet_home_balance_card_widget_amount_cents = R.id.wallet_home_balance_card_widget_amount_cents;
    public static int wallet_home_balance_card_widget_text_title = R.id.wallet_home_balance_card_widget_text_title;
    public static int wallet_home_balance_card_widget_subtitle = R.id.wallet_home_balance_card_widget_subtitle;
    public static int wallet_home_balance_card_widget_button = R.id.wallet_home_balance_card_widget_button;

    /**
     * Single image entry for the image widget.
     */
    public static int wallet_home_image_widget_image = R.id.wallet_home_image_widget_image;

    /**
     * Text widget entries: a layout, two asset entries (one suffixed _right), and the message.
     */
    public static int wallet_home_text_widget_layout = R.id.wallet_home_text_widget_layout;
    public static int wallet_home_text_widget_asset = R.id.wallet_home_text_widget_asset;
    public static int wallet_home_text_widget_asset_right = R.id.wallet_home_text_widget_asset_right;
    public static int wallet_home_text_widget_message = R.id.wallet_home_text_widget_message;

    /**
     * Chip message entries for its text and badge.
     */
    public static int wallet_home_chip_message_widget_text = R.id.wallet_home_chip_message_widget_text;
    public static int wallet_home_chip_message_widget_badge = R.id.wallet_home_chip_message_widget_badge;

    /**
     * Icons widget entries for its container and description.
     */
    public static int wallet_home_icons_widget_container = R.id.wallet_home_icons_widget_container;
    public static int wallet_home_icons_widget_description = R.id.wallet_home_icons_widget_description;

    /**
     * Progress widget entries for container, state and stepper; WidgetColors holds default state
     * and stepper colours with matching names.
     */
    public static int wallet_home_progress_widget_container = R.id.wallet_home_progress_widget_container;
    public static int wallet_home_progress_widget_state = R.id.wallet_home_progress_widget_state;
    public static int wallet_home_progress_widget_stepper = R.id.wallet_home_progress_widget_stepper;

    /**
     * Image skeleton entries: an include, a shimmer and an image stub, the last two without the
     * wallet_home_ prefix.
     */
    public static int wallet_home_sections_multi_widget_image_skeleton_include = R.id.wallet_home_sections_multi_widget_image_skeleton_include;
    public static int multi_widget_image_shimmer = R.id.multi_widget_image_shimmer;
    public static int image_stub = R.id.image_stub;

    /**
     * Single space entry for the spacer widget.
     */
    public static int wallet_home_spacer_widget_space = R.id.wallet_home_spacer_widget_space;

    /**
     * Activity feed entries, all under wallet_home_activity_feed_, covering images, title, payment
     * method, status, date, amount, container and row content.
     */
    public static int wallet_home_activity_feed_canvas_image = R.id.wallet_home_activity_feed_canvas_image;
    public static int wallet_home_activity_feed_widget_payment_method_canvas_icon = R.id.wallet_home_activity_feed_widget_payment_method_canvas_icon;
    public static int wallet_home_activity_feed_widget_title = R.id.wallet_home_activity_feed_widget_title;
    public static int wallet_home_activity_feed_widget_payment_method_layout = R.id.wallet_home_activity_feed_widget_payment_method_layout;
    public static int wallet_home_activity_feed_widget_payment_method = R.id.wallet_home_activity_feed_widget_payment_method;
    public static int wallet_home_activity_feed_widget_description_status_icon = R.id.wallet_home_activity_feed_widget_description_status_icon;
    public static int wallet_home_activity_feed_widget_description_status = R.id.wallet_home_activity_feed_widget_description_status;
    public static int wallet_home_activity_feed_widget_date = R.id.wallet_home_activity_feed_widget_date;
    public static int wallet_home_activity_feed_widget_amount = R.id.wallet_home_activity_feed_widget_amount;
    public static int wallet_home_activity_feed_widget_additional_info = R.id.wallet_home_activity_feed_widget_additional_info;
    public static int wallet_home_activity_feed_widget_container = R.id.wallet_home_activity_feed_widget_container;
    public static int wallet_home_activity_feed_widget_row_content = R.id.wallet_home_activity_feed_widget_row_content;

    /**
     * Full button widget entries, with a loan container alongside the button.
     */
    public static int wallet_home_button_full_widget_button = R.id.wallet_home_button_full_widget_button;
    public static int wallet_home_button_full_widget_loan_container = R.id.wallet_home_button_full_widget_loan_container;

    /**
     * Shared chevron entry, separate from the header, footer and compact banner chevrons.
     */
    public static int wallet_home_chevron = R.id.wallet_home_chevron;

    /**
     * End container entry, which has no widget prefix.
     */
    public static int end_container = R.id.end_container;

    /**
     * Compact banner entries; compact_banner_content_container lacks the wallet_home_ prefix that
     * the others carry.
     */
    public static int wallet_home_compact_banner_container = R.id.wallet_home_compact_banner_container;
    public static int compact_banner_content_container = R.id.compact_banner_content_container;
    public static int wallet_home_compact_banner_title = R.id.wallet_home_compact_banner_title;
    public static int wallet_home_compact_banner_chevron = R.id.wallet_home_compact_banner_chevron;

    /**
     * Activity widget entries, distinct from the activity feed group above despite shared suffixes
     * such as title, amount, date and row_content.
     */
    public static int wallet_home_activity_widget_container = R.id.wallet_home_activity_widget_container;
    public static int wallet_home_activity_widget_canvas_image = R.id.wallet_home_activity_widget_canvas_image;
    public static int wallet_home_activity_widget_status_icon = R.id.wallet_home_activity_widget_status_icon;
    public static int wallet_home_activity_widget_title = R.id.wallet_home_activity_widget_title;
    public static int wallet_home_activity_widget_description = R.id.wallet_home_activity_widget_description;
    public static int wallet_home_activity_widget_amount = R.id.wallet_home_activity_widget_amount;
    public static int wallet_home_activity_widget_status = R.id.wallet_home_activity_widget_status;
    public static int wallet_home_activity_widget_date = R.id.wallet_home_activity_widget_date;
    public static int wallet_home_activity_widget_left_content = R.id.wallet_home_activity_widget_left_content;
    public static int wallet_home_activity_widget_right_content = R.id.wallet_home_activity_widget_right_content;
    public static int wallet_home_activity_widget_row_content = R.id.wallet_home_activity_widget_row_content;

    /**
     * Overflow widget entries for its title, icons container and widget container.
     */
    public static int overflow_title = R.id.overflow_title;
    public static int overflow_icons_container = R.id.overflow_icons_container;
    public static int overflow_widget_container = R.id.overflow_widget_container;

    /**
     * Single container entry for the compound widget.
     */
    public static int wallet_home_compound_widget_container = R.id.wallet_home_compound_widget_container;

    /**
     * Carousel container; the spelling carrousel must match its R.id name.
     */
    public static int container_carrousel = R.id.container_carrousel;

    /**
     * Subproducts entries begin with the shared image; the left and right sides below each get a
     * title, subtitle and container.
     */
    public static int subproducts_image = R.id.subproducts_image;

    public static int subproducts_left_title = R.id.subproducts_left_title;
    public static int subproducts_left_subtitle = R.id.subproducts_left_subtitle;
    public static int subproducts_left_container = R.id.subproducts_left_container;

    /**
     * The right side mirrors the left side's three entries, name for name.
     */
    public static int subproducts_right_title = R.id.subproducts_right_title;
    public static int subproducts_right_subtitle = R.id.subproducts_right_subtitle;
    public static int subproducts_right_container = R.id.subproducts_right_container;

    /**
     * Outer subproducts container entry.
     */
    public static int subproducts_container = R.id.subproducts_container;

    /**
     * Amount banner balance entries use the multiwigets_ prefix exactly as R.id spells it, with
     * amount and cents as separate entries.
     */
    public static int multiwigets_widgets_amount_banner_balance_container = R.id.multiwigets_widgets_amount_banner_balance_container;
    public static int multiwigets_widgets_amount_banner_amount = R.id.multiwigets_widgets_amount_banner_amount;
    public static int multiwigets_widgets_amount_banner_cents = R.id.multiwigets_widgets_amount_banner_cents;

    /**
     * Subproduct amount and cents entries, under the same multiwigets_ prefix.
     */
    public static int multiwigets_widgets_subproduct_amount = R.id.multiwigets_widgets_subproduct_amount;
    public static int multiwigets_widgets_subproduct_amount_cents = R.id.multiwigets_widgets_subproduct_amount_cents;

    /**
     * Right side image and its container.
     */
    public static int right_side_image = R.id.right_side_image;
    public static int right_side_container = R.id.right_side_container;

    /**
     * camelCase message view plus a text view whose name marks it for height measurement.
     */
    public static int textViewMessage = R.id.textViewMessage;
    public static int heightMeasurementTextView = R.id.heightMeasurementTextView;

    /**
     * Pill entries for group, limit text and container.
     */
    public static int pill_group = R.id.pill_group;
    public static int pill_limit_text = R.id.pill_limit_text;
    public static int pill_container = R.id.pill_container;

    /**
     * Single text entry for the loan banner.
     */
    public static int loan_banner_text = R.id.loan_banner_text;

    /**
     * Private constructor; the class serves only as a holder of static fields.
     */
    private WidgetIds() {
    }
}
