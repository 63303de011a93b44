/*
 * Re-exposes view id resources as static int fields. The binding classes pass them to
 * ViewBindings.findChildViewById, and to getResourceName when a required view is missing.
 */
package com.quanerex.android.transfers_components.core;

public final class ViewIds {
    /**
     * Each value is read from R.id once, during class initialisation. Because the fields are not
     * final, a reassignment would change every later lookup that uses that name.
     */
    public static int canvas_image = R.id.canvas_image;
    public static int card_item_shimmer = R.id.card_item_shimmer;
    /**
     * card_loading and circular_loading name included layouts. SmartSuggestionsBinding finds them
     * first and binds them with the card and circular shimmer bindings.
     */
    public static int card_loading = R.id.card_loading;
    public static int card_text_list = R.id.card_text_list;
    public static int circular_image_loading = R.id.circular_image_loading;
    public static int circular_loading = R.id.circular_loading;
    public static int circular_text_loading = R.id.circular_text_loading;
    public static int container_clipboard = R.id.container_clipboard;
    public static int error_container = R.id.error_container;
    public static int recycler_view_clipboard_body = R.id.recycler_view_clipboard_body;
    public static int recycler_view_clipboard_footer = R.id.recycler_view_clipboard_footer;
    public static int regulated_flow_banner_background = R.id.regulated_flow_banner_background;
    public static int regulated_flow_banner_pipe = R.id.regulated_flow_banner_pipe;
    public static int regulated_flow_banner_root = R.id.regulated_flow_banner_root;
    /**
     * SmartSuggestionCardBinding.bind requires this id and the next two, plus
     * smart_suggestion_icon_action and smart_suggestions_card_description, checked in that order.
     */
    public static int smart_suggestion_card_institution_image = R.id.smart_suggestion_card_institution_image;
    public static int smart_suggestion_card_institution_name = R.id.smart_suggestion_card_institution_name;
    public static int smart_suggestion_card_title = R.id.smart_suggestion_card_title;
    /**
     * SmartSuggestionCircularBinding.bind requires these four ids in this order: image, label,
     * pill, thumbnail.
     */
    public static int smart_suggestion_circular_institution_image = R.id.smart_suggestion_circular_institution_image;
    public static int smart_suggestion_circular_label = R.id.smart_suggestion_circular_label;
    public static int smart_suggestion_circular_pill = R.id.smart_suggestion_circular_pill;
    public static int smart_suggestion_circular_thumbnail = R.id.smart_suggestion_circular_thumbnail;
    public static int smart_suggestion_icon_action = R.id.smart_suggestion_icon_action;
    public static int smart_suggestions_card_description = R.id.smart_suggestions_card_description;
    /**
     * SmartSuggestionsBinding requires the header and the list after the two loading views.
     */
    public static int smart_suggestions_header = R.id.smart_suggestions_header;
    public static int smart_suggestions_list = R.id.smart_suggestions_list;
    /**
     * RegulatedFlowBannerBinding fails to bind without a child carrying this id.
     */
    public static int transfers_components_regulated_flow_banner_logo = R.id.transfers_components_regulated_flow_banner_logo;
    public static int view_one = R.id.view_one;
    public static int view_three = R.id.view_three;
    public static int view_two = R.id.view_two;

    /**
     * The private constructor blocks instantiation of this constants holder.
     */
    private ViewIds() {
    }
}
