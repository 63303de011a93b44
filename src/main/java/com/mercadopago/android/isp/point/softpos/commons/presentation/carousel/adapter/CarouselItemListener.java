/*
 * Marker interface for carousel item events; declares no methods.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.adapter;

public interface CarouselItemListener {

}
