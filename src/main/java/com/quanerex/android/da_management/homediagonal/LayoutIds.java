/*
 * Maps layout names for the contact list, messages, suggestions and home transfer views to integer
 * layout resource ids. The fields are public static and not final. Code therefore reads them at
 * run time, and the compiler does not inline them as constants.
 */
package com.quanerex.android.da_management.homediagonal;

public final class LayoutIds {
    /**
     * The four contact ids are consecutive, from 2131625726 to 2131625729.
     */
    public static int da_management_contact_component = 2131625726;
    public static int da_management_contact_list = 2131625727;
    public static int da_management_contact_loading_item = 2131625728;
    public static int da_management_contact_loading_layout = 2131625729;
    public static int da_management_message_component_item = 2131625762;
    /**
     * The pix home transfer ids run from 2131625777 to 2131625783, with no gap between them.
     */
    public static int da_management_pix_home_transfer_contention_view = 2131625777;
    public static int da_management_pix_home_transfer_fragment = 2131625778;
    public static int da_management_pix_home_transfer_icon_text_view = 2131625779;
    public static int da_management_pix_home_transfer_input_text_view = 2131625780;
    public static int da_management_pix_home_transfer_linkable_title_view = 2131625781;
    public static int da_management_pix_home_transfer_receive_view = 2131625782;
    public static int da_management_pix_home_transfer_session_view = 2131625783;
    public static int da_management_pix_latam_transfer_view = 2131625785;
    public static int da_management_receive_action_view = 2131625788;
    public static int da_management_receive_component_item = 2131625789;
    public static int da_management_receive_contingency_view = 2131625790;
    public static int da_management_session_component_item = 2131625802;
    public static int da_management_smart_suggestions_item = 2131625803;
    public static int da_management_transfer_input_component_item = 2131625815;

    /**
     * The private constructor stops instances; the class only holds fields.
     */
    private LayoutIds() {
    }
}
