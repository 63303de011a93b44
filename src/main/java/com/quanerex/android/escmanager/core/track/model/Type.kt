package com.quanerex.android.escmanager.core.track.model

/**
 * Kind of ESC synchronisation tracked by [com.quanerex.android.escmanager.core.track.EscTracker.trackSync].
 */
enum class Type {
    ALL_ESC_SYNC_REQUEST,
    ESC_SYNC_REQUEST,
}
