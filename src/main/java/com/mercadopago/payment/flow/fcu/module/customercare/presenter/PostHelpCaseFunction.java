/*
 * Routes the result of a help-case post to one of two presenter callbacks and returns what that
 * callback returns. With kind 0 the argument is cast to HelpCaseResponse and given to
 * onHelpCaseResponse; any other kind casts it to PointApiError and gives it to onHelpCaseError.
 */
package com.mercadopago.payment.flow.fcu.module.customercare.presenter;

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError;
import com.mercadopago.payment.flow.fcu.core.vo.helpcase.HelpCaseResponse;

import kotlin.jvm.functions.Function1;

/* Dispatches to the success or error callback of postHelpCase, selected by kind. */
public final class PostHelpCaseFunction implements Function1 {
    /**
     * Fixed at construction. Only 0 selects the response path; every other value, including
     * negatives, selects the error path.
     */
    public final int kind;
    public final CustomerCarePresenter presenter;

    public PostHelpCaseFunction(CustomerCarePresenter customerCarePresenter, int kind) {
        this.kind = kind;
        this.presenter = customerCarePresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast follows the kind, so an argument of the other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return CustomerCarePresenter$postHelpCase$1.onHelpCaseResponse(this.presenter, (HelpCaseResponse) obj);
            default:
                return CustomerCarePresenter$postHelpCase$1.onHelpCaseError(this.presenter, (PointApiError) obj);
        }
    }
}
