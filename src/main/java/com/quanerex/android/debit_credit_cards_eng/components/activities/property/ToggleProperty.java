/*
 * Marker with no getters; ToggleValue holds the actual data in public fields.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.property;

public interface ToggleProperty extends ActivitiesProperty {
}
