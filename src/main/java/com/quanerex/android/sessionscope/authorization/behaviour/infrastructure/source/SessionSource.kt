/*
 * Keeps a lazily created value that is DEFAULT_VALUE, zero, once it is first read.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.source

class SessionSource {

    private val lazyValue = lazy {
        DEFAULT_VALUE
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
