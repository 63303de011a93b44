/*
 * A one-method contract that passes a ConfigurationModel to an implementation; where and how it is
 * kept is up to the implementer.
 */
package com.mercadopago.selling.data.configuration.domain.repository;

import com.mercadopago.selling.data.domain.model.sellingconfiguration.ConfigurationModel;

/**
 * Stores an updated selling configuration.
 */
public interface SellingConfigurationRepository {
    void updateConfiguration(ConfigurationModel configuration);
}
