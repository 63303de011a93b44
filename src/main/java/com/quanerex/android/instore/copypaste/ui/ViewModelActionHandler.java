/*
 * Routes one callback value to a CopyPasteViewModel handler chosen by the kind fixed at
 * construction, so one Function1 type serves six handlers.
 */
package com.quanerex.android.instore.copypaste.ui;

import com.quanerex.android.instore.commons.result.ResultFeedback;
import com.quanerex.android.instore.dtos.DynamicAction;

import kotlin.jvm.functions.Function1;

/**
 * Forwards actions and results to the view model.
 */
public final class ViewModelActionHandler implements Function1 {

    /**
     * Selects the handler: 0 deeplink, 1 back, 2 default process, 3 retry validation and 4 pasted
     * action. Any other value, negative or above 4, goes to the focus-paste handler.
     */
    public final int kind;
    public final CopyPasteViewModel viewModel;

    public ViewModelActionHandler(CopyPasteViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        // Kinds 0 and 1 cast the argument to DynamicAction and all other kinds cast it to
        // ResultFeedback, so a mismatched argument throws ClassCastException. The handler's return
        // value is passed through unchanged.
        return switch (kind) {
            case 0 ->
                CopyPasteViewModel.handleDeeplinkAction(viewModel, (DynamicAction) result);
            case 1 ->
                CopyPasteViewModel.handleBackAction(viewModel, (DynamicAction) result);
            case 2 ->
                CopyPasteViewModel.handleDefaultProcessResult(viewModel, (ResultFeedback) result);
            case 3 ->
                CopyPasteViewModel.handleRetryValidationResult(viewModel, (ResultFeedback) result);
            case 4 ->
                CopyPasteViewModel.handlePastedActionResult(viewModel, (ResultFeedback) result);
            default ->
                CopyPasteViewModel.handleFocusPasteResult(viewModel, (ResultFeedback) result);
        };
    }
}
