/*
 * Spending summary contract: an icon as a named color with a percentage, a title, subtitle and
 * hint as styled text, a chevron position, and accessibility strings.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities;

import com.quanerex.android.debit_credit_cards_eng.components.activities.property.ActivitiesProperty;
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.NamedColorProperty;
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.PositionProperty;
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.StyledTextProperty;

public interface ActivitiesSpending extends ActivitiesProperty {

    NamedColorProperty getSpendingIcon();

    StyledTextProperty getSpendingTitle();

    StyledTextProperty getSpendingSubtitle();

    StyledTextProperty getSpendingHint();

    /**
     * The chevron carries only a position string, and nothing here limits which values it may
     * take.
     */
    PositionProperty getSpendingChevron();

    String getAccessibilityText();

    String getRoleDescription();
}
