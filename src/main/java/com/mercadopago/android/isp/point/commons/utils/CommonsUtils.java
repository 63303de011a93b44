/*
 * Declares an empty final class with no fields or methods.
 */
package com.mercadopago.android.isp.point.commons.utils;

public final class CommonsUtils {}
