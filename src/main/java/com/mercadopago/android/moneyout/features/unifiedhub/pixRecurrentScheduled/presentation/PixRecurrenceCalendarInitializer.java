/*
 * Lazy initializer for PixRecurrenceCalendarActivity. Mode 0 hands the activity's calendar
 * configuration to the view model's initCalendar and returns Unit. Any other mode returns a new
 * PixRecurrenceCalendarBinding for the calendar layout.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.presentation;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.databinding.PixRecurrenceCalendarBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Mode 0 initializes the calendar; any other mode inflates the activity's binding
public final class PixRecurrenceCalendarInitializer implements Function0 {
    public final int mode;
    public final PixRecurrenceCalendarActivity activity;

    public PixRecurrenceCalendarInitializer(PixRecurrenceCalendarActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PixRecurrenceCalendarActivity pixRecurrenceCalendarActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int i = PixRecurrenceCalendarActivity.DEFAULT_INDEX;
                pixRecurrenceCalendarActivity.getViewModel().initCalendar(pixRecurrenceCalendarActivity.getCalendarConfig());
                return Unit.INSTANCE;
            }
            default: {
                int i = PixRecurrenceCalendarActivity.DEFAULT_INDEX;
                // Inflates with attachToRoot false, so the content view only supplies layout
                // parameters and the new view is not added to it; attaching it is left to whoever
                // uses the binding.
                return PixRecurrenceCalendarBinding.bind(pixRecurrenceCalendarActivity.getLayoutInflater().inflate(LayoutResources.moneyout_activity_pix_recurrence_calendar, pixRecurrenceCalendarActivity.getContentView(), false));
            }
        }
    }
}
