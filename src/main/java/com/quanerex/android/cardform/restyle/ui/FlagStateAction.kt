/*
 * A function object that flips or clears a Compose Boolean state held in a Kotlin Ref, so one
 * class serves two callbacks.
 */
package com.quanerex.android.cardform.restyle.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// Mode 0 toggles the referenced flag; any other mode clears it.
class FlagStateAction(val stateRef: Ref.ObjectRef<*>, val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // The Ref's element is read on every call, not at construction, so it must hold a
                // MutableState<Boolean> by then.
                val state = stateRef.element as MutableState<Boolean>
                state.value = !state.value
            }

            else -> (stateRef.element as MutableState<Boolean>).value = false
        }
    }
}
