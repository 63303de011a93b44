/*
 * Implements ActivitiesMarker by keeping the given list of ActivitiesData as items; the reference
 * is stored as passed, so later changes to that list show through.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.activities;

import com.quanerex.android.cardscomponents.components.activities.ActivitiesData;
import com.quanerex.android.cardscomponents.components.activities.ActivitiesMarker;

import java.util.List;

public final class ActivitiesListHolder implements ActivitiesMarker {
    public final List<ActivitiesData> items;

    public ActivitiesListHolder(List<ActivitiesData> list) {
        this.items = list;
    }
}
