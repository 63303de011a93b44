package com.mercadopago.selling.configuration.domain.repository;

import java.lang.reflect.Type;
import com.mercadopago.selling.configuration.domain.model.ConfigurationJsonModel;

/**
 * Reads a bundled configuration from a raw resource.
 */
public interface ConfigurationReader {
    ConfigurationJsonModel loadConfiguration(int fallbackId, Type type);
}
