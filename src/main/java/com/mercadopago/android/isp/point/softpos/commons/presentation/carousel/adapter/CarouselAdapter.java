/*
 * Abstract base type for carousel adapters, declaring no members.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.adapter;

public abstract class CarouselAdapter {
}
