package com.quanerex.android.flox.andes_components_declarative.commons.radiobutton

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * groupManager is one instance per process, so its state outlives any composition that reads it
 * directly rather than through groupManagerLocal.
 */
internal object RadioButtonLocals {

    /**
     * Shared [RadioButtonGroupManager] instance that manages selection state
     * across radio button groups.
     */
    val groupManager = RadioButtonGroupManager()

    /**
     * A [CompositionLocal] that provides access to the [RadioButtonGroupManager] instance.
     */
    val groupManagerLocal = compositionLocalOf<RadioButtonGroupManager?> { null }

    /**
     * Composition local that provides a [SnapshotStateMap] of radio values,
     * so it can be mutated and read reactively.
     */
    val valuesLocal = compositionLocalOf<SnapshotStateMap<String, String>?> { null }
}
