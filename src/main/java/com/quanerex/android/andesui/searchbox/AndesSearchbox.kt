/*
 * A rounded horizontal bar made of a leading icon TextView, an EditText that takes the remaining
 * width, and a clear TextView shown only while there is text. The EditText's TextWatcher drives
 * both the clear button's visibility and the text listener, so typing, setText and clearText all
 * reach the listener the same way. The editor action listener turns the IME search action or an
 * Enter key into a call to the search listener. Showing and hiding the keyboard go through
 * InputMethodManager.
 */
package com.quanerex.android.andesui.searchbox

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R

/**
 * The design system's search box: a rounded field with a search icon, the text, and a clear
 * button once there is text. Each change is told to the text changed listener; the keyboard's
 * search key tells the search listener.
 */
open class AndesSearchbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Told the text after each change. */
    fun interface OnTextChangedListener {
        fun onTextChanged(text: String)
    }

    /** Told the text when the keyboard's search key is pressed. */
    fun interface OnSearchListener {
        fun onSearch(text: String)
    }

    /**
     * input and clear are initialised before the init block runs, which the TextWatcher needs
     * since it touches clear on the first change.
     */
    private val input = EditText(context)
    private val clear = TextView(context)
    private var textListener: OnTextChangedListener? = null
    private var searchListener: OnSearchListener? = null

    /**
     * Delegates to the primary constructor first, so the init block has built the views before the
     * hint is set.
     */
    constructor(context: Context, placeholder: String?) : this(context, null as AttributeSet?) {
        setPlaceholder(placeholder)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 12 dp truncated to whole pixels, so a density of 2.625 gives 31 px; the icon gets half
        // of it, 15 px, as its right gap.
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, 0, pad, 0)
        background = GradientDrawable().apply {
            cornerRadius = 24 * resources.displayMetrics.density
            setColor(ContextCompat.getColor(context, R.color.andes_bg_color_secondary))
        }
        addView(TextView(context).apply { text = "\u2315"; setPadding(0, 0, pad / 2, 0) })
        input.id = R.id.andes_searchbox_edittext
        input.background = null
        input.isSingleLine = true
        input.imeOptions = EditorInfo.IME_ACTION_SEARCH
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Runs for every change, including setText and clearText, so the clear button
                // hides again when the field is emptied from code.
                clear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                textListener?.onTextChanged(s?.toString().orEmpty())
            }
        })
        input.setOnEditorActionListener { _, actionId, event ->
            val search = actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER
            if (search) searchListener?.onSearch(input.text?.toString().orEmpty())
            // Returning true marks the action consumed; any other action is passed on with false.
            search
        }
        // Width 0 with weight 1 makes the field take whatever the icon and the clear button leave.
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        clear.text = "\u2715"
        clear.visibility = View.GONE
        clear.setOnClickListener { clearText() }
        addView(clear)
    }

    val text: String
        get() = input.text?.toString().orEmpty()

    fun setText(text: String?) {
        input.setText(text)
        // Puts the cursor after the new text; a null text leaves an empty field and the cursor at
        // 0.
        input.setSelection(input.text?.length ?: 0)
    }

    fun setPlaceholder(placeholder: String?) {
        input.hint = placeholder
    }

    fun setOnTextChangedListener(listener: OnTextChangedListener?) {
        textListener = listener
    }

    fun setOnSearchListener(listener: OnSearchListener?) {
        searchListener = listener
    }

    fun clearText() {
        // The TextWatcher then hides the clear button and tells the text listener an empty string.
        input.setText("")
    }

    fun clearSearchText() = clearText()

    /** Moves the focus to the input and shows the keyboard. */
    fun focusSearchInput() {
        // Focus comes first so the keyboard is shown for a field that holds it.
        input.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(input, 0)
    }

    fun hideSearchKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(input.windowToken, 0)
        input.clearFocus()
    }
}
