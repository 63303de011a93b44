/*
 * Sends a previous or next navigation event to a CardFormViewModel when invoked. It reads the
 * pager's current page and the index held in a MutableState at call time, not at construction, so
 * each call reports the positions current at that moment. caseIndex 0 navigates back, and any
 * other value navigates forward.
 */
package com.quanerex.android.cardform.restyle.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.quanerex.android.cardform.restyle.viewmodel.CardFormEvent.CardFormNavigationEvent;
import com.quanerex.android.cardform.restyle.viewmodel.CardFormViewModel;
import com.quanerex.android.cardform.restyle.viewmodel.NavigationDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagerNavigationAction implements Function0 {
    public final int caseIndex;
    public final CardFormViewModel viewModel;
    public final PagerState pagerState;
    public final MutableState pageIndexState$delegate;

    public PagerNavigationAction(CardFormViewModel cardFormViewModel, PagerState pagerState, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.viewModel = cardFormViewModel;
        this.pagerState = pagerState;
        this.pageIndexState$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The event takes the pager's current page, then the stored index, a null third
                // value and the PREVIOUS direction; the state must hold a Number, or the cast
                // throws ClassCastException.
                CardFormNavigationEvent cardFormNavigationEvent = new CardFormNavigationEvent(this.pagerState.getCurrentPage(), ((Number) this.pageIndexState$delegate.getValue()).intValue(), null, NavigationDirection.PREVIOUS, 4, null);
                this.viewModel.onEvent(cardFormNavigationEvent);
                return Unit.INSTANCE;
            default:
                // Same event as case 0 except that the direction is NEXT, so both directions
                // report identical page positions to onEvent.
                CardFormNavigationEvent cardFormNavigationEvent2 = new CardFormNavigationEvent(this.pagerState.getCurrentPage(), ((Number) this.pageIndexState$delegate.getValue()).intValue(), null, NavigationDirection.NEXT, 4, null);
                this.viewModel.onEvent(cardFormNavigationEvent2);
                return Unit.INSTANCE;
        }
    }
}
