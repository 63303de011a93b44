/*
 * An interface with no methods, so an implementer such as DefaultTteUtils has nothing to provide.
 */
package com.mercadopago.android.isp.point.mpoc.tte.utils;

@SuppressWarnings("unused")
public interface TteUtils {
}
