package com.quanerex.android.local.storage.catalog

import java.io.Serializable

/**
 * hashCode still derives from id, so ids with the same text share a hash but never match as keys.
 */
data class PropertyId<S : Serializable?>(
    val id: String,
) {
    // Identity equality: two ids with the same text are still distinct properties
    override fun equals(other: Any?): Boolean = this === other

    /** Same as [id]. */
    val value: String get() = id
}
