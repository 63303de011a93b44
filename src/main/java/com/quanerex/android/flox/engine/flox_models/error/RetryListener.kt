/*
 * Callback run by the retry action; the invoke operator lets callers write listener().
 */
package com.quanerex.android.flox.engine.flox_models.error

interface RetryListener {
    operator fun invoke()
}
