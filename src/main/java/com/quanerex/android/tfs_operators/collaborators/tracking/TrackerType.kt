/*
 * Enumerates the two tracker kinds, ANALYTICS and MELIDATA, as module-internal values.
 */
package com.quanerex.android.tfs_operators.collaborators.tracking

internal enum class TrackerType {
    ANALYTICS,

    MELIDATA
}
