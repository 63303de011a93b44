/*
 * Hides the soft keyboard for the Flox screen's activity when the hide-keyboard event is
 * performed, and does nothing if Flox has no activity.
 */
package com.quanerex.android.cardscomponents.flox.events.hidekeyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

class HideKeyboardPerformer : EventPerformer<HideKeyboardEventData> {
    override fun perform(flox: Flox, event: FloxEvent<HideKeyboardEventData>, callback: PerformerCallback) {
        flox.activity?.run {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With nothing focused, a new unattached View is used instead, and its window token is
            // null.
            val view = currentFocus ?: View(this)

            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
