/*
 * Names four home lifecycle stages as an internal enum, visible only within the same module.
 */
package com.quanerex.android.mp.toolkit.coordinator

internal enum class HomeLifecycleState {
    Created,
    Resumed,
    Paused,
    Destroyed
}
