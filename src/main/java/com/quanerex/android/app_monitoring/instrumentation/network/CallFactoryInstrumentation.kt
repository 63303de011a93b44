/*
 * Supplies the call factory for network requests by returning the OkHttpClient unchanged, since
 * OkHttpClient itself implements Call.Factory.
 */
package com.quanerex.android.app_monitoring.instrumentation.network

import com.quanerex.android.app_monitoring.instrumentation.Traceable
import okhttp3.Call
import okhttp3.OkHttpClient

class CallFactoryInstrumentation :
    Traceable,
    NetworkCallFactoryProvider {

    override fun createCallFactory(client: OkHttpClient): Call.Factory {
        return client
    }
}
