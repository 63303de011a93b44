/*
 * Rewrites every occurrence of one string with another in typed or pasted text, unless switched
 * off.
 */
package com.quanerex.android.cashout.common.components.utils

import android.text.InputFilter
import android.text.Spanned

class ReplaceInputFilter(private val from:String, private val to:String): InputFilter {
    /**
     * DecimalInputWatcher turns this off while it rewrites the field itself; when false, filter
     * returns null and input is kept as typed.
     */
    var enabled = true
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        return if(enabled) source.toString().replace(from,to) else null
    }
}
