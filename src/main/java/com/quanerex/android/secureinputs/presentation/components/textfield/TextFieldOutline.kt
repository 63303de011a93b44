/*
 * Outlined text field view that inflates its own layout into itself and exposes the inner
 * TextInputLayout, the TextInputEditText and the view itself through TextFieldAccessor. All wiring
 * happens once in the init block, so every accessor property is set by the time construction
 * returns.
 */
package com.quanerex.android.secureinputs.presentation.components.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quanerex.android.secureinputs.Layout2
import com.quanerex.android.secureinputs.databinding.TextInputBinding

class TextFieldOutline @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(context, attrs), TextFieldAccessor {

    override val inputLayout: TextInputLayout
    override val input: TextInputEditText
    override val view: View = this

    init {
        // Inflating with this as root attaches the layout's views as children, which the binding
        // on the next line then finds by id.
        LayoutInflater.from(context).inflate(Layout2.secure_inputs_text_field_outline, this)
        val binding = TextInputBinding.bind(this)
        inputLayout = binding.inputLayout
        input = binding.input
        // Default params give full width and content height inside a LinearLayout parent.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }
}
