package com.mercadopago.android.px.configuration;

import java.util.Map;

/**
 * Implemented by the review and confirm host activity. The custom main fragment
 * (a ReviewAndConfirmEventHandler) takes it from its context in onAttach and drives through it the
 * confirm button, the footer, the bottom sheet, the nav bar and the payment params.
 */
public interface ReviewAndConfirmListener {

    void enableConfirmButton();

    void disableConfirmButton();

    void changeConfirmButtonText(ReviewAndConfirmButton reviewAndConfirmButton);

    /**
     * The params are sent with the payment.
     */
    void updatePaymentParams(Map<String, Object> paymentParams);

    /**
     * Leaves the screen to pick another payment method.
     */
    void changePaymentMethod();

    void hideFooter();

    void showFooter();

    void updateBottomSheet(String subtitle, Map<String, Object> items);

    void expandedBottomSheet();

    void collapsedBottomSheet();

    void updateNavigationBar(NavigationBarPropertiesConfiguration navigationBarPropertiesConfiguration);
}
