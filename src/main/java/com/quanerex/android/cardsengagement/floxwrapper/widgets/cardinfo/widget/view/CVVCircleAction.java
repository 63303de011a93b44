/*
 * Kotlin Function0 callback that applies a stored CVV circle progress to a CardInfoView when
 * invoked, and the view and progress are fixed at construction.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.CVVCircleProgess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Callback that hands the CVV circle progress back to the view; lambdaId tells which callback it stands for. */
public final class CVVCircleAction implements Function0 {
    /**
     * Selects the switch branch in invoke; as written, ids 0, 1 and any other value all call
     * applyCVVCircleProgress the same way.
     */
    public final int lambdaId;
    public final CardInfoView view;
    public final CVVCircleProgess progress;

    public CVVCircleAction(CardInfoView cardInfoView, CVVCircleProgess cVVCircleProgess, int i) {
        this.lambdaId = i;
        this.view = cardInfoView;
        this.progress = cVVCircleProgess;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.lambdaId) {
            case 0:
                this.view.applyCVVCircleProgress(this.progress);
                unit = Unit.INSTANCE;
                break;
            case 1:
                this.view.applyCVVCircleProgress(this.progress);
                unit = Unit.INSTANCE;
                break;
            default:
                this.view.applyCVVCircleProgress(this.progress);
                unit = Unit.INSTANCE;
                break;
        }
        // Returns Unit.INSTANCE, the Kotlin unit value that a Function0 returning Unit expects.
        return unit;
    }
}
