/*
 * Describes the spending row: title, subtitle and hint as styled TextProperty values, an icon as a
 * SpendingItemProperty carrying name, color and percentage, a chevron position, and accessibility
 * text with a role description.
 */
package com.quanerex.android.cardscomponents.components.activities;

import com.quanerex.android.cardscomponents.components.activities.property.ComponentProperty;
import com.quanerex.android.cardscomponents.components.activities.property.PositionProperty;
import com.quanerex.android.cardscomponents.components.activities.property.SpendingItemProperty;
import com.quanerex.android.cardscomponents.components.activities.property.TextProperty;

public interface SpendingViewModel extends ComponentProperty {
    String getAccessibilityText();

    String getRoleDescription();

    PositionProperty getSpendingChevron();

    TextProperty getSpendingHint();

    SpendingItemProperty getSpendingIcon();

    TextProperty getSpendingSubtitle();

    TextProperty getSpendingTitle();
}
