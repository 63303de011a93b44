/*
 * Supplies the scoped session config endpoint as a nullable string taken from
 * ScopedSessionConfigHolder.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.repository

import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.service.ScopedSessionConfigHolder

internal class ScopedSessionConfigServiceEndpoint(private val dataSource: ScopedSessionConfigHolder = ScopedSessionConfigHolder.INSTANCE) {
    /**
     * Reads the holder's static configKey, not the injected dataSource.
     */
    fun getEndpoint(): String? = ScopedSessionConfigHolder.configKey
}
