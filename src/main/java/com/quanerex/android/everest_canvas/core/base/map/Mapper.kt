package com.quanerex.android.everest_canvas.core.base.map

import com.quanerex.android.everest_canvas.core.base.request.Options

/**
 * A mapper converts [data] into another type.
 */
interface Mapper<in T : Any, out V : Any> {
    /**
     * Convert [data] into an instance of [V].
     *
     * @return `null` if [data] can't be mapped, otherwise the mapped value.
     */
    fun map(data: T, options: Options): V?
}
