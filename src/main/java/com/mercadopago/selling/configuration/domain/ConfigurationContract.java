package com.mercadopago.selling.configuration.domain;

import kotlin.coroutines.Continuation;

/**
 * Tells whether a view toggle is enabled for the current client.
 */
public interface ConfigurationContract {
    Object verifyViewToggleById(String id, Continuation<? super Boolean> continuation);
}
