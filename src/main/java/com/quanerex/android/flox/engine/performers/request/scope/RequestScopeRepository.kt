/*
 * Holds a private SharedPreferences file, opened through the given context only on the first
 * access to sharedPref.
 */
package com.quanerex.android.flox.engine.performers.request.scope

import android.content.Context

internal class RequestScopeRepository(val context: Context) {

    val sharedPref by lazy {
        context.getSharedPreferences("flox_request_scope_file", Context.MODE_PRIVATE)
    }

    private companion object
}
