/*
 * Abstract base for carousel views that implement e, carrying a public mutable PageState that
 * subclasses read and set.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.carousel;

import com.quanerex.android.andesui.carousel.utils.e;
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.carousel.CarouselStates.PageState;

public abstract class BaseCarouselView implements e {

    public PageState pageState;
}
