/*
 * Turns a ProcessingQrActivity into a no-argument callback that sends one UI event to the
 * activity's view model. Selector 0 sends Retry, and any other value sends Refresh. Both branches
 * return Unit.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProcessingUiEventAction implements Function0 {
    public final int $switch_field;
    public final ProcessingQrActivity this$0;

    public ProcessingUiEventAction(ProcessingQrActivity processingQrActivity, int i) {
        this.$switch_field = i;
        this.this$0 = processingQrActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        // For example, a selector of 1, or any nonzero value such as -1, falls to the default
        // branch and sends Refresh.
        switch (this.$switch_field) {
            case 0:
                // The view model is fetched when invoke runs, not at construction, so the callback
                // uses whatever the activity returns at that moment.
                this.this$0.getViewModel().processUiEvent(ProcessingUiEvent.Retry.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            default:
                this.this$0.getViewModel().processUiEvent(ProcessingUiEvent.Refresh.INSTANCE);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
