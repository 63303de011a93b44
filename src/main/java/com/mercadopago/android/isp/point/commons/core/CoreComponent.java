/*
 * Final, memberless class that implements the CoreContract marker interface.
 */
package com.mercadopago.android.isp.point.commons.core;

public final class CoreComponent implements CoreContract {
}
