/*
 * Enumerates lifecycle stages: creation, resume, view creation, pause and destruction.
 */
package com.quanerex.android.performance.tools.monitoring.memory.model

internal enum class LifecycleEvent {
    CREATED,

    RESUMED,

    VIEW_CREATED,

    PAUSED,

    DESTROYED,
}
