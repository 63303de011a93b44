/*
 * Passes each OkHttp client to the app-monitoring network interceptor and returns whatever client
 * that instrumentation produces; the context argument is unused.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.appMonitoring

import android.content.Context
import com.quanerex.android.app_monitoring.instrumentation.Instrumentation
import com.quanerex.android.restclient.decorator.HttpClientDecorator
import okhttp3.OkHttpClient

/**
 * Instruments the HttpClient for app monitoring.
 */
class AppMonitoringClientDecorator : HttpClientDecorator {

    public override fun decorate(context: Context, client: OkHttpClient): OkHttpClient {
        return Instrumentation.networkInterceptor.instrument(client)
    }
}
