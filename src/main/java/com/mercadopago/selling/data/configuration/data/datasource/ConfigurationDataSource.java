/*
 * An empty interface used as the key for resolving configuration data.
 */
package com.mercadopago.selling.data.configuration.data.datasource;

public interface ConfigurationDataSource {
}
