/*
 * Holds 77 dimension resource ids as public static ints. They run from 2131165310 to 2131165386
 * with no gaps, each value one more than the entry above it. The fields are not final, so any code
 * can reassign one and every later reader sees the new value. The private constructor prevents
 * instances.
 */
package com.quanerex.android.accountrelationships;

public final class AccountRelationshipsDimens {
    /**
     * Eight entries, 2131165310 to 2131165317, named for paddings and spacers of the v2 user
     * details bottom sheet.
     */
    public static int accountrelationships_bottom_sheet_user_details_v2_padding_horizontal = 2131165310;
    public static int accountrelationships_bottom_sheet_user_details_v2_padding_vertical = 2131165311;
    public static int accountrelationships_bottom_sheet_user_details_v2_radio_row_padding_vertical = 2131165312;
    public static int accountrelationships_bottom_sheet_user_details_v2_single_account_padding_start = 2131165313;
    public static int accountrelationships_bottom_sheet_user_details_v2_spacer_list_button = 2131165314;
    public static int accountrelationships_bottom_sheet_user_details_v2_spacer_radio_content = 2131165315;
    public static int accountrelationships_bottom_sheet_user_details_v2_spacer_title_list = 2131165316;
    public static int accountrelationships_bottom_sheet_user_details_v2_title_padding_start = 2131165317;
    /**
     * Four entries, 2131165318 to 2131165321, named for paddings and spacers of the v2 user row in
     * the bottom sheet.
     */
    public static int accountrelationships_bottom_sheet_user_row_v2_padding_horizontal = 2131165318;
    public static int accountrelationships_bottom_sheet_user_row_v2_padding_vertical = 2131165319;
    public static int accountrelationships_bottom_sheet_user_row_v2_spacer_name_identifier = 2131165320;
    public static int accountrelationships_bottom_sheet_user_row_v2_spacer_thumbnail_content = 2131165321;
    /**
     * Two entries, 2131165322 and 2131165323, named for the margins of the activate permissions
     * button and text.
     */
    public static int accountrelationships_contacts_activate_permissions_button_margin = 2131165322;
    public static int accountrelationships_contacts_activate_permissions_text_margin = 2131165323;
    /**
     * Five entries, 2131165324 to 2131165328, named for the older contacts empty state's button,
     * margins and image height.
     */
    public static int accountrelationships_contacts_empty_state_button_layout_height = 2131165324;
    public static int accountrelationships_contacts_empty_state_button_margin_vertical = 2131165325;
    public static int accountrelationships_contacts_empty_state_default_margin_horizontal = 2131165326;
    public static int accountrelationships_contacts_empty_state_image_height = 2131165327;
    public static int accountrelationships_contacts_empty_state_title_margin_bottom = 2131165328;
    /**
     * Seven entries, 2131165329 to 2131165335, named for margins, paddings and spacers of the v2
     * empty view.
     */
    public static int accountrelationships_contacts_empty_view_v2_margin_between_components = 2131165329;
    public static int accountrelationships_contacts_empty_view_v2_margin_between_texts = 2131165330;
    public static int accountrelationships_contacts_empty_view_v2_padding_horizontal = 2131165331;
    public static int accountrelationships_contacts_empty_view_v2_padding_vertical = 2131165332;
    public static int accountrelationships_contacts_empty_view_v2_spacer_image_title = 2131165333;
    public static int accountrelationships_contacts_empty_view_v2_spacer_subtitle_button = 2131165334;
    public static int accountrelationships_contacts_empty_view_v2_spacer_title_subtitle = 2131165335;
    /**
     * Four entries, 2131165336 to 2131165339, named for the contacts list button, recycler, search
     * box and title spacing.
     */
    public static int accountrelationships_contacts_list_button_padding_vertical = 2131165336;
    public static int accountrelationships_contacts_list_recycler_padding_bottom = 2131165337;
    public static int accountrelationships_contacts_list_searchbox_margin = 2131165338;
    public static int accountrelationships_contacts_list_title_margin_top = 2131165339;
    /**
     * Seven entries, 2131165340 to 2131165346, named for the content, search box and title
     * paddings of the v2 contacts list.
     */
    public static int accountrelationships_contacts_list_v2_content_padding_horizontal = 2131165340;
    public static int accountrelationships_contacts_list_v2_content_padding_top = 2131165341;
    public static int accountrelationships_contacts_list_v2_searchbox_padding_bottom = 2131165342;
    public static int accountrelationships_contacts_list_v2_searchbox_padding_horizontal = 2131165343;
    public static int accountrelationships_contacts_list_v2_searchbox_padding_top = 2131165344;
    public static int accountrelationships_contacts_list_v2_title_padding_horizontal = 2131165345;
    public static int accountrelationships_contacts_list_v2_title_padding_vertical = 2131165346;
    /**
     * Seven entries, 2131165347 to 2131165353, named for sizes and spacing of the v2 permission
     * skeleton.
     */
    public static int accountrelationships_contacts_permission_v2_skeleton_avatar_size = 2131165347;
    public static int accountrelationships_contacts_permission_v2_skeleton_first_line_height = 2131165348;
    public static int accountrelationships_contacts_permission_v2_skeleton_padding_horizontal = 2131165349;
    public static int accountrelationships_contacts_permission_v2_skeleton_padding_vertical = 2131165350;
    public static int accountrelationships_contacts_permission_v2_skeleton_second_line_height = 2131165351;
    public static int accountrelationships_contacts_permission_v2_skeleton_spacer_height = 2131165352;
    public static int accountrelationships_contacts_permission_v2_skeleton_spacer_width = 2131165353;
    /**
     * Three entries, 2131165354 to 2131165356, named for the contacts row data container and its
     * radio button size.
     */
    public static int accountrelationships_contacts_row_data_container_width = 2131165354;
    public static int accountrelationships_contacts_row_radio_button_height = 2131165355;
    public static int accountrelationships_contacts_row_radio_button_width = 2131165356;
    /**
     * Six entries, 2131165357 to 2131165362, named for margins and paddings of the v2 contacts
     * row.
     */
    public static int accountrelationships_contacts_row_v2_contact_data_margin = 2131165357;
    public static int accountrelationships_contacts_row_v2_content_padding_end = 2131165358;
    public static int accountrelationships_contacts_row_v2_content_padding_start = 2131165359;
    public static int accountrelationships_contacts_row_v2_padding = 2131165360;
    public static int accountrelationships_contacts_row_v2_padding_horizontal = 2131165361;
    public static int accountrelationships_contacts_row_v2_padding_vertical = 2131165362;
    /**
     * Twelve entries, 2131165363 to 2131165374, named for the user details button, margins, logo,
     * paddings, text field and thumbnail.
     */
    public static int accountrelationships_contacts_user_details_button_margin_top = 2131165363;
    public static int accountrelationships_contacts_user_details_default_margin_size = 2131165364;
    public static int accountrelationships_contacts_user_details_item_padding_start = 2131165365;
    public static int accountrelationships_contacts_user_details_logo_height = 2131165366;
    public static int accountrelationships_contacts_user_details_logo_width = 2131165367;
    public static int accountrelationships_contacts_user_details_padding_bottom = 2131165368;
    public static int accountrelationships_contacts_user_details_padding_end = 2131165369;
    public static int accountrelationships_contacts_user_details_padding_start = 2131165370;
    public static int accountrelationships_contacts_user_details_textfield_height = 2131165371;
    public static int accountrelationships_contacts_user_details_textfield_margin_top = 2131165372;
    public static int accountrelationships_contacts_user_details_thumbnail_margin_end = 2131165373;
    public static int accountrelationships_contacts_user_details_thumbnail_padding_vertical = 2131165374;
    /**
     * A single shared horizontal margin, 2131165375, sits between the user details entries and the
     * ri ones.
     */
    public static int accountrelationships_default_margin_horizontal = 2131165375;
    /**
     * Four entries, 2131165376 to 2131165379, named for the ri header profile image and text.
     */
    public static int accountrelationships_ri_header_profile_image_height = 2131165376;
    public static int accountrelationships_ri_header_profile_text_margin_bottom = 2131165377;
    public static int accountrelationships_ri_header_profile_text_margin_top = 2131165378;
    public static int accountrelationships_ri_header_profile_textfield_size = 2131165379;
    /**
     * Seven entries, 2131165380 to 2131165386, close the list and are named for sizes and margins
     * of the ri sharing items.
     */
    public static int accountrelationships_ri_sharing_items_background_size = 2131165380;
    public static int accountrelationships_ri_sharing_items_container_margin = 2131165381;
    public static int accountrelationships_ri_sharing_items_height = 2131165382;
    public static int accountrelationships_ri_sharing_items_icon_size = 2131165383;
    public static int accountrelationships_ri_sharing_items_margin_top = 2131165384;
    public static int accountrelationships_ri_sharing_items_text_height = 2131165385;
    public static int accountrelationships_ri_sharing_items_width = 2131165386;

    private AccountRelationshipsDimens() {
    }
}
