/*
 * Applies a textarea brick's state in two directions, chosen by the mode given at construction.
 * Mode 0 takes brick data and pushes it into the AndesTextarea target. Any other mode takes typed
 * text, merges it into the FloxBrick target's data, passes it to the form manager and fires the
 * brick's onChange event.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.textarea

import com.quanerex.android.andesui.textfield.AndesTextarea
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.util.Locale

/**
 * Mode 0 renders brick data into the textarea, any other mode handles text changes of the brick.
 */
class AndesTextareaBrickCallback(
    private val mode: Int,
    private val flox: Flox,
    private val target: Any,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Null data from the observer ends the call with nothing changed.
                val data = p1 as AndesTextareaBrickData? ?: return

                val textarea = target as AndesTextarea

                textarea.apply {
                    data.label?.let { setLabel(it) }
                    data.placeholder?.let { setPlaceholder(it) }
                    data.helper?.let { setHelper(it) }
                    // A missing counter resets the counter to 0 rather than keeping the previous
                    // one.
                    data.counter?.let { setCounter(it) } ?: setCounter(0)
                    // State names are uppercased with the root locale, so "error" maps to ERROR
                    // under any device locale, and a missing state falls back to IDLE.
                    setState(
                        AndesTextfieldState.valueOf(
                            data.state?.uppercase(Locale.ROOT) ?: "IDLE"
                        )
                    )
                    data.maxLines?.let { setMaxLines(it) }

                    if (data.autofocus == true) {
                        post {
                            requestFocus()
                        }
                    }

                    data.onFocus?.let {
                        onFocusChangeListener =
                            TextAreaFocusListener(flox::performEvent, it, 0)
                    }
                    // Both events share one listener slot, so when onFocus and onBlur are both
                    // set, the blur listener is kept because it is assigned second.
                    data.onBlur?.let {
                        onFocusChangeListener =
                            TextAreaFocusListener(flox::performEvent, it, 1)
                    }
                    data.value?.let {
                        // Writing only when the text differs keeps the cursor and text watcher
                        // undisturbed when the value matches what is already shown.
                        if (text != it) {
                            setText(it)
                        }
                    }
                }
            }
            else -> {
                val text: String = p1 as String

                val brick = target as FloxBrick<*>
                val data = brick.data as AndesTextareaBrickData?

                (brick.data as AndesTextareaBrickData?)?.update(data?.copy(value = text))

                flox.formManager.updateBrickValueAfterValidate(
                    brick,
                    text,
                    flox::performEvent
                )

                (brick.data as AndesTextareaBrickData?)?.onChange?.let {
                    flox.performEvent(it)
                }
            }
        }
    }

}
