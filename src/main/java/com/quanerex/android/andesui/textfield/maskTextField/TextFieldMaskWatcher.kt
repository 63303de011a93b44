package com.quanerex.android.andesui.textfield.maskTextField

import android.text.Editable
import android.text.TextWatcher

/**
 * Formats a text field's text with a [mask] while it is typed: each '#' of the mask takes the next
 * typed character and every other mask character is put in as is ("#### ####" turns "12345678"
 * into "1234 5678"). An empty mask leaves the text as typed. [listener] gets the text after each
 * change.
 */
class TextFieldMaskWatcher(
    private val mask: String,
    private val listener: OnTextChange? = null,
) : TextWatcher {

    /** Told the text of the field after each change. */
    interface OnTextChange {
        fun a(text: String)
    }

    private var selfChange = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (selfChange || s == null) return
        if (mask.isNotEmpty()) {
            val masked = apply(s.toString())
            if (masked != s.toString()) {
                selfChange = true
                s.replace(0, s.length, masked)
                selfChange = false
            }
        }
        listener?.a(s.toString())
    }

    /** [text] with the mask's fixed characters taken out and put back in their places. */
    fun apply(text: String): String {
        val fixed = mask.filter { it != '#' }.toSet()
        val raw = text.filter { it !in fixed }
        val out = StringBuilder()
        var i = 0
        for (m in mask) {
            if (i >= raw.length) break
            if (m == '#') {
                out.append(raw[i++])
            } else {
                out.append(m)
            }
        }
        return out.toString()
    }
}
