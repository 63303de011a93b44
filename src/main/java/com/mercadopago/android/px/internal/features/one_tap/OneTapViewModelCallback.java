/*
 * One-argument callback that routes a result to one of five OneTapViewModel handlers, chosen by
 * the kind fixed at construction.
 */
package com.mercadopago.android.px.internal.features.one_tap;

import com.mercadopago.android.px.internal.features.highlight_pill.domain.HighlightPillBM;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OneTapViewModelCallback implements Function1 {
    public final int kind;
    public final OneTapViewModel viewModel;

    /**
     * Kinds 0 to 3 pick init error, highlight pill loaded, update completed and update error; any
     * other value, such as 4 or 9, picks refresh completed.
     */
    public OneTapViewModelCallback(OneTapViewModel oneTapViewModel, int i) {
        this.kind = i;
        this.viewModel = oneTapViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen handler takes, so a mismatched input throws
        // ClassCastException before the view model runs.
        switch (this.kind) {
            case 0:
                return OneTapViewModel.onInitError(this.viewModel, (MercadoPagoError) obj);
            case 1:
                return OneTapViewModel.onHighlightPillLoaded(this.viewModel, (HighlightPillBM) obj);
            case 2:
                return OneTapViewModel.onUpdateCompleted(this.viewModel, (Unit) obj);
            case 3:
                return OneTapViewModel.onUpdateError(this.viewModel, (MercadoPagoError) obj);
            default:
                return OneTapViewModel.onRefreshCompleted(this.viewModel, (Unit) obj);
        }
    }
}
