/*
 * Makes the edit text report no autofill type on API 26 and newer so autofill skips it, and leaves
 * older versions with the superclass behaviour.
 */
package com.quanerex.android.search.input.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

internal class InputEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attributeSet) {

    /**
     * Turns autofill off for this field from API 26 onward.
     */
    override fun getAutofillType(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AUTOFILL_TYPE_NONE
        } else {
            super.getAutofillType()
        }
    }
}
