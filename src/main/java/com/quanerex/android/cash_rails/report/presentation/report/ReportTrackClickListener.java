/*
 * Handles a report button click by first passing the button attributes' track value to the
 * fragment's trackEvent, then sending the singleton RetryUiEvent to the ReportViewModel taken from
 * the fragment's viewModel. The listener keeps the fragment, the button attributes and a variant
 * number from construction, and reads them on each click.
 */
package com.quanerex.android.cash_rails.report.presentation.report;

import android.view.View;

import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs;

public final class ReportTrackClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the first case; any other value takes the default branch, which runs the same
     * steps.
     */
    public final int variant;
    public final ReportFragment reportFragment;
    public final ButtonAttrs buttonAttrs;

    public ReportTrackClickListener(ReportFragment reportFragment, ButtonAttrs buttonAttrs, int i) {
        this.variant = i;
        this.reportFragment = reportFragment;
        this.buttonAttrs = buttonAttrs;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReportFragment reportFragment = this.reportFragment;
        ButtonAttrs buttonAttrs = this.buttonAttrs;
        // Both variants track the button and ask the view model to retry
        switch (this.variant) {
            case 0:
                ReportFragment.ReportCallEvent companion = ReportFragment.Companion;
                // Tracking runs before the retry is processed, so the click is tracked even if
                // processUiEvent throws.
                reportFragment.trackEvent(buttonAttrs.getTrack());
                ReportUiEvent.RetryUiEvent retryUiEvent = ReportUiEvent.RetryUiEvent.INSTANCE;
                ((ReportViewModel) reportFragment.viewModel.getValue()).processUiEvent(retryUiEvent);
                return;
            default:
                ReportFragment.ReportCallEvent companion2 = ReportFragment.Companion;
                reportFragment.trackEvent(buttonAttrs.getTrack());
                ReportUiEvent.RetryUiEvent retryUiEvent2 = ReportUiEvent.RetryUiEvent.INSTANCE;
                ((ReportViewModel) reportFragment.viewModel.getValue()).processUiEvent(retryUiEvent2);
                return;
        }
    }
}
