/*
 * Lets one class stand in for several activity callbacks by switching on a fixed integer code each
 * time invoke runs. The view model is fetched through activity.viewModel.getValue() at call time,
 * never at construction.
 */
package com.quanerex.android.in_app_report.core.presentation.activities;

import com.quanerex.android.in_app_report.core.presentation.viewmodels.ReportAlertViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of {@link ReportAlertActivity}, chosen by {@code action}: creating the view model
 * factory (0), navigating (1), moving to the next step (2) and dismissing (otherwise).
 */
public final class ReportAlertActivityAction implements Function0 {

    public final int action;

    public final ReportAlertActivity activity;

    public ReportAlertActivityAction(
        @NotNull ReportAlertActivity activity,
        int action
    ) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (action) {
            case 0: {
                // Code 0 is the only branch that returns something other than Unit, so its caller
                // must cast the result.
                return new ReportAlertActivity.ViewModelFactory2(this.activity);
            }
            case 1: {
                ((ReportAlertViewModel) activity.viewModel.getValue()).navigate(activity);
                return Unit.INSTANCE;
            }
            case 2: {
                ((ReportAlertViewModel) activity.viewModel.getValue()).next();
                // next runs before finish, while the navigate branch leaves the activity open.
                activity.finish();
                return Unit.INSTANCE;
            }
            // Any code other than 0, 1 or 2, negatives included, dismisses through the view model
            // and then finishes the activity.
            default: {
                ((ReportAlertViewModel) activity.viewModel.getValue()).dismiss();
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }

}
