/*
 * Member-less interface, usable only as a type name.
 */
package com.mercadopago.android.px.internal.features.one_tap.slider;

public interface SliderMarkerB {}
