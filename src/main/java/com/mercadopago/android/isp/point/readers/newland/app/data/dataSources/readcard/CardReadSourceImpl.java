/*
 * Implements CardReadSource and adds no members of its own.
 */
package com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.readcard;

public final class CardReadSourceImpl implements CardReadSource {
}
