/*
 * Retries a request through DNS-over-HTTPS when ordinary host resolution fails. intercept lets the
 * chain proceed normally, and only an UnknownHostException leads to fallbackRequest.
 * fallbackRequest first checks connectivity when a context exists, then builds a new client with
 * buildDohClient. That client resolves names through Google's DoH endpoint, using fixed bootstrap
 * addresses, and reuses the shared RestClient cache when one exists. If the fallback returns null
 * or throws, the original exception is rethrown.
 */
package com.quanerex.android.restclient.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.dnsoverhttps.DnsOverHttps
import java.net.InetAddress
import java.net.UnknownHostException

class DnsOverHttpsInterceptor(val context: Context?) : Interceptor {

    companion object {
        private const val GOOGLE_CLOUD = "https://dns.google/dns-query"
        private const val IP1_GOOGLE = "8.8.8.8"
        private const val IP2_GOOGLE = "8.8.4.4"

        @Throws(UnknownHostException::class)
        private fun buildDohClient(): OkHttpClient? {
            // This is null only if the constant URL fails to parse, and the caller then skips the
            // fallback.
            val url = GOOGLE_CLOUD.toHttpUrlOrNull() ?: return null

            // Configura cliente base y cliente para DoH
            val dohOkHttpClient = OkHttpClient.Builder().build()
            // There are two clients: dohOkHttpClient sends the DoH queries, while this builder's
            // client sends the real request and resolves hosts through those queries.
            val dohClientBuilder = OkHttpClient().newBuilder()
            
            // Inyectar cache del cliente compartido si está disponible
            val sharedClient = (RestClient.sharedConfigurator?.client as? OkHttpClient)
            // When there is no shared client, or it is not an OkHttpClient, cache(null) leaves
            // this client without a cache.
            dohClientBuilder.cache(sharedClient?.cache)

            return dohClientBuilder
                .dns(
                    DnsOverHttps.Builder()
                        .bootstrapDnsHosts(InetAddress.getByName(IP1_GOOGLE), InetAddress.getByName(IP2_GOOGLE))
                        .url(url)
                        .client(dohOkHttpClient)
                        .build()
                )
                .build()
        }
    }

    private fun fallbackRequest(request: Request): Response? {
        val dohClient = if (context != null) {
            // Captura el tipo de conexión activa
            var networkType = "NO_PERMISSION"
            try {
                val connManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val info: NetworkInfo? = connManager?.activeNetworkInfo
                if (info != null) {
                    networkType = if (info.subtypeName.isNullOrEmpty()) info.typeName else info.subtypeName
                } else {
                    networkType = "NONE"
                }
            } catch (_: SecurityException) { }
            
            // Only a confirmed lack of an active network skips the DoH attempt.
            if ("NONE" != networkType) buildDohClient() else null
        } else {
            // No Android context available, build anyway
            buildDohClient()
        }

        dohClient?.let {
            // The request runs as a new call on the DoH client, outside the original chain, so the
            // chain's later interceptors do not see it.
            val response = FirebasePerfOkHttpClient.execute(it.newCall(request))

            if (response.isSuccessful) {
                // Logging happens only for successful responses and only when the flag is on; the
                // flag defaults to false.
                if (FeatureFlagChecker.isFeatureEnabled("dns_interceptor_track_enabled", false)) {
                    AppMonitoring.logs.log(
                        LogEntry(
                            LogSeverityLevel.INFO,
                            "DnsInterceptor success",
                            mapOf("dns_override" to "success", "url" to request.url.toString())
                        )
                    )
                }
            }

            // Unsuccessful HTTP responses, such as a 404, are also returned to the caller rather
            // than treated as failures.
            return response
        }

        return null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return try {
            val proceedRequest = chain.request()
            chain.proceed(proceedRequest)
        } catch (e: UnknownHostException) {
            try {
                // If the fallback returns null or throws anything, the catch below rethrows the
                // first UnknownHostException, so callers always see the original resolution
                // failure.
                fallbackRequest(request) ?: throw e
            } catch (ex: Exception) {
                throw e
            }
        }
    }
}
