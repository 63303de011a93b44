/*
 * Declares an empty data source contract with no members, used only as a type.
 */
package com.mercadopago.selling.network.data.datasource;

public interface NetworkDataSource {
}
