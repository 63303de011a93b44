package com.mercadopago.android.isp.point.softpos.commons.presentation.carousel;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

/**
 * The View of Carousel.
 */
public interface CarouselView2 extends PointMvpView {
}
