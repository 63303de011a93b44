/*
 * Handles a click on one of two bottom sheet buttons, told apart by an int code. Each click sends
 * one tracking event carrying the view model's flow id, saves the modal's deeplink through the
 * fragment, and then calls A() on the sheet. The fragment, actions and sheet are all fixed for the
 * life of the listener.
 */
package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui;

import android.view.View;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.MonthModalActions;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class MonthModalClickListener implements View.OnClickListener {
    public final int action;
    public final RecurrenceDatePickerDebinFragment fragment;
    public final MonthModalActions actions;
    public final AndesBottomSheet sheet;

    /**
     * The sheet given here is the one A() is called on after each save.
     */
    public MonthModalClickListener(RecurrenceDatePickerDebinFragment recurrenceDatePickerDebinFragment, MonthModalActions monthModalActions, AndesBottomSheet andesBottomSheet, int i) {
        this.action = i;
        this.fragment = recurrenceDatePickerDebinFragment;
        this.actions = monthModalActions;
        this.sheet = andesBottomSheet;
    }

    // Both actions track the change and save the deeplink; action 0 saves it with true, any other with false.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AndesBottomSheet andesBottomSheet = this.sheet;
        MonthModalActions monthModalActions = this.actions;
        RecurrenceDatePickerDebinFragment recurrenceDatePickerDebinFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = RecurrenceDatePickerDebinFragment.ZERO_VALUE;
                com.quanerex.android.dami_ui_components.utils.b tracker = recurrenceDatePickerDebinFragment.getTracker();
                // The flow id is read from the view model at click time and sent under the key
                // flow_id.
                HashMap map = MapsKt.hashMapOf(TuplesKt.to("flow_id", recurrenceDatePickerDebinFragment.getViewModel().getFlowId()));
                tracker.getClass();
                // The event path is the same in both branches, so tracking cannot tell which
                // button was pressed.
                com.quanerex.android.dami_ui_components.utils.b.b("/money_in/recurrent/picker/last_days_of_month/change_day", map);
                // The selection is saved before A() is called on the sheet.
                recurrenceDatePickerDebinFragment.saveSelection(monthModalActions.getDeeplink(), true);
                andesBottomSheet.A();
                break;
            default:
                int i2 = RecurrenceDatePickerDebinFragment.ZERO_VALUE;
                com.quanerex.android.dami_ui_components.utils.b tracker2 = recurrenceDatePickerDebinFragment.getTracker();
                HashMap map2 = MapsKt.hashMapOf(TuplesKt.to("flow_id", recurrenceDatePickerDebinFragment.getViewModel().getFlowId()));
                tracker2.getClass();
                // This is the same event and payload as in action 0.
                com.quanerex.android.dami_ui_components.utils.b.b("/money_in/recurrent/picker/last_days_of_month/change_day", map2);
                // This call differs from action 0 only in the false flag.
                recurrenceDatePickerDebinFragment.saveSelection(monthModalActions.getDeeplink(), false);
                andesBottomSheet.A();
                break;
        }
    }
}
