/*
 * Supplies one dependency object on demand, chosen by an integer id fixed at construction. As a
 * Kotlin Function0 it can be passed wherever a no-argument factory is expected, and invoke builds
 * the object only when it is called. Ids map to three kinds of result: a payment processor for id
 * 14; tracking utilities for ids 1, 17, 20, 22 and 24 and any id outside 0 to 28; and an error
 * reporter built around a new Gson instance for every other id.
 */
package com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets;

import com.google.gson.Gson;
import com.quanerex.android.dami_ui_components.utils.TrackingUtils;
import com.mercadopago.android.moneyin.v2.px.MoneyInPaymentProcessor;
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter;

import kotlin.jvm.functions.Function0;

public final class WidgetDependencyProvider implements Function0 {
    /**
     * Read on every invoke and never range-checked, so an unknown id yields the default tracking
     * object.
     */
    public final int dependencyId;

    public WidgetDependencyProvider(int dependencyId) {
        this.dependencyId = dependencyId;
    }

    // Each id stands for one lazily created dependency of a screen or component
    @Override
    public final Object invoke() {
        switch (dependencyId) {
            case 0:
                // Each call builds a new ErrorReporter and Gson, so invoking the same provider
                // twice gives two distinct reporters.
                return new ErrorReporter(new Gson());
            case 1:
                return TrackingUtils.Companion.create();
            case 2:
                return new ErrorReporter(new Gson());
            case 3:
                return new ErrorReporter(new Gson());
            case 4:
                return new ErrorReporter(new Gson());
            case 5:
                return new ErrorReporter(new Gson());
            case 6:
                return new ErrorReporter(new Gson());
            case 7:
                return new ErrorReporter(new Gson());
            case 8:
                return new ErrorReporter(new Gson());
            case 9:
                return new ErrorReporter(new Gson());
            case 10:
                return new ErrorReporter(new Gson());
            case 11:
                return new ErrorReporter(new Gson());
            case 12:
                return new ErrorReporter(new Gson());
            case 13:
                return new ErrorReporter(new Gson());
            case 14:
                // This is the only id that yields a payment processor.
                return MoneyInPaymentProcessor.create();
            case 15:
                return new ErrorReporter(new Gson());
            case 16:
                return new ErrorReporter(new Gson());
            case 17:
                return TrackingUtils.Companion.create();
            case 18:
                return new ErrorReporter(new Gson());
            case 19:
                return new ErrorReporter(new Gson());
            case 20:
                return TrackingUtils.Companion.create();
            case 21:
                return new ErrorReporter(new Gson());
            case 22:
                return TrackingUtils.Companion.create();
            case 23:
                return new ErrorReporter(new Gson());
            case 24:
                return TrackingUtils.Companion.create();
            case 25:
                return new ErrorReporter(new Gson());
            case 26:
                return new ErrorReporter(new Gson());
            case 27:
                return new ErrorReporter(new Gson());
            case 28:
                return new ErrorReporter(new Gson());
            // Catches every id not listed, for example 29 or -1, and returns tracking utilities
            // rather than failing.
            default:
                return TrackingUtils.Companion.create();
        }
    }
}
