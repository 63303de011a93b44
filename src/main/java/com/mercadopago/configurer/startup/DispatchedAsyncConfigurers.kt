/*
 * Wraps a blocking Configurable or an AsyncConfigurable as an AsyncConfigurable whose configure
 * runs the wrapped configure on the given dispatcher via withContext and suspends until it
 * returns.
 */
package com.mercadopago.configurer.startup

import android.content.Context
import com.quanerex.android.configuration.manager.AsyncConfigurable
import com.quanerex.android.configuration.manager.Configurable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal fun Configurable.asDispatched(dispatcher: CoroutineDispatcher): AsyncConfigurable =
    object : AsyncConfigurable {
        override suspend fun configure(ctx: Context) {
            withContext(dispatcher) {
                // The labelled receiver is needed here, since a bare configure would call the
                // anonymous object itself and recurse.
                this@asDispatched.configure(ctx)
            }
        }
    }

internal fun AsyncConfigurable.asDispatched(dispatcher: CoroutineDispatcher): AsyncConfigurable =
    object : AsyncConfigurable {
        override suspend fun configure(ctx: Context) {
            withContext(dispatcher) {
                this@asDispatched.configure(ctx)
            }
        }
    }
