package com.quanerex.android.mp.network.data.storage

import android.content.Context

/**
 * baseUrl is set once in init and never changes afterwards.
 */
class EndpointBaseStorage(context: Context) {
    @JvmField
    val baseUrl: String

    init {
        // The preferences are opened but not read; the base URL is fixed.
        context.getSharedPreferences("home_endpoint_prefs", Context.MODE_PRIVATE)
        baseUrl = "https://mobile.service.example/home-hub/"
    }
}
