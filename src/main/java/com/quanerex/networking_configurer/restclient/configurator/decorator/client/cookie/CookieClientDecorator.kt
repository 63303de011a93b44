/*
 * Adds a DeviceIdCookieInterceptor to the client, built from the device id stored by
 * MelidataStorageManager.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.cookie

import android.content.Context
import com.quanerex.android.melidata.storage.MelidataStorageManager
import com.quanerex.android.restclient.decorator.HttpClientDecorator
import okhttp3.OkHttpClient

/**
 * Decorates the HttpClient to send the device id cookie.
 */
class CookieClientDecorator : HttpClientDecorator {

    public override fun decorate(context: Context, client: OkHttpClient): OkHttpClient {
        // A missing id becomes an empty string, so the interceptor still receives a non-null value
        // and always adds the cookie.
        val deviceId = MelidataStorageManager.getDeviceId(context) ?: ""
        return client.newBuilder()
            .addInterceptor(DeviceIdCookieInterceptor(deviceId))
            .build()
    }
}
