/*
 * Adapts one of five SplitSelectorViewModel static handlers to a Kotlin one-argument function,
 * choosing the handler by the operation code given at construction. invoke casts its argument to
 * the model type that handler expects and returns the handler's result. A model of the wrong type
 * therefore throws ClassCastException.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation;

import com.mercadopago.android.px.internal.features.one_tap.split.domain.SplitSelectionBM;
import com.mercadopago.android.px.internal.features.split_hub.domain.SplitInstallmentSectionBM;
import com.mercadopago.android.px.internal.features.split_hub.domain.SplitPaymentMethodSectionBM;
import com.mercadopago.android.px.internal.features.split_hub.domain.SplitV2BM;

import kotlin.jvm.functions.Function1;

public final class SplitSelectorDispatcher implements Function1 {
    public final SplitSelectorViewModel viewModel;
    public final int operation;

    public SplitSelectorDispatcher(final SplitSelectorViewModel viewModel, final int operation) {
        this.operation = operation;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(final Object model) {
        // For example, operation 3 with a SplitPaymentMethodSectionBM goes to
        // onSplitPaymentMethodsLoaded.
        switch (operation) {
            case 0:
                return SplitSelectorViewModel.onInstallmentsSectionLoaded(viewModel, (SplitInstallmentSectionBM) model);
            case 1:
                return SplitSelectorViewModel.onSplitSelectionResolved(viewModel, (SplitSelectionBM) model);
            case 2:
                return SplitSelectorViewModel.onSplitPaymentMethodSelected(viewModel, (SplitV2BM) model);
            case 3:
                return SplitSelectorViewModel.onSplitPaymentMethodsLoaded(viewModel, (SplitPaymentMethodSectionBM) model);
            // Any code outside 0 to 3, including 4, is treated as confirming the selected split.
            case 4:
            default:
                return SplitSelectorViewModel.onSelectedSplitConfirmed(viewModel, (SplitV2BM) model);
        }
    }
}
