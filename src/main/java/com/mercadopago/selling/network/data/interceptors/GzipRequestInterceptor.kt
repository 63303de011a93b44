/*
 * Compresses a request body in memory with gzip when the caller has already marked the request
 * "Content-Encoding: gzip". The interceptor only swaps the body and leaves the header as it is.
 * Any other request passes through unchanged.
 */
package com.mercadopago.selling.network.data.interceptors

import okio.buffer
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.GzipSink

@Suppress("FunctionMaxLength")
class GzipRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The match is exact and case-sensitive, so a value such as "GZIP" or "gzip, br" is sent
        // uncompressed.
        if (request.body == null || request.headers[CONTENT_ENCODING_HEADER] != CONTENT_ENCODING_GZIP) {
            return chain.proceed(request)
        }

        val gzippedBody = request.newBuilder()
            .method(request.method, request.body?.gzipped())
            .build()

        return chain.proceed(gzippedBody)
    }

    private fun RequestBody.gzipped(): GzipRequestBody {
        val buffer = Buffer()
        val gzipSink = GzipSink(buffer).buffer()
        this.writeTo(gzipSink)
        // Closing finishes the gzip stream and writes its trailer into the buffer; without it the
        // compressed data would be truncated.
        gzipSink.close()
        return GzipRequestBody(this, buffer)
    }

    companion object {
        private const val CONTENT_ENCODING_HEADER = "Content-Encoding"
        private const val CONTENT_ENCODING_GZIP = "gzip"
    }
}
