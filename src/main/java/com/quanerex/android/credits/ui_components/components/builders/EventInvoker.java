/*
 * Wraps an EventButtonModel as a Kotlin Function0 whose behaviour depends on an int type code.
 * Codes 0 and 1 only call getEvent, while any other code also runs the returned event. Each path
 * returns Unit.INSTANCE, as a Unit-returning function must.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.EventButtonModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventInvoker implements Function0 {
    public final int type;
    public final EventButtonModel model;

    public EventInvoker(EventButtonModel model, int type) {
        this.type = type;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Code 2, a negative code or a code above 1 all reach default, so only exactly 0 or 1
        // keeps the event from running.
        switch (type) {
            case 0:
                {
                    // Only reads the event, without invoking it.
                    model.getEvent();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    model.getEvent();
                    return Unit.INSTANCE;
                }
            default:
                {
                    model.getEvent().invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
