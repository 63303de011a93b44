package com.quanerex.android.andesui.radiobutton

import android.view.LayoutInflater
import com.quanerex.android.andesui.LayoutResourceIds
import com.quanerex.android.andesui.databinding.RadioButtonBinding
import com.quanerex.android.andesui.flag.FeatureFlags

/**
 * Lazy initializers of [AndesRadioButton]: type 0 reads the token metrics flag,
 * any other type inflates and binds the radio button layout.
 */
internal class RadioButtonLazyFactory(val button: AndesRadioButton, val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any type other than 0 inflates and adds another view on every call.
        return if (type == 0) {
            FeatureFlags.flagProvider.get(button.context, "andes_token_metrics")
        } else {
            // Inflating with the button as parent but attachToRoot false lets the layout take its
            // params from the button, and the next line attaches it exactly once.
            val view = LayoutInflater.from(button.context).inflate(LayoutResourceIds.andes_layout_radiobutton, button, false)
            button.addView(view)
            RadioButtonBinding.bind(view)
        }
    }
}
