/*
 * Reports to Compose whether the accessibility service is enabled with touch exploration on, and
 * recomposes callers when either setting changes.
 */
package com.quanerex.android.mp_home.sections.util

import android.content.Context.ACCESSIBILITY_SERVICE
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberIsTalkBackEnabled(): Boolean {
    val context = LocalContext.current
    // Starts false, so the first composition sees no screen reader until the effect's first check
    // runs.
    val isTalkBackEnabled = remember { mutableStateOf(false) }

    // Keyed on context, so a new context removes the old listeners and registers new ones.
    DisposableEffect(context) {
        val accessibilityManager =
            context.getSystemService(ACCESSIBILITY_SERVICE) as? AccessibilityManager

        fun updateTalkBackState() {
            // Both flags must be true, and a missing AccessibilityManager yields false.
            isTalkBackEnabled.value =
                accessibilityManager?.isEnabled == true && accessibilityManager.isTouchExplorationEnabled
        }

        val stateChangeListener =
            AccessibilityManager.AccessibilityStateChangeListener {
                updateTalkBackState()
            }
        val touchExplorationListener =
            AccessibilityManager.TouchExplorationStateChangeListener {
                updateTalkBackState()
            }

        // Sets the current value before listening, since the listeners report only later changes.
        updateTalkBackState() // Update initial state

        accessibilityManager?.addAccessibilityStateChangeListener(stateChangeListener)
        accessibilityManager?.addTouchExplorationStateChangeListener(touchExplorationListener)

        // Removes both listeners so the manager keeps no reference to this disposed state.
        onDispose {
            accessibilityManager?.removeAccessibilityStateChangeListener(stateChangeListener)
            accessibilityManager?.removeTouchExplorationStateChangeListener(
                touchExplorationListener,
            )
        }
    }

    return isTalkBackEnabled.value
}
