/*
 * Sends results delivered to FeedbackScreenActivity into its view model as FeedbackScreenEvent
 * instances. The variant decides how the input is read. It can be a Result with a Map for
 * auto-return tracking, a FeedbackEventPayload for model tracking, or a Result with a Map for an
 * abort.
 */
package com.quanerex.android.congrats.v2.presentation;

import com.quanerex.android.congrats.communication.FeedbackEventPayload;
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenEvent;

import java.util.Map;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedbackScreenResultHandler implements Function1 {
    // Selects which of the activity's callbacks this instance runs.
    public final int variant;
    public final FeedbackScreenActivity activity;

    public FeedbackScreenResultHandler(FeedbackScreenActivity feedbackScreenActivity, int i) {
        this.variant = i;
        this.activity = feedbackScreenActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FeedbackScreenActivity feedbackScreenActivity = this.activity;
        switch (this.variant) {
            case 0: {
                Result result = (Result) obj;
                FeedbackScreenActivity.Companion companion = FeedbackScreenActivity.companion;
                // unbox_impl takes the raw value out of the Result. A failed Result holds a
                // failure object rather than the Map, so the cast is done only after
                // isSuccess_impl returns true.
                Object value = result.unbox_impl();
                if (Result.isSuccess_impl(value)) {
                    feedbackScreenActivity.getViewModel().onEvent(new FeedbackScreenEvent.AutoReturnTrackEvent((Map) value));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The argument is cast directly, so an input that is not a payload throws
                // ClassCastException here.
                FeedbackEventPayload payload = (FeedbackEventPayload) obj;
                feedbackScreenActivity.getViewModel().onEvent(new FeedbackScreenEvent.TrackModelEvent(payload));
                return Unit.INSTANCE;
            }
            // Every variant other than 0 and 1 lands here. A failed Result sends no AbortEvent and
            // just returns Unit.
            default: {
                Object value = ((Result) obj).unbox_impl();
                if (Result.isSuccess_impl(value)) {
                    feedbackScreenActivity.getViewModel().onEvent(new FeedbackScreenEvent.AbortEvent((Map) value));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
