/*
 * Adds an X-UA-Migration-Restyled header to every request through the builder's a call. The header
 * value is the current restyling migration flag as the text true or false. The flag is read per
 * request, so a change applies from the next call.
 */
package com.quanerex.android.hub.networking

import com.quanerex.android.ua_andes_orchestrator.migration.application.RestylingMigrationFlags
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor responsible for adding the migration header to the request.
 */
internal class RestylingMigrationInterceptor : Interceptor {

    companion object

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val newRequest = request.newBuilder()
            .a(
                "X-UA-Migration-Restyled",
                RestylingMigrationFlags.isRestylingMigrationEnabled().toString()
            )
            .build()

        return chain.proceed(newRequest)
    }
}
