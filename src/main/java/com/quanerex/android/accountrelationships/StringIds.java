/*
 * Holds integer identifiers keyed by string names, one public static int per name, listed in
 * alphabetical order of name. The values rise by exactly one from each field to the next, from
 * 2131951768 to 2131951829, so the 62 entries fill one unbroken range. The fields are not final,
 * so any code can reassign them, and a reader gets whatever value was last stored.
 */
package com.quanerex.android.accountrelationships;

public final class StringIds {
    /**
     * The first five entries share the contacts_activate_permissions prefix: a button label, a
     * text, and three image names, two of which carry v2 and one of which also carries restyling.
     */
    public static int accountrelationships_contacts_activate_permissions_button_label = 2131951768;
    public static int accountrelationships_contacts_activate_permissions_image = 2131951769;
    public static int accountrelationships_contacts_activate_permissions_text = 2131951770;
    public static int accountrelationships_contacts_activate_permissions_v2_image = 2131951771;
    public static int accountrelationships_contacts_activate_permissions_v2_image_restyling = 2131951772;
    public static int accountrelationships_contacts_already_added = 2131951773;
    public static int accountrelationships_contacts_attempts_limit_reached = 2131951774;
    public static int accountrelationships_contacts_back_button_description = 2131951775;
    /**
     * Three entries share the bs_ segment: a related-accounts details title, plus a button and a
     * title for user details.
     */
    public static int accountrelationships_contacts_bs_related_accounts_details_title = 2131951776;
    public static int accountrelationships_contacts_bs_user_details_button = 2131951777;
    public static int accountrelationships_contacts_bs_user_details_title = 2131951778;
    public static int accountrelationships_contacts_empty_state_button = 2131951779;
    public static int accountrelationships_contacts_empty_state_subtitle = 2131951780;
    public static int accountrelationships_contacts_empty_state_title = 2131951781;
    /**
     * The empty_view_v2 entries are a button plus subtitles for two cases, empty state and no
     * matches, with only the no-matches case also having a title.
     */
    public static int accountrelationships_contacts_empty_view_v2_button = 2131951782;
    public static int accountrelationships_contacts_empty_view_v2_empty_state_subtitle = 2131951783;
    public static int accountrelationships_contacts_empty_view_v2_no_matches_subtitle = 2131951784;
    public static int accountrelationships_contacts_empty_view_v2_no_matches_title = 2131951785;
    public static int accountrelationships_contacts_incompatible_role = 2131951786;
    public static int accountrelationships_contacts_incompatible_site_id = 2131951787;
    public static int accountrelationships_contacts_invalid_format_number = 2131951788;
    public static int accountrelationships_contacts_list_title = 2131951789;
    public static int accountrelationships_contacts_list_ttpf_button = 2131951790;
    public static int accountrelationships_contacts_max_related_accounts = 2131951791;
    public static int accountrelationships_contacts_no_internet = 2131951792;
    public static int accountrelationships_contacts_no_selected_contact = 2131951793;
    public static int accountrelationships_contacts_not_found_contact_subtitle = 2131951794;
    public static int accountrelationships_contacts_not_found_contact_title = 2131951795;
    public static int accountrelationships_contacts_permissions_v2_load_screen_text = 2131951796;
    public static int accountrelationships_contacts_permissions_v2_modal_accept_button = 2131951797;
    public static int accountrelationships_contacts_permissions_v2_modal_text = 2131951798;
    public static int accountrelationships_contacts_permissions_v2_modal_title = 2131951799;
    /**
     * Each responsible_is_ entry has a ttp_is_ entry further down with the same ending:
     * collaborator, not_pf and under_age.
     */
    public static int accountrelationships_contacts_responsible_is_collaborator = 2131951800;
    public static int accountrelationships_contacts_responsible_is_not_pf = 2131951801;
    public static int accountrelationships_contacts_responsible_is_under_age = 2131951802;
    public static int accountrelationships_contacts_searchbox_placeholder = 2131951803;
    public static int accountrelationships_contacts_something_went_wrong = 2131951804;
    /**
     * The contacts_ttp_ entries mirror several plain contacts_ entries: ttp_incompatible_site_id
     * matches incompatible_site_id, ttp_max_related_accounts matches max_related_accounts, and
     * ttp_validation_already_accepted matches validation_already_accepted.
     */
    public static int accountrelationships_contacts_ttp_already_responsible = 2131951805;
    public static int accountrelationships_contacts_ttp_cannot_be_trusted_third_party = 2131951806;
    public static int accountrelationships_contacts_ttp_incompatible_site_id = 2131951807;
    public static int accountrelationships_contacts_ttp_is_collaborator = 2131951808;
    public static int accountrelationships_contacts_ttp_is_not_pf = 2131951809;
    public static int accountrelationships_contacts_ttp_is_under_age = 2131951810;
    public static int accountrelationships_contacts_ttp_max_related_accounts = 2131951811;
    public static int accountrelationships_contacts_ttp_pending_validation_exists = 2131951812;
    public static int accountrelationships_contacts_ttp_too_many_requests = 2131951813;
    public static int accountrelationships_contacts_ttp_validation_already_accepted = 2131951814;
    /**
     * user_cannot_be_responsible and user_cannot_be_ttp form one more responsible and ttp pair.
     */
    public static int accountrelationships_contacts_user_cannot_be_responsible = 2131951815;
    public static int accountrelationships_contacts_user_cannot_be_ttp = 2131951816;
    public static int accountrelationships_contacts_user_details_logos = 2131951817;
    public static int accountrelationships_contacts_user_has_no_account = 2131951818;
    /**
     * The restyling suffix here matches the one on activate_permissions_v2_image_restyling, with
     * the plain v2_empty_state just above it.
     */
    public static int accountrelationships_contacts_v2_empty_state = 2131951819;
    public static int accountrelationships_contacts_v2_empty_state_restyling = 2131951820;
    public static int accountrelationships_contacts_validation_already_accepted = 2131951821;
    /**
     * From this point the names drop the contacts segment. Seven entries share the ri_under_age
     * prefix, and the last entry is under_age_header_image.
     */
    public static int accountrelationships_ri_under_age_copy_invitation_link_button = 2131951822;
    public static int accountrelationships_ri_under_age_copy_success_snackbar = 2131951823;
    public static int accountrelationships_ri_under_age_create_account_whatsapp_message = 2131951824;
    public static int accountrelationships_ri_under_age_invite_by_whatsapp_button = 2131951825;
    public static int accountrelationships_ri_under_age_send_an_invitation_subtitle = 2131951826;
    public static int accountrelationships_ri_under_age_send_an_invitation_title = 2131951827;
    public static int accountrelationships_ri_under_age_share_button = 2131951828;
    public static int accountrelationships_under_age_header_image = 2131951829;

    /**
     * The private constructor stops other classes from creating instances.
     */
    private StringIds() {}
}
