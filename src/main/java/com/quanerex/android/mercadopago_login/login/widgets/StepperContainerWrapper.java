/*
 * Wraps a StepperContainerView so it can be passed where a StepperContainerMarker is expected; it
 * adds no behaviour.
 */
package com.quanerex.android.mercadopago_login.login.widgets;

public final class StepperContainerWrapper implements StepperContainerMarker {
    public final StepperContainerView container;

    public StepperContainerWrapper(StepperContainerView stepperContainerView) {
        this.container = stepperContainerView;
    }
}
