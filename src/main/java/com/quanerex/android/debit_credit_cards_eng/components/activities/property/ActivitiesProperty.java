/*
 * Empty marker type extended by the activities model, its parts and ToggleProperty.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.property;

public interface ActivitiesProperty {
}
