package com.mercadopago.selling.configuration.domain.repository;

/**
 * Declares no members, so implementing it adds no required methods.
 */
public interface ConfigurationObserver {
}
