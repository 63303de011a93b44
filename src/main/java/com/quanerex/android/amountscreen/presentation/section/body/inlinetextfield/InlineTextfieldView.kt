/*
 * A horizontal, centred row that lets the user type an inline reason and mirrors it into a preview
 * label and the activity's AmountViewModel. As the text field's TextWatcher and focus listener,
 * each edit stores the text, shows it (or the placeholder when blank) in the preview, and pushes
 * it to the view model. Losing focus collapses the field back to the placeholder view. The child
 * views are assigned from outside and may be null.
 */
package com.quanerex.android.amountscreen.presentation.section.body.inlinetextfield

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.amountscreen.presentation.section.AmountViewModel
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.ccapcommons.extensions.hideKeyboard

class InlineTextfieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), TextWatcher, View.OnFocusChangeListener {

    /**
     * Construction throws if the context is not an AppCompatActivity.
     */
    private val activity = context as AppCompatActivity
    /**
     * Activity-scoped, so other views in the same activity share this view model.
     */
    private val viewModel: AmountViewModel by lazy {
        ViewModelProvider(activity)[AmountViewModel::class.java]
    }

    init {
        id = View.generateViewId()
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    var placeholderView: LinearLayout? = null
    var textfield: AndesTextfield? = null
    var previewText: AndesTextView? = null

    var text: String? = null
    var placeholder: String? = null

    fun restoreText() {
        val currentText = text
        if (currentText != null) {
            textfield?.setText(currentText)
            // Puts the cursor at the end, e.g. "abc" gives position 3.
            textfield?.setSelection(currentText.length)
            textfield?.requestTextFieldFocus()
        } else {
            textfield?.requestTextFieldFocus()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun afterTextChanged(s: Editable?) {
        // Whitespace-only input such as "  " counts as empty and clears the reason to null.
        if (s.toString().isBlank()) {
            text = null
            previewText?.text = placeholder
            viewModel.setInlineReason(null)
        } else {
            text = s.toString()
            previewText?.text = s.toString()
            viewModel.setInlineReason(s.toString())
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            textfield?.hideKeyboard()
            // Gone rather than invisible, so the field gives its space to the placeholder.
            textfield?.isGone = true
            placeholderView?.isVisible = true
        }
    }
}
