/*
 * Handles a click on the change-day action of a last-days-of-month sheet. It logs a tracking event
 * tagged with the view model's flow id, opens the deeplink carried by the given MonthModalActions
 * through the fragment, then calls A() on the sheet. Both switch branches run the same steps, and
 * mode only decides the boolean passed to openDeeplink.
 */
package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui;

import android.view.View;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.dami_ui_components.utils.b;
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model.MonthModalActions;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class DebinDayChangeClickListener implements View.OnClickListener {

    // 0 passes true to the fragment's month modal handling, any other value passes false.
    public final int mode;
    public final RecurrenceFullPickerDebinFragment fragment;
    public final MonthModalActions actions;
    public final AndesBottomSheet sheet;

    public DebinDayChangeClickListener(RecurrenceFullPickerDebinFragment recurrenceFullPickerDebinFragment, MonthModalActions monthModalActions, AndesBottomSheet andesBottomSheet, int i2) {
        mode = i2;
        fragment = recurrenceFullPickerDebinFragment;
        actions = monthModalActions;
        sheet = andesBottomSheet;
    }

    @Override
    public final void onClick(View view2) {
        RecurrenceFullPickerDebinFragment recurrenceFullPickerDebinFragment = fragment;
        switch (mode) {
        case 0: {
            b tracker = recurrenceFullPickerDebinFragment.getTracker();
            // Builds a one-entry map, for example flow_id mapped to the current id, so the event
            // carries exactly that key and no other.
            HashMap map = MapsKt.hashMapOf(TuplesKt.to(
                    "flow_id",
                    recurrenceFullPickerDebinFragment.getViewModel().getFlowId()
            ));
            tracker.b("/money_in/recurrent/full_picker/last_days_of_month/change_day", map);
            // Reads the deeplink from actions at click time, so it is whatever the actions object
            // holds then, and opens it before the sheet call below.
            recurrenceFullPickerDebinFragment.openDeeplink(actions.getDeeplink(), true);
            sheet.A();
            return;
        }
        default: {
            b tracker = recurrenceFullPickerDebinFragment.getTracker();
            HashMap map = MapsKt.hashMapOf(TuplesKt.to(
                    "flow_id",
                    recurrenceFullPickerDebinFragment.getViewModel().getFlowId()
            ));
            tracker.b("/money_in/recurrent/full_picker/last_days_of_month/change_day", map);
            recurrenceFullPickerDebinFragment.openDeeplink(actions.getDeeplink(), false);
            sheet.A();
            return;
        }
        }
    }
}
