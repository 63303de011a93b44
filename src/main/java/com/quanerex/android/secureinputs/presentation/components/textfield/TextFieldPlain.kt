/*
 * Plain-styled text field view that inflates its own layout into itself and exposes the inner
 * TextInputLayout, the TextInputEditText and the view itself through TextFieldAccessor. It wires
 * everything in init exactly as the outlined variant does, differing only in the inflated layout
 * and the binding class.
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
import com.quanerex.android.secureinputs.databinding.TextInputLayoutBinding

class TextFieldPlain @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(context, attrs), TextFieldAccessor {

    override val inputLayout: TextInputLayout
    override val input: TextInputEditText
    override val view: View = this

    init {
        // The layout's views become children of this view, so the binding below can look them up
        // from this.
        LayoutInflater.from(context).inflate(Layout2.secure_inputs_text_field_plain, this)
        val binding = TextInputLayoutBinding.bind(this)
        inputLayout = binding.inputLayout
        input = binding.input
        // Default params give full width and content height inside a LinearLayout parent.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }
}
