/*
 * A one-argument Kotlin function for a button on the congrats screen. It casts its argument to
 * ButtonAttrs, shows a SUCCESS congrats for the stored product and params, then closes the flow
 * through the presenter's view. Both caseId branches take these same two steps and return Unit.
 */
package com.quanerex.android.cashout.presentation.tecban.congrats;

import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs;
import com.quanerex.android.cashout.common.congrats.Status;
import com.quanerex.android.cashout.framework.retrofit.ProductCash;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TecbanCongratsAction implements Function1 {
    public final int caseId;
    public final TecbanCongratsPresenter presenter;
    public final ProductCash productCash;
    public final Map params;

    public TecbanCongratsAction(TecbanCongratsPresenter tecbanCongratsPresenter, ProductCash productCash, Map map, int i) {
        this.caseId = i;
        this.presenter = tecbanCongratsPresenter;
        this.productCash = productCash;
        this.params = map;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        // The cast runs before the switch, so any argument other than ButtonAttrs or null throws
        // ClassCastException before any congrats is shown.
        ButtonAttrs buttonAttrs = (ButtonAttrs) obj;
        switch (i) {
            case 0:
                this.presenter.showCongrats(Status.SUCCESS, this.productCash, this.params);
                // The congrats is requested before closeFlow ends the flow on the presenter's
                // current view.
                TecbanCongratsPresenter.closeFlow(this.presenter.view);
                return Unit.INSTANCE;
            default:
                this.presenter.showCongrats(Status.SUCCESS, this.productCash, this.params);
                TecbanCongratsPresenter.closeFlow(this.presenter.view);
                return Unit.INSTANCE;
        }
    }
}
