package com.quanerex.android.dami_ui_components.network

/**
 * Only static defaults live here; the private constructor blocks instantiation.
 */
class NetworkDefaults private constructor() {
    companion object {
        @JvmField
        val defaultScope: Scope = Scope.RELEASE

        /**
         * The scope the network calls use: the default scope.
         */
        @JvmField
        val scope: Scope = defaultScope
    }
}
