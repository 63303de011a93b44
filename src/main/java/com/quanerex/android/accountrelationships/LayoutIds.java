/*
 * Holds integer identifiers keyed by layout names, one public static int per name, listed in
 * alphabetical order of name. The values rise by exactly one from each field to the next, from
 * 2131623968 to 2131623981. The fields are not final, so any code can reassign them.
 */
package com.quanerex.android.accountrelationships;

public final class LayoutIds {
    public static int accountrelationships_aim_orchestrator_activity = 2131623968;
    public static int accountrelationships_bottom_sheet_user_details = 2131623969;
    public static int accountrelationships_bottom_sheet_user_details_row = 2131623970;
    public static int accountrelationships_contacts_activate_permissions = 2131623971;
    public static int accountrelationships_contacts_empty_state_container = 2131623972;
    public static int accountrelationships_contacts_empty_view_v2 = 2131623973;
    public static int accountrelationships_contacts_list_activity = 2131623974;
    public static int accountrelationships_contacts_list_v2_activity = 2131623975;
    public static int accountrelationships_contacts_load_permissions = 2131623976;
    public static int accountrelationships_contacts_row = 2131623977;
    public static int accountrelationships_contacts_v2_row = 2131623978;
    public static int accountrelationships_ttp_validation_listener_activity = 2131623979;
    public static int accountrelationships_ua_validation_listener_activity = 2131623980;
    public static int accountrelationships_uasd_orchestrator_activity = 2131623981;

    /**
     * The private constructor stops other classes from creating instances; the class is used only
     * through its static fields.
     */
    private LayoutIds() {}
}
