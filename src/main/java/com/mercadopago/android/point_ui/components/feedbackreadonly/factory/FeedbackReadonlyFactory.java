/*
 * Singleton with no state; the private constructor leaves INSTANCE as the only instance.
 */
package com.mercadopago.android.point_ui.components.feedbackreadonly.factory;

public final class FeedbackReadonlyFactory {
    public static final FeedbackReadonlyFactory INSTANCE = new FeedbackReadonlyFactory();

    private FeedbackReadonlyFactory() {
    }
}
