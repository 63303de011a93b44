package com.quanerex.android.app_monitoring.instrumentation.network

import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * Gives the call factory through which the app's HTTP calls go, so that a monitoring SDK can
 * observe them.
 */
interface NetworkCallFactoryProvider {

    fun createCallFactory(client: OkHttpClient): Call.Factory
}
