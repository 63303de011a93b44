package com.quanerex.android.local.storage.catalog

/**
 * hashCode still derives from id, so teams with the same text share a hash but never match.
 */
data class TeamId(
    val id: String,
) {
    // Identity equality: two ids with the same text are still distinct teams
    override fun equals(other: Any?): Boolean = this === other
}
