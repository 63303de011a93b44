package com.quanerex.android.mlwebkit.core.interceptors

/**
 * What an interceptor did with what it was given: [Handled] stops the chain (the interceptor took
 * care of it), [Unhandled] lets the next interceptor, and at the end the default behaviour, run.
 */
enum class InterceptionResult {
    Handled,
    Unhandled,
}
