/*
 * Lazily builds the RMUService on the first read of rmuService, caches it in sentinel, and returns
 * the cached instance on later reads. The service targets a fixed base URL with 15-second connect,
 * read and write timeouts, Gson conversion and the restyling header interceptor. A failure while
 * building is reported to CrashReporter instead of being thrown there.
 */
package com.quanerex.android.meliuser.registration.networking

import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.meliuser.common.networking.NetworkingBase
import com.quanerex.android.meliuser.registration.data.service.RMUService
import com.quanerex.android.restclient.RestClient
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RegistrationApiClient(
    private val restylingMigrationInterceptor: RestylingMigrationInterceptor = RestylingMigrationInterceptor(),
) : NetworkingBase() {

    val rmuService: RMUService
        get() {
            if (sentinel === null) {
                try {
                    // Builder settings apply only when the service is first created; later reads
                    // skip this block.
                    sentinel = RestClient.createBuilder("https://api.shop.example/hub/").apply {
                        setConnectTimeout(15L, TimeUnit.SECONDS)
                        setReadTimeout(15L, TimeUnit.SECONDS)
                        setWriteTimeout(15L, TimeUnit.SECONDS)
                        addConverterFactory(GsonConverterFactory.create())
                        addInterceptor(restylingMigrationInterceptor)
                    }.createService(RMUService::class.java)
                } catch (e: Exception) {
                    // The exception is not rethrown, so sentinel stays null and the next read of
                    // rmuService tries to build the service again.
                    CrashReporter.report(TrackableException("Failed to create RMUService", e))
                }
            }
            // Throws if the service could not be created.
            return sentinel as RMUService
        }

    companion object
}
