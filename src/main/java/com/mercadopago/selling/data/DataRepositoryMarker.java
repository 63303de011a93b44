/*
 * An empty interface used as the key for resolving the data repository.
 */
package com.mercadopago.selling.data;

public interface DataRepositoryMarker {
}
