/*
 * Read-only contract for the empty state returned by ActivitiesModel.getEmpty: an icon string plus
 * title, description and action, each a ToggleProperty.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities;

import com.quanerex.android.debit_credit_cards_eng.components.activities.property.ActivitiesProperty;
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.ToggleProperty;

public interface ActivitiesEmptyState extends ActivitiesProperty {

    String getIcon();

    ToggleProperty getTitle();

    ToggleProperty getDescription();

    ToggleProperty getAction();
}
