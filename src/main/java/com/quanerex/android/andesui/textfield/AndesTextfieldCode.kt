/*
 * Builds a vertical stack of a hidden label, a centred numeric EditText and a hidden helper, and
 * keeps the input's length cap and border colour in line with the chosen style and state. Each
 * setter stores its value and reapplies it at once, so setters can be called in any order. The
 * constructor adds the three views first and then applies the defaults (FOURSOME, IDLE). Typing
 * and setText both pass through one TextWatcher, which reports the whole text and then whether its
 * length equals the style's length.
 */
package com.quanerex.android.andesui.textfield

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.textfield.state.AndesTextfieldCodeState
import com.quanerex.android.andesui.textfield.style.AndesTextfieldCodeStyle

/**
 * The design system's code field: a label, an input of digits as long as the [style] says (six
 * for THREESOME, four for FOURSOME), spaced out, and a helper (red in the ERROR [state]). Each
 * change is told to the text change listener; the complete listener is told whether the code is
 * complete.
 */
open class AndesTextfieldCode : LinearLayout {

    private val labelView = TextView(context)
    private val input = EditText(context)
    private val helperView = TextView(context)
    private var stateValue: AndesTextfieldCodeState = AndesTextfieldCodeState.IDLE
    private var styleValue: AndesTextfieldCodeStyle = AndesTextfieldCodeStyle.FOURSOME
    /**
     * Both listeners are null until set, so changes made before then report nothing; whatever the
     * listeners return is ignored.
     */
    private var onComplete: ((Boolean) -> Any?)? = null
    private var onTextChange: ((String) -> Any?)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        labelView.visibility = View.GONE
        addView(labelView)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.gravity = Gravity.CENTER
        input.letterSpacing = 0.5f
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        // This watcher is the only place the listeners fire, text first and completeness second.
        // With FOURSOME, typing a fourth digit after "123" gives onTextChange("1234") and then
        // onComplete(true); deleting one digit gives "123" and false.
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString().orEmpty()
                onTextChange?.invoke(value)
                onComplete?.invoke(value.length == length())
            }
        })
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        helperView.visibility = View.GONE
        addView(helperView)
        // Style and state are applied last because they configure the input and helper created
        // above; no listener is set yet, so nothing is reported here.
        applyStyle()
        applyState()
    }

    var text: String?
        get() = input.text?.toString()
        /**
         * The property setter gets its own JVM name because its default name, setText, would clash
         * with the setText function below; the same holds for the other properties.
         */
        @JvmName("setTextValue")
        set(value) = setText(value)

    fun setText(text: String?) {
        input.setText(text)
    }

    var label: String?
        get() = labelView.text?.toString()
        @JvmName("setLabelValue")
        set(value) = setLabel(value)

    fun setLabel(label: String?) {
        labelView.text = label
        // An empty or null label hides the view so that it takes no space.
        labelView.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    var helper: String?
        get() = helperView.text?.toString()
        @JvmName("setHelperValue")
        set(value) = setHelper(value)

    fun setHelper(helper: String?) {
        helperView.text = helper
        helperView.visibility = if (helper.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    var state: AndesTextfieldCodeState
        get() = stateValue
        @JvmName("setStateValue")
        set(value) = setState(value)

    fun setState(state: AndesTextfieldCodeState) {
        stateValue = state
        applyState()
    }

    var style: AndesTextfieldCodeStyle
        get() = styleValue
        @JvmName("setStyleValue")
        set(value) = setStyle(value)

    fun setStyle(style: AndesTextfieldCodeStyle) {
        styleValue = style
        applyStyle()
    }

    /** Told after each change whether the code is complete. */
    fun setOnCompleteListener(listener: ((Boolean) -> Any?)?) {
        onComplete = listener
    }

    /** Told the code after each change. */
    fun setOnTextChangeListener(listener: ((String) -> Any?)?) {
        onTextChange = listener
    }

    /** Moves the focus to the input and shows the keyboard. */
    fun showKeyboard() {
        // If the system gives no InputMethodManager, the safe cast yields null and only the focus
        // request takes effect.
        input.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(input, 0)
    }

    override fun clearFocus() {
        // Focus is also cleared from the inner input, so this layout holds no focus afterwards.
        super.clearFocus()
        input.clearFocus()
    }

    /**
     * THREESOME allows 6 digits and every other style allows 4; this value drives both the length
     * filter and the completeness check.
     */
    private fun length(): Int = if (styleValue == AndesTextfieldCodeStyle.THREESOME) 6 else 4

    private fun applyStyle() {
        // Replaces the whole filter array with a single length cap of length() characters.
        input.filters = arrayOf(InputFilter.LengthFilter(length()))
    }

    private fun applyState() {
        // Only DISABLED turns the input off; ERROR and IDLE stay editable and differ only in
        // colours.
        input.isEnabled = stateValue != AndesTextfieldCodeState.DISABLED
        val border = when (stateValue) {
            AndesTextfieldCodeState.ERROR -> R.color.andes_text_color_negative
            AndesTextfieldCodeState.DISABLED -> R.color.andes_text_color_disabled
            AndesTextfieldCodeState.IDLE -> R.color.andes_textfield_border
        }
        input.background = GradientDrawable().apply {
            // Sizes are converted from dp by hand. At density 2.0 the corner radius is 12 px and
            // the stroke 2 px; at 0.75 the stroke would truncate to 0, so it is held at 1 px.
            cornerRadius = 6 * resources.displayMetrics.density
            setStroke((resources.displayMetrics.density).toInt().coerceAtLeast(1), ContextCompat.getColor(context, border))
        }
        // The helper takes the negative colour only in ERROR; in every other state, DISABLED
        // included, it uses the secondary text colour.
        helperView.setTextColor(ContextCompat.getColor(context, if (stateValue == AndesTextfieldCodeState.ERROR) R.color.andes_text_color_negative else R.color.andes_text_color_secondary))
    }
}
