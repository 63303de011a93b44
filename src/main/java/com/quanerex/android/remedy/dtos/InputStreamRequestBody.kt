/*
 * Sends the content behind a Uri, opened through a ContentResolver, as an OkHttp request body with
 * the given media type.
 */
package com.quanerex.android.remedy.dtos

import android.content.ContentResolver
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.A
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class InputStreamRequestBody(private val contentType: MediaType, private val contentResolver: ContentResolver, private val uri: Uri) : RequestBody() {
    override fun contentType(): MediaType? = contentType
    /**
     * A length of -1 tells OkHttp the size is unknown in advance.
     */
    override fun contentLength(): Long = -1
    override fun writeTo(sink: BufferedSink) {
        // If openInputStream returns null, no bytes are written; otherwise A.l's result is copied
        // whole into the sink and closed by use.
        contentResolver.openInputStream(uri)?.let { stream ->
            A.l(stream).use { source -> sink.writeAll(source) }
        }
    }
}
