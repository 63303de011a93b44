package com.mercadopago.android.px.configuration;

/**
 * Implemented by the custom main fragment of the review and confirm screen
 * (ReviewAndConfirmConfiguration.Builder.setMainFragment). The host activity reports the payment
 * process to it: start, completion, cancellation and errors, and taps on the right nav bar icon.
 */
public interface ReviewAndConfirmEventHandler {

    void onProcessStart();

    void onProcessCompleted();

    void onProcessCanceled();

    /**
     * @param recoverable whether the payment error lets the user retry.
     */
    void onProcessError(boolean recoverable);

    /**
     * Triggered when the right nav bar icon is tapped. Handlers without a right icon keep this
     * no-op.
     */
    default void onRightNavBarIconTapped() {
        // no operation
    }
}
