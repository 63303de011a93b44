/*
 * Wraps a DiscountView in a no-argument Kotlin function that, when invoked, calls allowAmount on
 * it as a DiscountActivity and returns Unit.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.presenters;

import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.activities.DiscountActivity;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.views.DiscountView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AllowAmountAction implements Function0<Unit> {
    public final int option;
    public final DiscountView view;

    /**
     * Only stores the two references; nothing here checks that view is a DiscountActivity.
     */
    public AllowAmountAction(DiscountView view, int option) {
        this.option = option;
        this.view = view;
    }

    @Override
    public final Unit invoke() {
        DiscountView receiver = view;
        // Both branches make the same cast and call, so the option value does not change the
        // outcome; a view that is not a DiscountActivity throws ClassCastException here, at invoke
        // time, not at construction.
        switch (option) {
            case 0: {
                int unsetIndex = DiscountPresenter.UNSET_INDEX;
                ((DiscountActivity) receiver).allowAmount();
                // A Function0<Unit> must hand back the Unit singleton to its Kotlin caller.
                return Unit.INSTANCE;
            }
            default: {
                int unsetIndex = DiscountPresenter.UNSET_INDEX;
                ((DiscountActivity) receiver).allowAmount();
                return Unit.INSTANCE;
            }
        }
    }
}
