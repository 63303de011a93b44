/*
 * Holds one shared INSTANCE; its private constructor stops any other instance from being created.
 */
package com.mercadopago.android.point_ui.components.feedbackreadonly.factory;

public final class FeedbackReadonlyViewFactory {
    public static final FeedbackReadonlyViewFactory INSTANCE = new FeedbackReadonlyViewFactory();

    private FeedbackReadonlyViewFactory() {
    }
}
