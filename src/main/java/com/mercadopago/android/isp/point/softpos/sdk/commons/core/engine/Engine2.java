/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine;

public final class Engine2 {
}
