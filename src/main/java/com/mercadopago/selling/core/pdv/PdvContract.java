/*
 * An empty interface in the pdv package; it declares no methods at all.
 */
package com.mercadopago.selling.core.pdv;

public interface PdvContract {
}
