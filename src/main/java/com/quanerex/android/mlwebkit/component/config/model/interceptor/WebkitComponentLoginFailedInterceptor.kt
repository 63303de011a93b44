/*
 * Declares a no-argument operator invoke, so an implementation is called like a function.
 */
package com.quanerex.android.mlwebkit.component.config.model.interceptor

interface WebkitComponentLoginFailedInterceptor {
    operator fun invoke()
}
