/*
 * Holds a list of ActivitiesModel entries as an ActivitiesComponent.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.flox;

import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesComponent;
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesModel;

import java.util.List;

public final class ActivitiesFloxList implements ActivitiesComponent {

    /**
     * Stores the caller's list reference unchanged, so later changes to that list show through
     * here; final fixes only the reference.
     */
    public final List<ActivitiesModel> activities;

    public ActivitiesFloxList(final List<ActivitiesModel> activities) {
        this.activities = activities;
    }
}
