package com.quanerex.networking_configurer.restclient.configurator.decorator.client.developermode

import android.content.Context
import com.quanerex.android.restclient.decorator.HttpClientDecorator
import okhttp3.OkHttpClient

/**
 * Decorator for the developer mode; the client is returned unchanged.
 */
class DeveloperModeDecorator : HttpClientDecorator {
    /**
     * Returns the same client instance, so this mode adds no interceptor or setting.
     */
    override fun decorate(context: Context, client: OkHttpClient): OkHttpClient {
        return client
    }
}
