/*
 * Implements ActivitiesElement by keeping the Flox instance given at construction in a public
 * final field, and adds no behavior of its own.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.activities;

import com.quanerex.android.cardscomponents.components.activities.ActivitiesElement;
import com.quanerex.android.flox.engine.Flox;

public final class ActivitiesFloxHolder implements ActivitiesElement {
    public final Flox flox;

    public ActivitiesFloxHolder(Flox flox2) {
        this.flox = flox2;
    }
}
