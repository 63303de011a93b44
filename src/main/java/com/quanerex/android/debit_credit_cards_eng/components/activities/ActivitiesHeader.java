/*
 * Header contract returned by ActivitiesModel.getHeader; it exposes a single title typed as
 * ToggleProperty.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities;

import com.quanerex.android.debit_credit_cards_eng.components.activities.property.ActivitiesProperty;
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.ToggleProperty;

public interface ActivitiesHeader extends ActivitiesProperty {

    ToggleProperty getTitle();
}
