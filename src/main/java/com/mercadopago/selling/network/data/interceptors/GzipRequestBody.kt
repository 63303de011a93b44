/*
 * Sends a gzip-compressed buffer as a request body, with the original body's content type and the
 * compressed length.
 */
package com.mercadopago.selling.network.data.interceptors

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink

@Suppress("FunctionMaxLength")
internal class GzipRequestBody(
    private val body: RequestBody,
    private val buffer: Buffer
) : RequestBody() {

    override fun writeTo(sink: BufferedSink) {
        // snapshot() copies without consuming, so repeated writeTo calls resend the same bytes.
        sink.write(buffer.snapshot())
    }

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength() = buffer.size
}
