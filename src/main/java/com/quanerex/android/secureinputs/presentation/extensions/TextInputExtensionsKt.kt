/*
 * Adds a clickable right-hand icon to a TextInputEditText, with the click handled through a touch
 * listener.
 */
package com.quanerex.android.secureinputs.presentation.extensions

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ComposeCallbackAdapter
import com.quanerex.android.assistant.chat.ui.chat.ChatTouchListener

internal fun TextInputEditText.setRightIcon(@DrawableRes iconId: Int?, actionClickRightIcon: () -> Unit) {
    // A null iconId yields a null drawable, which clears any right-hand drawable.
    val drawable = iconId?.let {
        ContextCompat.getDrawable(context, it)?.apply {
            // setCompoundDrawables draws only within the drawable's bounds, so the bounds are set
            // to the intrinsic size first.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }
    setCompoundDrawables(null, null, drawable, null)
    val callback = ComposeCallbackAdapter(21, actionClickRightIcon)
    // setOnTouchListener replaces any touch listener set earlier on this input.
    setOnTouchListener(ChatTouchListener(callback, this, 1))
}
