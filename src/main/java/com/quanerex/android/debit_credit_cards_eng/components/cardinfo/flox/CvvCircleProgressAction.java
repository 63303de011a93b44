/*
 * Kotlin zero-argument callback that, when invoked, passes its stored CVV progress to the stored
 * CardInfoView's performRefreshEvents and returns Unit.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox;

import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.CVVCircleProgess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Every variant refreshes the view with the given CVV progress.
public final class CvvCircleProgressAction implements Function0 {
    /**
     * Branch selector; values other than 0 and 1 fall to the default branch, so any int is
     * accepted.
     */
    public final int lambdaId;
    public final CardInfoView view;
    public final CVVCircleProgess progress;

    /**
     * The arguments come in the order view, progress, then selector, which differs from the field
     * order.
     */
    public CvvCircleProgressAction(CardInfoView cardInfoView, CVVCircleProgess cVVCircleProgess, int i) {
        this.lambdaId = i;
        this.view = cardInfoView;
        this.progress = cVVCircleProgess;
    }

    /**
     * Reads both fields into locals before branching; nothing is checked, so a null view throws a
     * NullPointerException on the refresh call.
     */
    @Override
    public final Object invoke() {
        CVVCircleProgess cVVCircleProgess = this.progress;
        CardInfoView cardInfoView = this.view;
        switch (this.lambdaId) {
            case 0:
                int i = CardInfoView.DEFAULT_INDEX;
                cardInfoView.performRefreshEvents(cVVCircleProgess);
                return Unit.INSTANCE;
            case 1:
                int i2 = CardInfoView.DEFAULT_INDEX;
                cardInfoView.performRefreshEvents(cVVCircleProgess);
                return Unit.INSTANCE;
            default:
                int i3 = CardInfoView.DEFAULT_INDEX;
                cardInfoView.performRefreshEvents(cVVCircleProgess);
                return Unit.INSTANCE;
        }
    }
}
