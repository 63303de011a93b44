package com.quanerex.android.app_monitoring.instrumentation.network

import okhttp3.OkHttpClient

/**
 * Instruments the app's HTTP client for monitoring: returns the client to use, built from the
 * given one (or the same client when there is nothing to add).
 */
interface NetworkInterceptor {

    fun instrument(client: OkHttpClient): OkHttpClient
}
