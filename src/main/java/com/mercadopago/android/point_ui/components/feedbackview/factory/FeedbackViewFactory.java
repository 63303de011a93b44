/*
 * Singleton with no state, reached through INSTANCE; outside code cannot construct it.
 */
package com.mercadopago.android.point_ui.components.feedbackview.factory;

public final class FeedbackViewFactory {
    public static final FeedbackViewFactory INSTANCE = new FeedbackViewFactory();

    private FeedbackViewFactory() {
    }
}
