package com.quanerex.android.flox.engine.flox_models

/**
 * Brick data that merges a partial update into itself: the non-null values of the update replace
 * its own. The engine reaches it as an [Updatable] when a brick's data is updated.
 */
interface UpdatableData<T> : Updatable<T> {
    override fun update(data: T?)
}
