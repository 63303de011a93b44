/*
 * Supplies a no-argument callback bound to a RecurrenceCalendarActivity. The index is fixed at
 * construction and picks which of two jobs runs when the callback is invoked.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.view;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.databinding.RecurrentScheduledCalendarBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// index 0 inflates the calendar binding, any other index initializes the calendar.
public final class RecurrenceCalendarCallback implements Function0 {
    public final int index;
    public final RecurrenceCalendarActivity activity;

    public RecurrenceCalendarCallback(RecurrenceCalendarActivity recurrenceCalendarActivity, int i) {
        this.index = i;
        this.activity = recurrenceCalendarActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                int i = RecurrenceCalendarActivity.DEFAULT_ARG;
                // The layout is inflated against the activity's content view with attachToRoot
                // false. It gets that parent's layout parameters but is not added to it, so the
                // caller decides where the returned binding's root goes.
                return RecurrentScheduledCalendarBinding.bind(this.activity.getLayoutInflater().inflate(LayoutResources.moneyout_recurrent_scheduled_calendar, this.activity.getContentView(), false));
            default:
                int i2 = RecurrenceCalendarActivity.DEFAULT_ARG;
                // This branch runs only for its effect on the view model, so it returns Unit
                // rather than a binding.
                this.activity.getViewModel().initCalendar();
                return Unit.INSTANCE;
        }
    }
}
