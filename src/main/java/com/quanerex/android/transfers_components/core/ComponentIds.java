/*
 * Re-exposes the module's layout resource ids as static int fields, and the binding classes
 * inflate their layouts through these names. The fields are public and not final, so a
 * reassignment changes which layout every later inflate call uses.
 */
package com.quanerex.android.transfers_components.core;

public final class ComponentIds {
    /**
     * Each field copies its R.layout value once, when the class is initialised.
     */
    public static int transfers_components_clipboard_component = R.layout.transfers_components_clipboard_component;
    public static int transfers_components_clipboard_item_button = R.layout.transfers_components_clipboard_item_button;
    public static int transfers_components_clipboard_item_card = R.layout.transfers_components_clipboard_item_card;
    public static int transfers_components_clipboard_item_text = R.layout.transfers_components_clipboard_item_text;
    public static int transfers_components_clipboard_item_title = R.layout.transfers_components_clipboard_item_title;
    /**
     * ActivityErrorBinding and ActivityInitComponentBinding inflate these two layouts.
     */
    public static int transfers_components_core_activity_error = R.layout.transfers_components_core_activity_error;
    public static int transfers_components_core_activity_init_component = R.layout.transfers_components_core_activity_init_component;
    /**
     * RegulatedFlowBannerBinding.inflate uses this id.
     */
    public static int transfers_components_regulated_flow_banner = R.layout.transfers_components_regulated_flow_banner;
    public static int transfers_components_smart_suggestions_card_item_shimmer = R.layout.transfers_components_smart_suggestions_card_item_shimmer;
    /**
     * CardListShimmerBinding inflates this card shimmer layout, and CircularListShimmerBinding
     * inflates the circular one two lines below.
     */
    public static int transfers_components_smart_suggestions_card_list_shimmer = R.layout.transfers_components_smart_suggestions_card_list_shimmer;
    /**
     * SmartSuggestionCardBinding and SmartSuggestionCircularBinding inflate this layout and the
     * circular view layout.
     */
    public static int transfers_components_smart_suggestions_card_view = R.layout.transfers_components_smart_suggestions_card_view;
    public static int transfers_components_smart_suggestions_circular_item_shimmer = R.layout.transfers_components_smart_suggestions_circular_item_shimmer;
    public static int transfers_components_smart_suggestions_circular_list_shimmer = R.layout.transfers_components_smart_suggestions_circular_list_shimmer;
    public static int transfers_components_smart_suggestions_circular_view = R.layout.transfers_components_smart_suggestions_circular_view;
    /**
     * SmartSuggestionsBinding.inflate uses this id.
     */
    public static int transfers_components_smart_suggetions = R.layout.transfers_components_smart_suggetions;

    /**
     * The private constructor blocks instantiation, since the class holds only static fields.
     */
    private ComponentIds() {
    }
}
