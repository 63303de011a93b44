package com.quanerex.android.on.demand.resources.core

import android.content.Context

/**
 * Settings of on-demand resources: the backend [environment] and extra [settings] sent with
 * resource requests. [builder] starts from the defaults.
 */
class OnDemandResourcesConfig(
    @JvmField val environment: String,
    @JvmField val settings: Map<String, String>
) {
    class Builder internal constructor(context: Context) {
        @JvmField
        var environment: String = PRODUCTION

        @JvmField
        var settings: Map<String, String> = emptyMap()
    }

    companion object {
        const val PRODUCTION = "production"

        @JvmStatic
        fun builder(context: Context): Builder = Builder(context)
    }
}
