/*
 * Collects native actions for a component; addCloseModalAction registers a close action under the
 * name closeModal.
 */
package com.quanerex.android.mlwebkit.declarative.component.config.model.nativeactions

import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mp_home.home.presentation.ui.WebCloseAction

internal class NativeActions {
    val nativeActions: MutableList<ComponentNativeAction> = mutableListOf()
    fun addCloseModalAction(action: WebCloseAction) {
        // Each call appends, so repeated calls add duplicate entries.
        nativeActions += NamedNativeAction("closeModal", action)
    }
}
