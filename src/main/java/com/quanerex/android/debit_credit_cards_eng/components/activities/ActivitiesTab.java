/*
 * Tab contract with text and a boxed Boolean enabled flag, which may be null.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities;

import com.quanerex.android.debit_credit_cards_eng.components.activities.property.ActivitiesProperty;

public interface ActivitiesTab extends ActivitiesProperty {

    String getText();

    Boolean getEnabled();
}
