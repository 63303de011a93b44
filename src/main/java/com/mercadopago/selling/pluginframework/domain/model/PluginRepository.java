/*
 * Declares loadPlugin as a Kotlin suspend function, so its Object result may be the suspension
 * marker.
 */
package com.mercadopago.selling.pluginframework.domain.model;

import kotlin.coroutines.Continuation;

public interface PluginRepository {
    Object loadPlugin(Continuation continuation);
}
