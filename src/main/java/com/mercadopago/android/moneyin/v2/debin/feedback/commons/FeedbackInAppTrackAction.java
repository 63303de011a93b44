/*
 * Deferred tracking action for an in-app feedback body item: invoking it sends the item's track
 * data through the builder's trackEvent and returns Unit.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.commons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackInAppTrackAction implements Function0 {
    public final FeedbackInAppData data;
    public final FeedbackScreenBuilder callbacks;
    public final BodyItem item;

    public FeedbackInAppTrackAction(FeedbackInAppData data, FeedbackScreenBuilder callbacks,
                                    BodyItem item) {
        super();
        this.data = data;
        this.callbacks = callbacks;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.data.getTrack();
        // The item is cast to FeedbackInAppData, so it must be one when invoke runs or
        // ClassCastException is thrown.
        this.callbacks.trackEvent(((FeedbackInAppData)this.item).getTrack());
        return Unit.INSTANCE;
    }
}
