/*
 * Interface with no methods, so implementers take on no contract.
 */
package com.mercadopago.selling.developer.settings.domain;

public interface DeveloperSettingsRepository {
}
