/*
 * Builds the resolver chain. It picks a base URL from the app's package name, sets up a REST
 * client with matching timeouts and creates the QR resolve API service. That service goes into a
 * ResolveRepository with its own cache, and the repository is wrapped in a CachingResolver.
 * createCache returns a standalone cache that uses an explicit expiration time.
 */
package com.quanerex.android.scanner.base.internal.resolve

import android.content.Context
import com.google.gson.JsonObject
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.scanner.base.internal.Expiratable
import com.quanerex.android.scanner.base.internal.ScannerTag
import com.quanerex.android.scanner.base.internal.resolve.api.ResolveQrApi
import java.util.concurrent.TimeUnit

class ResolveFactory(scannerTag: ScannerTag) {
    companion object {
        const val EXPIRATION_TIME = 30 * 1000 // 30 seconds
        /**
         * Used as both the connect and the read timeout, and passed in milliseconds.
         */
        const val TIMEOUT = EXPIRATION_TIME.toLong() // 30 seconds

        fun create(context: Context): CachingResolver {

            // Package names starting with com.quanerex get the first endpoint; every other package
            // gets the second.
            val baseUrl =
                if (context.applicationInfo.packageName.startsWith("com.quanerex")) {
                    "https://api.shop.example/mobile/"
                } else {
                    "https://api.pay.example/mobile/"
                }

            val builder = RestClient.createBuilder(baseUrl).apply {
                setConnectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                setReadTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            }

            val resolveQrApi = builder.createService(ResolveQrApi::class.java)

            // Built with the default constructor, whereas createCache passes EXPIRATION_TIME.
            val cache = ExpiratableData<JsonObject>()

            val repository = ResolveRepository(resolveQrApi, cache)

            // The CachingResolver receives its own new ExpiratableData instance, separate from the
            // repository's cache.
            return CachingResolver(repository, ExpiratableData())
        }

        fun createCache(): Expiratable<JsonObject> =
            ExpiratableData(EXPIRATION_TIME)
    }
}
