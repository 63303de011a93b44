/*
 * Lazily builds and caches the RegistrationService for the hub base URL. The client uses 15-second
 * connect, read and write timeouts, Gson conversion, and the device id and restyling migration
 * interceptors. The built service is kept in the inherited cachedService field, so later calls on
 * the same instance reuse it together with the interceptors given to the constructor.
 */
package com.quanerex.android.hub.networking

import com.quanerex.android.hub.data.service.RegistrationService
import com.quanerex.android.restclient.RestClient
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

internal class RegistrationNetwork(
    private val deviceIdInterceptor: DeviceIdInterceptor = DeviceIdInterceptor(),
    private val restylingMigrationInterceptor: RestylingMigrationInterceptor = RestylingMigrationInterceptor()
) : ServiceHolder() {

    companion object {
        private const val BASE_URL = "https://api.marketplace.example/hub/"
        private const val CONNECTION_TIMEOUT = 15L
        private const val READ_TIMEOUT = 15L
        private const val WRITE_TIMEOUT = 15L

    }

    fun getRegistrationService(): RegistrationService {
        if (cachedService == null) {
            val builder = RestClient.createBuilder(BASE_URL)
            builder.setConnectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            builder.setReadTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            builder.setWriteTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            builder.addConverterFactory(GsonConverterFactory.create())
            // Interceptors are registered in this order, so the device id interceptor runs before
            // the migration header is added.
            builder.addInterceptor(deviceIdInterceptor)
            builder.addInterceptor(restylingMigrationInterceptor)
            cachedService = builder.createService(RegistrationService::class.java)
        }
        // The cast expects cachedService to hold a RegistrationService; any other value in that
        // public field would throw ClassCastException.
        return cachedService as RegistrationService
    }
}
