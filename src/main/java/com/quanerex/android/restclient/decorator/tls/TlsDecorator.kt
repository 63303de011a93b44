package com.quanerex.android.restclient.decorator.tls

import android.content.Context
import com.quanerex.android.restclient.decorator.HttpClientDecorator
import java.util.ArrayList
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient

/**
 * Allows to configure the TLS that the [OkHttpClient] will use.
 *
 * @param modernTls        Work only with Modern TLS.
 * @param cleartextAllowed Allows to use HTTP protocol, but HTTPS should still be preferred.
 */

class TlsDecorator(
    private val modernTls: Boolean = false,
    private val cleartextAllowed: Boolean = false
) : HttpClientDecorator {
    override fun decorate(context: Context, httpClient: OkHttpClient): OkHttpClient {
        val specs: MutableList<ConnectionSpec> = ArrayList()
        specs.add(
            ConnectionSpec.Builder(
                if (modernTls) ConnectionSpec.MODERN_TLS else ConnectionSpec.COMPATIBLE_TLS
            ).build()
        ).let {
            // fallback to HTTP
            if (cleartextAllowed) {
                // Plain HTTP URLs are only permitted when this spec is in the list.
                specs.add(ConnectionSpec.CLEARTEXT)
            }
        }

        // Replaces any connection specs already set on the incoming client.
        return httpClient.newBuilder()
            .connectionSpecs(specs)
            .build()
    }
}
