/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.mercadopago.mpos.fcu.utils.reader;

public interface ReaderTag {
}
