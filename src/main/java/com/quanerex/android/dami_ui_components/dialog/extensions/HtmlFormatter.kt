/*
 * Builds an HTML string one character at a time, turning bold markers into alternating <b> and
 * </b> tags, then parses it with Html.fromHtml into a Spanned.
 */
package com.quanerex.android.dami_ui_components.dialog.extensions

import android.text.Html
import android.text.Spanned

// Turns text wrapped in "*" or "_" markers into bold HTML
internal fun String.formatMarkup(): Spanned {
    var isOpenTag = true
    var previousCharacter = ""
    val text = this

    var textHtml = ""
    for (c in text) {
        var character = c.toString()

        // A marker that repeats the previous character is not a toggle and is stripped, so "**x**"
        // gives "<b>x</b>". Since "*" and "_" share one open flag, "*a_" also closes.
        if ((character == "*" && previousCharacter != "*") || (character == "_" && previousCharacter != "_")) {
            character = if (isOpenTag) "<b>" else "</b>"
            isOpenTag = !isOpenTag
        }

        val newCharacter = StringBuilder()
        for (ch in character) {
            if (ch.toString() == "*" || ch.toString() == "_") {
                continue
            }
            newCharacter.append(ch)
        }
        textHtml += newCharacter.toString()
        previousCharacter = c.toString()
    }

    return Html.fromHtml(textHtml)
}
