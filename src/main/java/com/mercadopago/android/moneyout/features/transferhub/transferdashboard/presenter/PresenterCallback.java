/*
 * Wraps the presenter's onLoaderCallback in a Kotlin no-argument Function0<Unit>, so it can be
 * handed to code that expects such a function. The variant number selects a switch branch when
 * invoke runs.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PresenterCallback implements Function0<Unit> {

    /**
     * Any int is accepted here; values other than 0 fall to the default branch.
     */
    public final int variant;
    public final TransferDashboardPresenter presenter;

    public PresenterCallback(TransferDashboardPresenter transferDashboardPresenter, int variant) {
        this.variant = variant;
        this.presenter = transferDashboardPresenter;
    }

    @Override
    public final Unit invoke() {
        // Every callback variant triggers the same presenter action.
        switch (this.variant) {
            case 0:
                this.presenter.onLoaderCallback();
                return Unit.INSTANCE;
            default:
                this.presenter.onLoaderCallback();
                return Unit.INSTANCE;
        }
    }
}
