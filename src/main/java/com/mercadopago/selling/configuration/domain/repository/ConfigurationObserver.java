package com.mercadopago.selling.configuration.domain.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.mercadopago.selling.configuration.domain.model.ConfigurationJsonModel;

/**
 * Told of each configuration received from the remote source.
 */
public interface ConfigurationObserver {
    Object observe(ConfigurationJsonModel config, Continuation<? super Unit> continuation);
}
