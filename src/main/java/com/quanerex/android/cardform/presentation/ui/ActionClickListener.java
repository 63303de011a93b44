/*
 * Click handler shared by several card form screens, with the behavior picked by the action code
 * given at construction. Code 0 records an abort on the feedback screen's view model and finishes
 * with result true. Code 1 records manual entry from the scan screen and finishes. Any other code
 * performs a back press on the activity.
 */
package com.quanerex.android.cardform.presentation.ui;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.cardform.presentation.viewmodel.CardFormFeedbackScreenViewModel;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity activity;

    public ActionClickListener(AppCompatActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        // activity must be a CardFormFeedbackScreenActivity for action 0 and a
        // CardFormScanCardActivity for action 1, or the cast throws ClassCastException; in both
        // cases the tracking call runs before the activity finishes.
        switch (this.action) {
            case 0:
                CardFormFeedbackScreenActivity.Companion companion = CardFormFeedbackScreenActivity.Companion;
                CardFormFeedbackScreenActivity cardFormFeedbackScreenActivity = (CardFormFeedbackScreenActivity) componentActivity;
                ((CardFormFeedbackScreenViewModel) cardFormFeedbackScreenActivity.viewModelLazy.getValue()).trackFeedbackScreenErrorAbort();
                cardFormFeedbackScreenActivity.finishWithResult(true);
                return;
            case 1:
                CardFormScanCardActivity.Companion companion2 = CardFormScanCardActivity.Companion;
                CardFormScanCardActivity cardFormScanCardActivity = (CardFormScanCardActivity) componentActivity;
                cardFormScanCardActivity.getViewModel().trackAddManual();
                cardFormScanCardActivity.finish();
                return;
            default:
                CardFormWebViewFragment.Companion companion3 = CardFormWebViewFragment.Companion;
                componentActivity.onBackPressed();
                return;
        }
    }
}
