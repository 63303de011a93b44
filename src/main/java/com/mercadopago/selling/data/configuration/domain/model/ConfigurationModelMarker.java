/*
 * An empty interface in the configuration model package; it declares nothing.
 */
package com.mercadopago.selling.data.configuration.domain.model;

public interface ConfigurationModelMarker {
}
