/*
 * Lazy supplier for the bottom sheet activity, in which type 0 builds the view model and any other
 * value finishes the activity. The view model path wires a factory from the repository for the
 * activity's widget data, that same widget data and an action executor bound to the activity.
 */
package com.quanerex.android.portable_widget.ui_v3;

import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.portable_widget.data.PortableWidgetDataProvider;
import com.quanerex.android.portable_widget.ui.main.PortableWidgetViewModelFactory;
import com.quanerex.android.portable_widget.utils.ActionExecutor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetViewModelInvoker implements Function0 {
    public final int type;
    public final BottomSheetActivity activity;

    public BottomSheetViewModelInvoker(BottomSheetActivity bottomSheetActivity, int i) {
        this.type = i;
        this.activity = bottomSheetActivity;
    }

    @Override
    public final Object invoke() {
        BottomSheetActivity activity = this.activity;
        switch (type) {
            case 0:
                int i = BottomSheetActivity.DEFAULT_VALUE;
                activity.getClass();
                // A ViewModelProvider scoped to the activity returns the existing instance on
                // later calls, so the factory only creates the view model once per activity scope.
                return (BottomSheetFujiViewModel) new ViewModelProvider(activity, new PortableWidgetViewModelFactory(PortableWidgetDataProvider.provideRepository(PortableWidgetDataProvider.dataProvider, activity, activity.widgetData), activity.widgetData, new ActionExecutor(activity))).get(BottomSheetFujiViewModel.class);
            default:
                // Returns Unit so the same invoker can serve as a no-result close callback.
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
