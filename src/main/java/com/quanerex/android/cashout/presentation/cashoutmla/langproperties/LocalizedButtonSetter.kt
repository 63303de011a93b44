package com.quanerex.android.cashout.presentation.cashoutmla.langproperties

import com.quanerex.android.andesui.button.AndesButton

/**
 * Same callback shape as LocalizedTextSetter, but the value becomes the button label.
 */
internal class LocalizedButtonSetter(private val button: AndesButton) : (String) -> Unit {

    /**
     *  each time we invoke this method with a property value,
     *  we set it into the view.
     *  */
    override fun invoke(value: String) {
        button.text = value
    }
}
