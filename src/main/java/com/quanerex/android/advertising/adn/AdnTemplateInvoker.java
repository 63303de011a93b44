/*
 * Wraps an AdnTemplate in a no-argument Kotlin function that detaches its print listeners by
 * passing null to setPrintsListeners.
 */
package com.quanerex.android.advertising.adn;

import com.quanerex.android.advertising.adn.domain.model.AdnTemplate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdnTemplateInvoker implements kotlin.jvm.functions.Function0 {

    // Selects which action this instance runs; both currently clear the print listeners.
    public final int selector;

    public final AdnTemplate template;

    public AdnTemplateInvoker(AdnTemplate adnTemplate, int i2) {
        this.selector = i2;
        this.template = adnTemplate;
    }

    @Override
    public final Object invoke() {
        // Only 0 matches the first case, and every other value takes the default. Either way the
        // call returns Unit.INSTANCE as the Kotlin result for a call with no value.
        switch (this.selector) {
            case 0:
                this.template.setPrintsListeners(null);
                return Unit.INSTANCE;
            default:
                this.template.setPrintsListeners(null);
                return Unit.INSTANCE;
        }
    }
}
