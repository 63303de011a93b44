/*
 * A ConfigurationDataSource with one public ConfigurationData field, which stays null until a
 * caller assigns it.
 */
package com.mercadopago.selling.data.configuration.data.datasource;

import com.mercadopago.selling.data.configuration.domain.model.ConfigurationData;

public final class DefaultConfigurationDataSource implements ConfigurationDataSource {
    public ConfigurationData configurationModel;
}
