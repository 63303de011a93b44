package com.quanerex.android.everest_canvas.core.base.key

import com.quanerex.android.everest_canvas.core.base.request.Options

/**
 * A keyer converts [data] into a [String] used to identify it.
 */
interface Keyer<T : Any> {
    /**
     * @return A [String] identifier for the data this [Keyer] was configured for.
     */
    fun key(data: T, options: Options): String?
}
