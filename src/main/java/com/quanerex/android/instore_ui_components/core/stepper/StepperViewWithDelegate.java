/*
 * Stepper view that also takes a quantity limit and a carousel delegate used for snack-bar
 * messages.
 */
package com.quanerex.android.instore_ui_components.core.stepper;

import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.delegate.CarouselDelegateCallback;

public interface StepperViewWithDelegate extends StepperViewInterface {

    void setQuantityLimit(int quantity);

    void setSnackBarDelegate(CarouselDelegateCallback delegateCarouselCallback);
}
