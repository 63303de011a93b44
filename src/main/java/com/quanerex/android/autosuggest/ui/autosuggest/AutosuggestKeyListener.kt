/*
 * Handles key presses on an edit text in one of two ways, chosen by mode. In QUERY mode, Enter
 * with non-blank text adds a history item and launches a search through the callback, which must
 * then be an AutosuggestActivity. Any other mode watches Delete and, for a short non-empty value,
 * sends CardNumberEvent.Empty through a callback that must then be a CardNumberInputSimple.
 */
package com.quanerex.android.autosuggest.ui.autosuggest

import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.gms.internal.mlkit_vision_face.j5
import com.google.android.material.textfield.TextInputEditText
import com.quanerex.android.autosuggest.commons.SearchQueryParams
import com.quanerex.android.autosuggest.ui.delegate.deeplink.DeepLinkKeyParams
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberEvent
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputSimple
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberListener

internal class AutosuggestKeyListener(
    val editText: AppCompatEditText,
    val callback: KeyEvent.Callback,
    val mode: Int
) : View.OnKeyListener {

    /**
     * QUERY is the only named mode, and any other integer falls through to the Delete branch.
     */
    object Mode {
        const val QUERY = 0
    }

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return when (mode) {
            Mode.QUERY -> {
                // The event must not be null here. Only ACTION_DOWN is matched, so a single Enter
                // press does not trigger the search twice.
                if (event!!.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    if ((editText.text)?.isNotBlank() == true) {
                        (callback as AutosuggestActivity).apply {
                            viewModel?.addHistoryItem(editText.text.toString())
                            // The search map holds the typed text under the query key together
                            // with the pure-query flag entry.
                            launchSearch(mapOf(DeepLinkKeyParams.QUERY.key to editText.text.toString(), SearchQueryParams.PURE_QUERY.key to SearchQueryParams.PURE_QUERY.value))
                        }
                        // Returning true consumes Enter so the edit text does not handle it as
                        // well.
                        true
                    } else false
                } else false
            }

            else -> {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // This cast requires the edit text to be a TextInputEditText in this mode.
                    val value = j5.h(j5.c(editText as TextInputEditText))

                    // A partially typed card number was deleted down below its full prefix
                    if (value.length < 8 && value.isNotEmpty()) {
                        (callback as CardNumberInputSimple).apply {
                            (this.inputEvent as CardNumberListener?)?.setOnChangeListener(CardNumberEvent.Empty)
                        }
                    }
                }
                // This branch always returns false, so Delete still reaches the edit text and
                // removes the character.
                false
            }
        }
    }

}
