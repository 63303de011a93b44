package com.quanerex.android.flox.engine.performers.request.scope

import java.util.Locale

/**
 * The environment flox requests go to: production unless a developer chose the local one, where
 * cleartext connections are allowed.
 */
class FloxRequestScope(private val builder: ActivityRequestScopeBuilder?) {

    enum class SCOPE {
        PRODUCTION,
        LOCAL,
    }

    fun getScope(): SCOPE = when (builder?.readScope()?.lowercase(Locale.ROOT)) {
        "local" -> SCOPE.LOCAL
        else -> SCOPE.PRODUCTION
    }

    fun scopeType(): SCOPE = getScope()
}
