/*
 * Kotlin one-argument callback for an ISOpenAmountViewModel. The int variant chooses between two
 * handlers, and each handler pushes its argument into state on the view model.
 */
package com.quanerex.android.instore.framework.ui.viewmodels;

import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.framework.model.ISIntentParam;
import com.quanerex.android.instore.framework.ui.states.ScreenState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class OpenAmountLaunchCallback implements Function1 {
    public final int variant;
    public final ISOpenAmountViewModel viewModel;

    public OpenAmountLaunchCallback(ISOpenAmountViewModel iSOpenAmountViewModel, int i) {
        this.variant = i;
        this.viewModel = iSOpenAmountViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variant 0 expects a StoreResponse and any other value expects an ISIntentParam. Passing
        // the wrong type causes a ClassCastException.
        switch (this.variant) {
            case 0:
                StoreResponse it = (StoreResponse) obj;
                // The response is wrapped in ScreenState2.CheckoutReady and written into _state.
                // This needs _state to be backed by StateFlowImpl, because the cast fails
                // otherwise.
                MutableStateFlow mutableStateFlow = this.viewModel._state;
                ((StateFlowImpl) mutableStateFlow).k(null, new ScreenState2.CheckoutReady(it));
                return Unit.INSTANCE;
            default:
                ISIntentParam param = (ISIntentParam) obj;
                // The intent parameter is stored as the view model's launch-deeplink value. Both
                // branches return Unit.INSTANCE because Function1 has to return an object.
                this.viewModel.getMLaunchDeeplink().setValue(param);
                return Unit.INSTANCE;
        }
    }
}
