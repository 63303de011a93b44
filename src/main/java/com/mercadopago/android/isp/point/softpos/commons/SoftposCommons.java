/*
 * Declares a public final class with no members beyond the implicit default constructor.
 */
package com.mercadopago.android.isp.point.softpos.commons;

public final class SoftposCommons {
}
