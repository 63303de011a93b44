package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.runtime.MutableState
import com.quanerex.android.remedy.dtos.InputModel

/**
 * Stores a new input value in [state] and forwards it to [onValueChange] together with [model].
 *
 * [kind] selects whether the value is a Boolean (0) or a String (any other value).
 */
class InputFormChangeListener(
    val onValueChange: (InputModel, Any) -> Unit,
    val model: InputModel,
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any) -> Unit {
    /**
     * A value of the wrong type for kind throws ClassCastException before state is touched. State
     * is written before onValueChange runs, so it keeps the new value even if the callback throws.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> { // (Boolean) -> Unit
                val b = value as Boolean
                state.value = b
                onValueChange(model, b)
            }
            1 -> { // (String) -> Unit
                val s = value as String
                state.value = s
                onValueChange(model, s)
            }
            else -> { // (String) -> Unit
                val s = value as String
                state.value = s
                onValueChange(model, s)
            }
        }
    }
}
