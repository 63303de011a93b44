package com.quanerex.android.flox.andes_components_declarative.commons.radiobutton

import androidx.compose.runtime.compositionLocalOf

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
    val groupManagerLocal = compositionLocalOf { groupManager }

    /**
     * Composition local that provides the name of the radio button group the buttons below it
     * belong to; the group brick provides its id.
     */
    val valuesLocal = compositionLocalOf { "" }
}
