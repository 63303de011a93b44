/*
 * Acts as one callback whose behavior is fixed by an integer kind chosen at construction. Each
 * call casts its argument to the type that kind expects, then either writes into the shared
 * MutableState or passes the state to another component's helper. What it writes is the argument
 * itself, a value derived from it, or a constant. Kind 28 instead reads the state to fill in
 * accessibility semantics. Any kind without its own branch, including negatives, takes the View
 * branch.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.text.input.TextFieldValue
import com.quanerex.android.everest_canvas.compose.State
import com.quanerex.android.mp3.components.header.FujiHeaderProperties
import com.quanerex.android.mp3.components.header.storeHeaderCoordinates
import com.quanerex.android.mp3.sdui.components.accordion.AccordionComponent
import com.quanerex.android.mp3.sdui.components.textfield.TextFieldComponent

/**
 * Writes the value it is given into a MutableState; the kind selects the expected type and how the state is updated.
 */
internal class MutableStateSetter(private val kind: Int, private val state: MutableState<Any?>) : Function1<Any?, Unit> {
    
    /**
     * A cast that fails throws before the state is touched, so the state keeps its old value when
     * the argument has the wrong type.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> state.value = p1 as List<*>
            1 -> state.value = p1 as List<*>
            2 -> state.value = p1 as List<*>
            3 -> state.value = p1 as List<*>
            4 -> {
                // The cast is the only check: a non-Success argument throws, so only a Success
                // sets the state to true, and its payload is not stored.
                p1 as State.Success
                state.value = true
            }
            5 -> {
                p1 as State.Success
                state.value = true
            }
            // From here to kind 9 the state goes to a helper, which decides what is stored.
            6 -> storeHeaderCoordinates(state, p1 as LayoutCoordinates)
            7 -> FujiHeaderProperties.setProgressState(state, p1 as Float)
            8 -> AccordionComponent.onExpandedChange(state, p1 as Boolean)
            9 -> TextFieldComponent.onTextChanged(state, p1 as String)
            // Stores the animation's current value as a Float, e.g. an Int value of 3 becomes
            // 3.0f.
            10 -> state.value = ((p1 as Animatable<*, *>).value as Number).toFloat()
            11 -> state.value = p1 as Int
            12 -> {
                val s = p1 as String
                state.value = s
            }
            13 -> {
                val s = p1 as String
                state.value = s
            }
            14 -> state.value = p1 as Throwable
            15 -> {
                val s = p1 as String
                state.value = s
            }
            16 -> {
                val s = p1 as String
                state.value = s
            }
            17 -> {
                // The Throwable is only cast, so every error, whatever its type, turns the state
                // to false.
                val error = p1 as Throwable
                state.value = false
            }
            18 -> state.value = p1 as Throwable
            19 -> state.value = p1 as Throwable
            20 -> {
                val error = p1 as Throwable
                state.value = false
            }
            21 -> {
                val error = p1 as Throwable
                state.value = false
            }
            22 -> {
                val query = p1 as TextFieldValue
                state.value = query
            }
            23 -> {
                val error = p1 as Throwable
                state.value = false
            }
            24 -> {
                val error = p1 as Throwable
                state.value = false
            }
            25 -> {
                val coordinates = p1 as LayoutCoordinates
                // Only the measured size is kept, not the coordinates object.
                state.value = coordinates.size
            }
            26 -> {
                val b = p1 as Boolean
                state.value = b
            }
            27 -> {
                val coordinates = p1 as LayoutCoordinates
                state.value = coordinates.size
            }
            28 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Reads rather than writes the state, and a null or non-String value makes this
                // cast throw.
                receiver.contentDescription = state.value as String
                receiver.heading()
            }
            else -> {
                val view = p1 as View
                state.value = view
            }
        }
    }
}
