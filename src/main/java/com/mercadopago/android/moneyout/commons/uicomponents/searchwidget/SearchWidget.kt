/*
 * A search bar built as a LinearLayout. It inflates the search layout as a child and copies the
 * edit text, clear button and back button from the binding into public fields. It then wires a
 * text watcher that toggles the clear button, plus a click listener on that button. getText and
 * setHint read and write the edit text directly.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.searchwidget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.ClickActionListener
import com.mercadopago.android.moneyout.databinding.SearchViewBinding
import com.quanerex.android.mp_gadgets.widgets.assistant.core.pinning.PinningHelper

@StabilityInferred(parameters = 0)
class SearchWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, so all three fields are set once construction finishes.
     */
    lateinit var editText: EditText
    lateinit var clearButton: ImageView
    lateinit var backButton: ImageView

    init {
        val view = LayoutInflater.from(context).inflate(
            LayoutResources.moneyout_search_view,
            this,
            false
        )
        addView(view)
        val binding = SearchViewBinding.bind(view)

        ViewCompat.E0(this, false)

        editText = binding.searchEditText
        clearButton = binding.imageClear
        backButton = binding.backButton

        // Autofill exists only from API 26, so the helper is called only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PinningHelper.disableEditTextAutofill(editText)
        }

        editText.addTextChangedListener(SearchWidgetTextWatcher(this))

        clearButton.setOnClickListener(ClickActionListener(this, 1))
    }

    fun getText(): String {
        return editText.text.toString()
    }

    fun setHint(hint: String) {
        editText.hint = hint
    }
}
