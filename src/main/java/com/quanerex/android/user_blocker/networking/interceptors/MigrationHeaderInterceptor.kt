/*
 * Adds a header to every outgoing request with the current restyling-migration flag, written as
 * the text true or false, and otherwise passes the request on unchanged.
 */
package com.quanerex.android.user_blocker.networking.interceptors

import com.quanerex.android.ua_andes_orchestrator.migration.application.RestylingMigrationFlags
import okhttp3.Interceptor
import okhttp3.Response

internal class MigrationHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        
        // The flag is read on each request, so a change applies to the next call without
        // rebuilding the client.
        val migrationEnabled = RestylingMigrationFlags.isRestylingMigrationEnabled()
        builder.addHeader(HEADER_KEY, migrationEnabled.toString())
        
        return chain.proceed(builder.build())
    }
}

private const val HEADER_KEY = "X-UA-Migration-Restyled"
