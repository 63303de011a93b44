/*
 * Function0 with two modes chosen by id: id 0 builds a ViewableCardEvent, and any other id ends
 * the card's viewability sessions and returns Unit.
 */
package com.quanerex.android.advertising.adn.presentation.base.viewability;

import com.quanerex.android.viewability.ui.builtin.BuiltinViewability;
import com.quanerex.android.viewability.ui.event.ViewableCardEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewableCardInvoker implements Function0 {
    public final ViewableAdnCardView cardView;
    public final int id;

    public ViewableCardInvoker(ViewableAdnCardView viewableAdnCardView, int i) {
        this.id = i;
        this.cardView = viewableAdnCardView;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.id) {
            case 0: {
                int defaultValue = ViewableAdnCardView.DEFAULT_VALUE;
                // The event wraps a fresh id-1 invoker for the same card, so whoever later invokes
                // that inner function finishes the sessions.
                return new ViewableCardEvent(new ViewableCardInvoker(this.cardView, 1));
            }
            default: {
                int defaultValue = ViewableAdnCardView.DEFAULT_VALUE;
                // The view model session ends before the built-in viewability session for the same
                // view.
                this.cardView.getViewModel().sessionFinish();
                BuiltinViewability.finishSession(this.cardView);
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
