package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import com.quanerex.android.andesui.textview.AndesTextView
import kotlinx.coroutines.delay

// Pause in milliseconds between revealing two characters of the code
private const val DELAY_TIME = 300L

/**
 * Reveals the code one character at a time, so four characters take 1.2 seconds.
 */
internal suspend fun codeAnimation(textView: AndesTextView, code: String) {
    // Cleared first so a repeated call starts empty and doesn't append to the previous code.
    textView.text = ""
    for (number in code) {
        textView.text = "${textView.text}$number"
        delay(DELAY_TIME)
    }
}
