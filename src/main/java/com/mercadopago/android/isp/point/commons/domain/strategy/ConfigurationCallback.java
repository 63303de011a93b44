/*
 * A Kotlin no-argument function that, when invoked, tells its ConfigurationListener that
 * configuration succeeded and then returns Unit.
 */
package com.mercadopago.android.isp.point.commons.domain.strategy;

import com.mercadopago.payment.flow.fcu.initialization.ConfigurationListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigurationCallback implements Function0 {

    /**
     * Selects a switch branch in invoke, but every value leads to the same call.
     */
    public final int kind;

    /**
     * Listener notified when configuration succeeds.
     */
    public final ConfigurationListener initializer;

    /**
     * Nothing checks initializer for null here, so a null listener fails only when invoke runs.
     */
    public ConfigurationCallback(ConfigurationListener initializer, int kind) {
        this.kind = kind;
        this.initializer = initializer;
    }

    /**
     * Notifies the listener that configuration succeeded.
     */
    @Override
    public final Object invoke() {
        // Case 0 and the default both call configurationSuccess once, so the value of kind never
        // changes the result.
        switch (kind) {
            case 0:
                initializer.configurationSuccess();
                return Unit.INSTANCE;
            default:
                initializer.configurationSuccess();
                return Unit.INSTANCE;
        }
    }
}
