/*
 * Maps view names to integer view ids for bottom sheets, contacts, suggestions and the pix home
 * transfer and receive views. The fields are static and not final, so each lookup reads the
 * current value.
 */
package com.quanerex.android.da_management.homediagonal;

public final class ViewIds {
    /**
     * The bottom sheet ids cover the sheet's button, FAQ button and title.
     */
    public static int bottom_sheet_button = 2131429686;
    public static int bottom_sheet_faq_button = 2131429690;
    public static int bottom_sheet_title = 2131429713;
    public static int clipboard_component = 2131430956;
    public static int coachmark_group = 2131430979;
    public static int constraintLayoutContentScanner = 2131431194;
    /**
     * The contact ids cover the badge, image loading indicator, institution, list, name and
     * thumbnail of a contact entry.
     */
    public static int contact_badge = 2131431237;
    public static int contact_image_loading = 2131431240;
    public static int contact_institution = 2131431242;
    public static int contact_list = 2131431243;
    public static int contact_name = 2131431245;
    public static int contact_thumbnail = 2131431246;
    public static int content_suggestions = 2131431444;
    public static int dashboard = 2131431812;
    public static int drag_indicator = 2131432650;
    public static int iconRightView = 2131434100;
    public static int iconTextView = 2131434102;
    public static int linkableTitleView = 2131435407;
    public static int loading = 2131435482;
    /**
     * The pht ids run from 2131437315 to 2131437325, one after another. They cover the contention,
     * icon text, linkable input, linkable title and session parts of the home transfer views.
     */
    public static int pht_contention_icon = 2131437315;
    public static int pht_contention_title = 2131437316;
    public static int pht_icon_text_icon_feedback = 2131437317;
    public static int pht_icon_text_label = 2131437318;
    public static int pht_linkable_input_text_container = 2131437319;
    public static int pht_linkable_input_text_textfield = 2131437320;
    public static int pht_linkable_input_text_title = 2131437321;
    public static int pht_linkable_title_icon = 2131437322;
    public static int pht_linkable_title_title = 2131437323;
    public static int pht_session_container = 2131437324;
    public static int pht_session_icon = 2131437325;
    public static int pix_home_transfer_message = 2131437387;
    /**
     * The receive ids run from 2131438493 to 2131438504, one after another. They cover the receive
     * actions, contingency block, header, icon, texts and container.
     */
    public static int receive_actions = 2131438493;
    public static int receive_actions_container = 2131438494;
    public static int receive_contingency_description = 2131438495;
    public static int receive_contingency_icon = 2131438496;
    public static int receive_contingency_title = 2131438497;
    public static int receive_contingency_view = 2131438498;
    public static int receive_description = 2131438499;
    public static int receive_header = 2131438500;
    public static int receive_header_icon = 2131438501;
    public static int receive_icon = 2131438502;
    public static int receive_subtitle = 2131438503;
    public static int receive_view_container = 2131438504;
    public static int recycler_view_body = 2131438651;
    public static int smart_suggestions_view = 2131439982;

    /**
     * The private constructor stops instances; the class only holds fields.
     */
    private ViewIds() {
    }
}
