/*
 * An empty implementation of TteUtils that adds no fields or behavior of its own.
 */
package com.mercadopago.android.isp.point.mpoc.tte.utils;

@SuppressWarnings("unused")
public final class DefaultTteUtils implements TteUtils {
}
