package com.quanerex.android.andesui.textfield

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.PopupWindow
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.utils.AndesListDelegate

/**
 * The design system's text field with suggestions: while it has the focus and text, a list under
 * it shows the rows that the suggestions delegate gives; a click on a row is told to the delegate.
 */
open class AndesAutosuggest @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AndesTextfield(context, attrs, defStyleAttr) {

    private val suggestions = AndesList(context)
    private val popup = PopupWindow(suggestions, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
    private var delegate: AndesListDelegate? = null

    init {
        popup.isOutsideTouchable = true
        editTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = showSuggestions()
        })
    }

    /** Sets who gives the suggestion rows and hears which one is clicked. */
    fun setSuggestionsDelegate(delegate: AndesListDelegate?) {
        this.delegate = delegate
        suggestions.setDelegate(object : AndesListDelegate {
            override fun getDataSetSize(andesList: AndesList): Int = this@AndesAutosuggest.delegate?.getDataSetSize(andesList) ?: 0
            override fun bind(andesList: AndesList, view: android.view.View, position: Int) =
                this@AndesAutosuggest.delegate!!.bind(andesList, view, position)
            override fun onItemClick(andesList: AndesList, position: Int) {
                this@AndesAutosuggest.delegate?.onItemClick(andesList, position)
                popup.dismiss()
            }
        })
        showSuggestions()
    }

    /** Shows the suggestions again, as the delegate now gives them. */
    fun refreshSuggestions() = showSuggestions()

    private fun showSuggestions() {
        val count = delegate?.getDataSetSize(suggestions) ?: 0
        suggestions.refreshListAdapter()
        if (count > 0 && editTextView.hasFocus() && isAttachedToWindow) {
            if (!popup.isShowing) popup.showAsDropDown(this)
        } else if (popup.isShowing) {
            popup.dismiss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        popup.dismiss()
    }
}
