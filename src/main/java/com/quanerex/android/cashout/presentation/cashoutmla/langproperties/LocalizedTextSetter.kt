package com.quanerex.android.cashout.presentation.cashoutmla.langproperties

import com.quanerex.android.andesui.textview.AndesTextView

/**
 * Callback shape, so a text value goes straight into the view.
 */
internal class LocalizedTextSetter(private val view: AndesTextView) : (String) -> Unit {

    /**
     *  each time we invoke this method with a property value,
     *  we set it into the view.
     * */
    override fun invoke(value: String) {
        view.text = value
    }
}
