/*
 * Public aliases for the view ids in this module's generated R class, so code outside the package
 * can reach them through one holder. Each field copies its R.id value when the class is
 * initialized. The fields are static but not final, so they are not compile-time constants and
 * cannot be used as switch case labels.
 */
package com.quanerex.android.cpg;

public final class CpgIds {

    /**
     * The private constructor stops instances from being created, since the class only exposes
     * static fields.
     */
    private CpgIds() {}

    public static int title = R.id.title;
    public static int supermarket_text = R.id.supermarket_text;
    public static int subtitle_text = R.id.subtitle_text;
    public static int department_image = R.id.department_image;
    public static int department_text = R.id.department_text;
    public static int title_icon = R.id.title_icon;
    public static int selected_indicator = R.id.selected_indicator;
    public static int title_text = R.id.title_text;
    public static int departments = R.id.departments;
    public static int supermarket_text_or_icon = R.id.supermarket_text_or_icon;
    public static int title_text_or_icon = R.id.title_text_or_icon;
    /**
     * Ids for the section header without a department. They mirror the with-department pair
     * further down, which uses the same wrapper and information-container names.
     */
    public static int wrapper_header_for_section_without_department = R.id.wrapper_header_for_section_without_department;
    public static int information_container_header_without_department = R.id.information_container_header_without_department;
    public static int iv_supermarket = R.id.iv_supermarket;
    public static int navigation_header_title_skeleton = R.id.navigation_header_title_skeleton;
    public static int navigation_header_subtitle_skeleton = R.id.navigation_header_subtitle_skeleton;
    public static int navigation_header_bottom_shadow = R.id.navigation_header_bottom_shadow;
    public static int wrapper_header_for_section_with_department = R.id.wrapper_header_for_section_with_department;
    public static int information_container_header_with_department = R.id.information_container_header_with_department;
    /**
     * Carousel ids are grouped by card kind: item cards, a main card and a view-all card, each
     * with its own container id.
     */
    public static int carousel_card_list = R.id.carousel_card_list;
    public static int item_card_image = R.id.item_card_image;
    public static int item_card_title = R.id.item_card_title;
    public static int item_card_price = R.id.item_card_price;
    public static int item_card_container = R.id.item_card_container;
    public static int main_card_title = R.id.main_card_title;
    public static int main_card_subtitle = R.id.main_card_subtitle;
    public static int main_card_link = R.id.main_card_link;
    public static int main_card_image = R.id.main_card_image;
    public static int main_card_container = R.id.main_card_container;
    public static int view_all_image = R.id.view_all_image;
    public static int view_all_link = R.id.view_all_link;
    public static int view_all_card_container = R.id.view_all_card_container;
    public static int navigation_header_main_container = R.id.navigation_header_main_container;
    public static int container = R.id.container;
    public static int iv_chevron_lwd = R.id.iv_chevron_lwd;
    public static int iv_chevron_ld = R.id.iv_chevron_ld;
}
