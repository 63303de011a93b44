package com.mercadopago.selling.configuration.domain.repository;

import com.mercadopago.selling.network.data.model.NetworkModel;
import kotlin.coroutines.Continuation;
import com.mercadopago.selling.configuration.domain.model.ConfigurationJsonModel;

/**
 * Told of each configuration received from the remote source.
 */
public interface ConfigurationObserver {
    Object observe(ConfigurationJsonModel config, Continuation<? super NetworkModel> continuation);
}
