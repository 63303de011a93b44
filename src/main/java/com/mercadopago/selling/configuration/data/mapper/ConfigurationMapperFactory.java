/*
 * Declares an empty final class; its instances hold no state and have no behavior.
 */
package com.mercadopago.selling.configuration.data.mapper;

public final class ConfigurationMapperFactory {
}
