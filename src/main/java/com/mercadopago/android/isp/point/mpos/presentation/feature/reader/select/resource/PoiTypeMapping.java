/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.resource;

public abstract class PoiTypeMapping {
}
