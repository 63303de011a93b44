/*
 * An empty interface for configuration storage; it declares no methods or constants.
 */
package com.mercadopago.selling.data.configuration.domain.repository;

public interface ConfigurationStorageRepository {
}
