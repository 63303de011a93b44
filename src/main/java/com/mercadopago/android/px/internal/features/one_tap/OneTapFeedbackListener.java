/*
 * Pairs a FeedbackBehaviour with the OneTap fragment as a FeedbackMarker. Both values are fixed at
 * construction and exposed as public final fields, and the class declares no methods of its own.
 */
package com.mercadopago.android.px.internal.features.one_tap;

import com.mercadopago.android.px.internal.features.one_tap.feedback.FeedbackMarker;
import com.mercadopago.android.px.internal.features.one_tap.feedback.model.FeedbackBehaviour;

public final class OneTapFeedbackListener implements FeedbackMarker {
    public final FeedbackBehaviour behaviour;
    public final OneTapFragment fragment;

    public OneTapFeedbackListener(FeedbackBehaviour feedbackBehaviour, OneTapFragment oneTapFragment) {
        this.behaviour = feedbackBehaviour;
        this.fragment = oneTapFragment;
    }
}
