/*
 * Passes a value on to a callback, and kind chooses which states are updated first and whether the
 * callback fires. In kind 0 the incoming value is ignored.
 */
package com.quanerex.android.andes.components.modal

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

@Suppress("MagicNumber")
@JvmSuppressWildcards
class ModalValueHandler<T>(
    private val callback: (T) -> Unit,
    private val state: MutableState<T?>,
    private val valueState: MutableState<T>,
    private val kind: Int
) : Function1<T?, Unit> {

    /**
     * Uses kind 0.
     */
    constructor(callback: (T) -> Unit, state: MutableState<T?>, valueState: MutableState<T>) :
        this(callback, state, valueState, 0)
    @Suppress("ComplexMethod", "UNCHECKED_CAST")
    override fun invoke(value: T?) {
        when (kind) {
            0 -> {
                // When the Boolean flag is false, a stored dismiss reason is rebuilt through
                // fromInt and passed on. A null reason sends nothing.
                if (!(state.value as Boolean)) {
                    (valueState.value as ModalDismissReason?)?.let {
                        callback(ModalDismissReason.fromInt(it.value) as T)
                    }
                }
            }

            1 -> {
                value as TextFieldValue
                state.value = (value as T)
                // Compares the old text before overwriting it, so a change of cursor or selection
                // alone does not trigger the callback.
                val didNotUpdateTextField = (valueState.value as String?) == value.text
                valueState.value = (value.text as T)
                if (!didNotUpdateTextField) { callback(value.text as T) }
            }

            2 -> {
                value as Int
                // Resets the float state to 0f and then passes the Int on.
                state.value = (0.0f as T)
                valueState.value = (value as T)
                callback(value as T)
            }

            else -> {
                // Throws if the value is not a Bitmap.
                value as Bitmap
                (state.value as androidx.camera.core.Camera?)?.let { camera ->
                    if (camera.a()?.h() == true) camera.c().a(false)
                }
                valueState.value = (value as T)
                callback(valueState.value as T)
            }
        }
    }
}
