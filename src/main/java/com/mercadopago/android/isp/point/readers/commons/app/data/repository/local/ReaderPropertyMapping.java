/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.repository.local;

public abstract class ReaderPropertyMapping {
}
