package com.mercadopago.selling.configuration.domain;

/**
 * Declares no members, so implementing it adds no required methods.
 */
public interface ConfigurationContract {
}
