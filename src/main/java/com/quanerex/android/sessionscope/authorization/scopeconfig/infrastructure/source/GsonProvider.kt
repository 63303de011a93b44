/*
 * Holds a lazily created Gson instance and a default version constant of zero.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.source

import com.google.gson.Gson

class GsonProvider {

    val gsonLazy = lazy { Gson() }

    companion object {
        const val DEFAULT_VERSION = 0
    }
}
