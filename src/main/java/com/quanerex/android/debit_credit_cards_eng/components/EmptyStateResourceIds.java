/*
 * Static integer resource identifiers for the default empty-state icon and description; the
 * private constructor prevents instances.
 */
package com.quanerex.android.debit_credit_cards_eng.components;

public final class EmptyStateResourceIds {

    private EmptyStateResourceIds() {
    }

    public static int debit_credit_cards_components_activities_empty_icon_default = 2131954372;
    public static int debit_credit_cards_eng_components_activities_empty_description_default = 2131954373;
}
