/*
 * Returns the given OkHttpClient unchanged, so using it as an instrumentation step adds no
 * interceptors.
 */
package com.quanerex.android.app_monitoring.instrumentation.network

import com.quanerex.android.app_monitoring.instrumentation.Traceable
import okhttp3.OkHttpClient

internal class NoOpNetworkInstrumentation : Traceable, NetworkInterceptor {
    override fun instrument(client: OkHttpClient): OkHttpClient {
        return client
    }
}
