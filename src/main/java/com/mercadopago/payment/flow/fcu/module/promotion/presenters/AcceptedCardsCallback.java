/*
 * Packs both outcomes of AcceptedCardsPresenter's card loading into one Kotlin Function1 type: a
 * branch code chosen at construction sends the argument either to the success handler as a List or
 * to the error handler as a PointApiError.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.presenters;

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AcceptedCardsCallback implements Function1 {
    /**
     * 0 selects the loaded-cards path; any other value selects the error path.
     */
    public final int branch;
    public final AcceptedCardsPresenter presenter;

    public AcceptedCardsCallback(AcceptedCardsPresenter acceptedCardsPresenter, int i) {
        this.branch = i;
        this.presenter = acceptedCardsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.branch;
        AcceptedCardsPresenter acceptedCardsPresenter = this.presenter;
        switch (i) {
            case 0:
                // The argument is cast without a check, so passing the wrong type for the chosen
                // branch throws ClassCastException.
                return AcceptedCardsPresenter$getAcceptedCards$1.onAcceptedCardsLoaded(acceptedCardsPresenter, (List) obj);
            default:
                return AcceptedCardsPresenter$getAcceptedCards$1.onAcceptedCardsError(acceptedCardsPresenter, (PointApiError) obj);
        }
    }
}
