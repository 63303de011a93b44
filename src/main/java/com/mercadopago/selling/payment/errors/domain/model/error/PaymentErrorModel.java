/*
 * Read-only contract for one payment error's display data: texts, screen type, image URL, two
 * button destinations and whether it can be dismissed.
 */
package com.mercadopago.selling.payment.errors.domain.model.error;

import com.mercadopago.selling.payment.errors.domain.model.attributes.ButtonActionDestination;
import com.mercadopago.selling.payment.errors.domain.model.attributes.ScreenType;

public interface PaymentErrorModel {
    String getTitle();
    String getSubtitle();
    ScreenType getScreenType();
    ButtonActionDestination getPrimaryDestination();
    ButtonActionDestination getSecondaryDestination();
    String getButtonText();
    String getImageUrl();
    boolean isDismissible();
}
