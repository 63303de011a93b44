/*
 * Declares a callback interface that has no members of its own.
 */
package com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.readcard;

public interface CardReadCallback {
}
