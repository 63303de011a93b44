/*
 * Public aliases for this module's layout resources, one per UI component and per list or card
 * item. Each is copied from R.layout at class initialization into a static int that is not final
 * and so is not a compile-time constant.
 */
package com.quanerex.android.cpg;

public final class CpgLayoutIds  {

    /**
     * Private constructor, so the holder cannot be instantiated.
     */
    private CpgLayoutIds() {}

    public static int cpg_ui_components_navigation_header_slider = R.layout.cpg_ui_components_navigation_header_slider;
    public static int cpg_ui_components_navigation_header = R.layout.cpg_ui_components_navigation_header;
    public static int cpg_ui_components_department_list_item = R.layout.cpg_ui_components_department_list_item;
    public static int cpg_ui_components_navigation_discovery = R.layout.cpg_ui_components_navigation_discovery;
    public static int cpg_ui_components_navigation_discovery_list_item = R.layout.cpg_ui_components_navigation_discovery_list_item;
    public static int cpg_ui_components_header_without_department = R.layout.cpg_ui_components_header_without_department;
    public static int cpg_ui_components_header_with_department = R.layout.cpg_ui_components_header_with_department;
    /**
     * The carousel layout and its three card layouts (item, main, view-all) share their naming
     * with the card view ids held in CpgIds.
     */
    public static int cpg_ui_components_carousel = R.layout.cpg_ui_components_carousel;
    public static int cpg_ui_components_carousel_item_card = R.layout.cpg_ui_components_carousel_item_card;
    public static int cpg_ui_components_carousel_main_card = R.layout.cpg_ui_components_carousel_main_card;
    public static int cpg_ui_components_carousel_view_all_card = R.layout.cpg_ui_components_carousel_view_all_card;
}
