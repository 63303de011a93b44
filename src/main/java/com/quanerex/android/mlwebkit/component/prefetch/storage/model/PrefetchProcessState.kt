/*
 * The states a stored prefetch record can be in.
 */
package com.quanerex.android.mlwebkit.component.prefetch.storage.model

enum class PrefetchProcessState {
    NOT_STARTED,
    IN_PROCESS,
    COMPLETED,
    ACTIVE
}
