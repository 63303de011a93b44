/*
 * Holds three drawable resource ids, 2131230919 to 2131230921 in a row, as reassignable public
 * static ints with no instances.
 */
package com.quanerex.android.accountrelationships;

public final class AccountRelationshipsDrawables {
    public static int accountrelationships_bottom_sheet_platforms_logo = 2131230919;
    public static int accountrelationships_contacts_initials_background = 2131230920;
    public static int accountrelationships_contacts_v2_contact_placeholder = 2131230921;

    private AccountRelationshipsDrawables() {
    }
}
