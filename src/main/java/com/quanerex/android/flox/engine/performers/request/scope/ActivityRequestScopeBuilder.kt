package com.quanerex.android.flox.engine.performers.request.scope

import android.content.Context

/**
 * Reads the request environment a developer chose on this device, from the flox request scope
 * preferences of the given context.
 */
class ActivityRequestScopeBuilder(val context: Context?) {

    /** The chosen environment, or null when none was chosen (or there is no context). */
    fun readScope(): String? =
        context?.let { RequestScopeRepository(it).sharedPref.getString(KEY_SCOPE, null) }

    companion object {
        const val KEY_SCOPE = "flox_request_scope"
    }
}
