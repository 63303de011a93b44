/*
 * Carousel tracker adding nothing beyond the inherited MposTracker behavior.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.analytics;

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

public final class CarouselTracking extends MposTracker {
}
