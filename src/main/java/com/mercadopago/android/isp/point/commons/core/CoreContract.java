package com.mercadopago.android.isp.point.commons.core;

/**
 * Marker interface.
 */
public interface CoreContract {

}
