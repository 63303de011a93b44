/*
 * Read-only contract for the footer returned by ActivitiesModel.getFooter: an icon string, a title
 * as a ToggleProperty, and accessibility text and role description strings.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities;

import com.quanerex.android.debit_credit_cards_eng.components.activities.property.ActivitiesProperty;
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.ToggleProperty;

public interface ActivitiesFooter extends ActivitiesProperty {

    String getIcon();

    ToggleProperty getTitle();

    String getAccessibilityText();

    String getRoleDescription();
}
