/*
 * Input filter that substitutes every occurrence of from with to in each inserted chunk;
 * DecimalTextWatcher clears enabled so its own writes pass through unchanged.
 */
package com.mercadopago.android.digital_accounts_components.utils

import android.text.InputFilter
import android.text.Spanned

class ReplaceInputFilter(private val from: String, private val to: String) : InputFilter {

    var enabled = true

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (!enabled) {
            return null
        }

        return source.toString().replace(from, to)
    }
}
