/*
 * Wraps one Flox instance so it can be passed around as an ActivitiesFloxComponent; the public
 * final field is set once, in the constructor.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.flox;

import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesFloxComponent;
import com.quanerex.android.flox.engine.Flox;

public final class ActivitiesFloxHolder implements ActivitiesFloxComponent {

    public final Flox flox;

    public ActivitiesFloxHolder(final Flox flox) {
        this.flox = flox;
    }
}
