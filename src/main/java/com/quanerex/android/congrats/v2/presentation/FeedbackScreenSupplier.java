/*
 * Groups four activity-bound suppliers in one Function0, chosen by variant. Two of them send
 * keyboard open or close events through CongratsNavigator. One builds the FeedbackScreenViewModel
 * from the activity's intent extras. The default reads the animated flag. The view-model case also
 * writes the activity's feedbackModel field before building the model, so that field is set once
 * case 2 has run.
 */
package com.quanerex.android.congrats.v2.presentation;

import com.quanerex.android.congrats.communication.CloseKeyBoardEvent;
import com.quanerex.android.congrats.communication.CongratsNavigator;
import com.quanerex.android.congrats.communication.StartKeyBoardEvent;
import com.quanerex.android.congrats.model.action.PayDataManager;
import com.quanerex.android.congrats.model.error.ErrorScreen;
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel;
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackScreenSupplier implements Function0 {
    // Selects which of the activity's lambdas this instance runs.
    public final int variant;
    public final FeedbackScreenActivity activity;

    public FeedbackScreenSupplier(FeedbackScreenActivity feedbackScreenActivity, int i) {
        this.variant = i;
        this.activity = feedbackScreenActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                FeedbackScreenActivity.Companion companion = FeedbackScreenActivity.companion;
                CongratsNavigator congratsNavigator = CongratsNavigator.instance;
                StartKeyBoardEvent startKeyBoardEvent = StartKeyBoardEvent.instance;
                // StartKeyBoardEvent, and CloseKeyBoardEvent in case 1, are read from a static
                // instance field, so each call passes the same event object together with this
                // activity.
                CongratsNavigator.navigate(this.activity, startKeyBoardEvent);
                return Unit.INSTANCE;
            }
            case 1: {
                FeedbackScreenActivity.Companion companion = FeedbackScreenActivity.companion;
                CongratsNavigator congratsNavigator = CongratsNavigator.instance;
                CloseKeyBoardEvent closeKeyBoardEvent = CloseKeyBoardEvent.instance;
                CongratsNavigator.navigate(this.activity, closeKeyBoardEvent);
                return Unit.INSTANCE;
            }
            case 2: {
                FeedbackScreenActivity.Companion companion = FeedbackScreenActivity.companion;
                FeedbackScreenActivity feedbackScreenActivity = this.activity;
                // The model is stored on the activity before the view model is built, so the
                // activity keeps it as well. If an extra is missing, getParcelableExtra returns
                // null for it, and the same holds for the error screen.
                feedbackScreenActivity.feedbackModel = (FeedbackModel) feedbackScreenActivity.getIntent().getParcelableExtra("feedback_data");
                ErrorScreen errorScreen = (ErrorScreen) feedbackScreenActivity.getIntent().getParcelableExtra("error_screen_data");
                String checkoutSessionId = feedbackScreenActivity.getIntent().getStringExtra("checkout_session_id");
                // checkoutSessionId is null when its extra is absent.
                // PayDataManager.Companion.getInstance receives the activity itself.
                return new FeedbackScreenViewModel(feedbackScreenActivity.feedbackModel, errorScreen, checkoutSessionId, PayDataManager.Companion.getInstance(feedbackScreenActivity), null, 16, null);
            }
            default: {
                FeedbackScreenActivity.Companion companion = FeedbackScreenActivity.companion;
                // A missing animated extra defaults to true. The result is boxed because Function0
                // returns an Object.
                return Boolean.valueOf(this.activity.getIntent().getBooleanExtra("animated", true));
            }
        }
    }
}
