/*
 * Wraps a byte array in a ByteBuffer without copying it, so later writes to the array show through
 * the buffer.
 */
package com.quanerex.android.everest_canvas.core.base.map

import com.quanerex.android.everest_canvas.core.base.request.Options
import java.nio.ByteBuffer

class ByteArrayMapper : Mapper<ByteArray, ByteBuffer> {

    override fun map(data: ByteArray, options: Options): ByteBuffer {
        return ByteBuffer.wrap(data)
    }
}
