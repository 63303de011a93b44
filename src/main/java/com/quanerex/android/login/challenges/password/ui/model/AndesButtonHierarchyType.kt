/*
 * Lets UI state name an Andes button hierarchy without holding the component type, converting it
 * during composition.
 */
package com.quanerex.android.login.challenges.password.ui.model

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2

/**
 * Type-safe mapping to the Andes Button Hierarchy.
 */
enum class AndesButtonHierarchyType {
    TRANSPARENT,
    QUIET,
    DEFAULT;

    @Composable
    fun toAndesButtonHierarchy(): AndesButtonHierarchy2 = when (this) {
        // TRANSPARENT maps to the mute hierarchy, not a transparent one.
        TRANSPARENT -> AndesButtonHierarchy2.mute()
        QUIET -> AndesButtonHierarchy2.quiet()
        DEFAULT -> AndesButtonHierarchy2.DEFAULT
    }
}
