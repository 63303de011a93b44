/*
 * Marker type with no methods that makes any activities component also an ActivitiesProperty.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities;

import com.quanerex.android.debit_credit_cards_eng.components.activities.property.ActivitiesProperty;

public interface ActivitiesComponent extends ActivitiesProperty {
}
