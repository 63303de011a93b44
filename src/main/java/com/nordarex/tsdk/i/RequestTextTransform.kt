/*
 * Maps a Request to text by passing it to Request.Processor.dispatch and casting the result.
 */
package com.nordarex.tsdk.i

import kotlin.jvm.internal.Lambda

internal class RequestTextTransform : Lambda<CharSequence>(1), (Request) -> CharSequence {

    override fun invoke(request: Request): CharSequence {
        // Passes the current time truncated to Int; a result that is not a CharSequence fails the
        // cast.
        return Request.Processor.dispatch(
            arrayOf(request),
            -207097768,
            207097768,
            System.currentTimeMillis().toInt()
        ) as CharSequence
    }
}
