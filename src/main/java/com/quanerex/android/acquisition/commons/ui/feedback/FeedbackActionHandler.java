/*
 * Adapts a feedback view model to a one-argument Kotlin function. The invoke method casts its
 * argument to ApiClient.Result2 and hands it, together with the view model, to one of two static
 * handlers chosen by the variant.
 */
package com.quanerex.android.acquisition.commons.ui.feedback;

import com.quanerex.android.acquisition.commons.core.service.ApiClient;

import kotlin.jvm.functions.Function1;

public final class FeedbackActionHandler implements Function1 {

    // Selects which view model callback receives the result.
    public final int variant;
    public final FeedbackViewModel viewModel;

    public FeedbackActionHandler(FeedbackViewModel feedbackViewModel, int i) {
        this.variant = i;
        this.viewModel = feedbackViewModel;

    }

    public final Object invoke(Object obj) {
        // Variant 0 goes to the send-feedback handler, and any other value, not only 1, goes to
        // onFeedbackResponse. An argument that is not a Result2 throws ClassCastException.
        switch (variant) {
            case 0:
                return FeedbackViewModel.onSendFeedbackResponse(viewModel, (ApiClient.Result2) obj);
            default:
                return FeedbackViewModel.onFeedbackResponse(viewModel, (ApiClient.Result2) obj);
        }
    }
}
