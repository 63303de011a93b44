/*
 * Adapts an optional no-argument callback to a one-argument function, with caseIndex choosing what
 * happens with the argument. Most indices ignore the argument and run the callback. Index 3 sets
 * progress-bar semantics on the receiver. Index 21 clears an EditText first. Index 28 allows a
 * null callback. Any other index treats the argument as a FocusState.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import android.widget.EditText
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import com.quanerex.android.andes.components.menu.menuitem.StyleDefaultsFactory
import com.quanerex.android.andes.components.progressIndicator.createProgressBarRangeInfo

class ComposeCallbackAdapter(
    private val caseIndex: Int,
    private val callback: (() -> Unit)?,
) : (Any?) -> Unit {

    /**
     * Every branch except 28 uses callback!!, so a null callback throws NullPointerException. The
     * casts throw ClassCastException if the argument has another type.
     */
    override fun invoke(p: Any?) {
        when(caseIndex) {
            0 -> callback!!()
            1 -> callback!!()
            2 -> callback!!()
            // Does not call the callback here; it is passed into createProgressBarRangeInfo along
            // with StyleDefaultsFactory(13) and 0.
            3 -> (p as SemanticsPropertyReceiver).progressBarRangeInfo =
                        createProgressBarRangeInfo(
                            callback!!,
                            StyleDefaultsFactory(13),
                            0
                        )
            4 -> callback!!()
            5 -> callback!!()
            6 -> callback!!()
            7 -> callback!!()
            8 -> callback!!()
            9 -> callback!!()
            10 -> callback!!()
            11 -> callback!!()
            12 -> callback!!()
            13 -> callback!!()
            14 -> callback!!()
            15 -> callback!!()
            16 -> callback!!()
            17 -> callback!!()
            18 -> callback!!()
            19 -> callback!!()
            20 -> callback!!()
            // The text is cleared before the callback runs, so the callback sees an empty field.
            21 -> {
                (p as EditText).setText("")
                callback!!()
            }
            22 -> callback!!()
            23 -> callback!!()
            24 -> callback!!()
            25 -> callback!!()
            26 -> callback!!()
            27 -> callback!!()
            // Null-safe call: a null callback is skipped rather than throwing.
            28 -> this.callback?.invoke()
            else -> if ((p as FocusState).isFocused) { callback!!() }
        }
    }
}
