package com.quanerex.android.andesui.textfield

import android.content.Context
import android.graphics.drawable.Drawable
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.textfield.content.AndesTextfieldLeftContent
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle

/**
 * The design system's text field: a label, a box with the editable text (with an optional prefix,
 * suffix, left icon and right content such as a clear button or an action), and under it a helper
 * text and a character counter. The [state] colours the box and the helper (ERROR in red) and
 * turns input off when DISABLED or READONLY.
 */
open class AndesTextfield : LinearLayout {

    private val labelView = TextView(context)
    private val box = LinearLayout(context)
    private val leftIconView = ImageView(context)
    private val prefixView = TextView(context)
    private val editText: EditText = InputEditText(context)
    private val suffixView = TextView(context)
    private val rightIconView = ImageView(context)
    private val actionView = TextView(context)
    private val checkboxView = AndesCheckbox(context)
    private val progressView = ProgressBar(context, null, android.R.attr.progressBarStyleSmall)
    private val bottom = LinearLayout(context)
    private val helperView = TextView(context)
    private val counterView = TextView(context)

    private var stateValue: AndesTextfieldState = AndesTextfieldState.IDLE
    private var rightContentValue: AndesTextfieldRightContent? = null
    private var leftContentValue: AndesTextfieldLeftContent? = null
    private var counterValue = 0
    private var showCounterValue = true
    private var textWatcherValue: TextWatcher? = null
    private var maskWatcher: TextWatcher? = null
    private var onTextCleared: (() -> Unit)? = null
    private var focusListener: OnFocusChangeListener? = null
    private var contextMenuListener: TextContextMenuItemListener? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        build()
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AndesTextfield, defStyleAttr, 0)
            try {
                label = a.getString(R.styleable.AndesTextfield_andesTextfieldLabel)
                helper = a.getString(R.styleable.AndesTextfield_andesTextfieldHelper)
                placeholder = a.getString(R.styleable.AndesTextfield_andesTextfieldPlaceholder)
                counter = a.getInt(R.styleable.AndesTextfield_andesTextfieldCounter, 0)
                state = AndesTextfieldState.values().getOrNull(a.getInt(R.styleable.AndesTextfield_andesTextfieldState, 0)) ?: AndesTextfieldState.IDLE
                rightContent = AndesTextfieldRightContent.values().getOrNull(a.getInt(R.styleable.AndesTextfield_andesTextfieldRightContent, -1))
                val type = a.getInt(R.styleable.AndesTextfield_android_inputType, -1)
                if (type >= 0) inputType = type
            } finally {
                a.recycle()
            }
        }
    }

    @JvmOverloads
    constructor(
        context: Context,
        label: String? = null,
        helper: String? = null,
        placeholder: String? = null,
        counter: Int = 0,
        state: AndesTextfieldState = AndesTextfieldState.IDLE,
        leftContent: AndesTextfieldLeftContent? = null,
        rightContent: AndesTextfieldRightContent? = null,
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        maxLines: Int? = null,
    ) : super(context) {
        build()
        this.label = label
        this.helper = helper
        this.placeholder = placeholder
        this.counter = counter
        this.state = state
        this.leftContent = leftContent
        this.rightContent = rightContent
        this.inputType = inputType
        if (maxLines != null) editText.maxLines = maxLines
    }

    private fun build() {
        orientation = VERTICAL
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        labelView.setTextColor(color(R.color.andes_text_color_primary))
        labelView.visibility = View.GONE
        addView(labelView)
        box.orientation = HORIZONTAL
        box.gravity = Gravity.CENTER_VERTICAL
        box.setPadding(dp(12), 0, dp(12), 0)
        box.minimumHeight = dp(48)
        leftIconView.visibility = View.GONE
        box.addView(leftIconView, LayoutParams(dp(20), dp(20)).apply { marginEnd = dp(8) })
        prefixView.visibility = View.GONE
        prefixView.setTextColor(color(R.color.andes_text_color_secondary))
        box.addView(prefixView)
        editText.background = null
        editText.setPadding(0, dp(12), 0, dp(12))
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        editText.setTextColor(color(R.color.andes_text_color_primary))
        editText.setHintTextColor(color(R.color.andes_text_color_secondary))
        editText.id = R.id.andes_textfield_edittext
        box.addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        suffixView.visibility = View.GONE
        suffixView.setTextColor(color(R.color.andes_text_color_secondary))
        box.addView(suffixView)
        rightIconView.visibility = View.GONE
        box.addView(rightIconView, LayoutParams(dp(20), dp(20)).apply { marginStart = dp(8) })
        actionView.visibility = View.GONE
        actionView.setTextColor(color(R.color.andes_text_color_link))
        actionView.setPadding(dp(8), 0, 0, 0)
        box.addView(actionView)
        checkboxView.visibility = View.GONE
        box.addView(checkboxView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = dp(8) })
        progressView.isIndeterminate = true
        progressView.visibility = View.GONE
        box.addView(progressView, LayoutParams(dp(20), dp(20)).apply { marginStart = dp(8) })
        addView(box, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = dp(4) })
        bottom.orientation = HORIZONTAL
        helperView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        helperView.visibility = View.GONE
        helperView.id = R.id.andes_textfield_helper
        bottom.addView(helperView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        counterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        counterView.setTextColor(color(R.color.andes_text_color_secondary))
        counterView.visibility = View.GONE
        bottom.addView(counterView)
        addView(bottom, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = dp(4) })
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                updateCounter()
                updateRightContent()
            }
        })
        editText.setOnFocusChangeListener { _, hasFocus ->
            applyState()
            focusListener?.onFocusChange(this, hasFocus)
        }
        applyState()
    }

    /** The id of the inner editable view, for callers that look it up. */
    val editTextId: Int
        get() = editText.id

    var text: String?
        get() = editText.text?.toString()
        @JvmName("setTextValue")
        set(value) = setText(value)

    fun setText(text: String?) {
        editText.setText(text)
        editText.setSelection(editText.text?.length ?: 0)
    }

    var label: String?
        get() = labelView.text?.toString()?.takeIf { labelView.visibility == View.VISIBLE }
        @JvmName("setLabelValue")
        set(value) = setLabel(value)

    fun setLabel(label: String?) {
        labelView.text = label
        labelView.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    var helper: String?
        get() = helperView.text?.toString()?.takeIf { helperView.visibility == View.VISIBLE }
        @JvmName("setHelperValue")
        set(value) = setHelper(value)

    fun setHelper(helper: String?) {
        helperView.text = helper
        helperView.visibility = if (helper.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    var placeholder: String?
        get() = editText.hint?.toString()
        @JvmName("setPlaceholderValue")
        set(value) = setPlaceholder(value)

    fun setPlaceholder(placeholder: String?) {
        editText.hint = placeholder
    }

    var state: AndesTextfieldState
        get() = stateValue
        @JvmName("setStateValue")
        set(value) = setState(value)

    fun setState(state: AndesTextfieldState) {
        stateValue = state
        applyState()
    }

    var inputType: Int
        get() = editText.inputType
        @JvmName("setInputTypeValue")
        set(value) = setInputType(value)

    fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    /** Largest number of characters; 0 means no limit and no counter. */
    var counter: Int
        get() = counterValue
        @JvmName("setCounterValue")
        set(value) = setCounter(value)

    fun setCounter(counter: Int) {
        counterValue = counter
        editText.filters = if (counter > 0) arrayOf(InputFilter.LengthFilter(counter)) else arrayOf()
        updateCounter()
    }

    var showCounter: Boolean
        get() = showCounterValue
        @JvmName("setShowCounterValue")
        set(value) = setShowCounter(value)

    fun setShowCounter(show: Boolean) {
        showCounterValue = show
        updateCounter()
    }

    var textWatcher: TextWatcher?
        get() = textWatcherValue
        @JvmName("setTextWatcherValue")
        set(value) = setTextWatcher(value)

    /** Replaces the watcher told of text changes; null removes it. */
    fun setTextWatcher(watcher: TextWatcher?) {
        textWatcherValue?.let { editText.removeTextChangedListener(it) }
        textWatcherValue = watcher
        watcher?.let { editText.addTextChangedListener(it) }
    }

    var rightContent: AndesTextfieldRightContent?
        get() = rightContentValue
        @JvmName("setRightContentValue")
        set(value) = setRightContent(value)

    fun setRightContent(content: AndesTextfieldRightContent?) {
        rightContentValue = content
        updateRightContent()
    }

    var leftContent: AndesTextfieldLeftContent?
        get() = leftContentValue
        @JvmName("setLeftContentValue")
        set(value) = setLeftContent(value)

    fun setLeftContent(content: AndesTextfieldLeftContent?) {
        leftContentValue = content
        leftIconView.visibility = if (content == AndesTextfieldLeftContent.ICON && leftIconView.drawable != null) View.VISIBLE else View.GONE
        prefixView.visibility = if (content == AndesTextfieldLeftContent.PREFIX && !prefixView.text.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /** Text shown before the input (a currency or area code); empty hides it. */
    fun setPrefix(prefix: String?) {
        prefixView.text = prefix
        leftContentValue = AndesTextfieldLeftContent.PREFIX
        prefixView.visibility = if (prefix.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Text shown after the input (a unit); empty hides it. */
    fun setSuffix(suffix: String?) {
        suffixView.text = suffix
        suffixView.visibility = if (suffix.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Shows the icon of the design system's drawable named [iconPath] at the left. */
    fun setLeftIcon(iconPath: String) {
        val res = resources.getIdentifier(iconPath, "drawable", context.packageName)
        val drawable = iconPath.toIntOrNull()?.let { ContextCompat.getDrawable(context, it) }
            ?: if (res != 0) ContextCompat.getDrawable(context, res) else null
        leftIconView.setImageDrawable(drawable)
        leftContentValue = AndesTextfieldLeftContent.ICON
        leftIconView.visibility = if (drawable != null) View.VISIBLE else View.GONE
    }

    /** Shows [icon] at the right; a click on it calls [listener]. */
    @JvmOverloads
    fun setRightIcon(icon: Drawable?, listener: OnClickListener? = null) {
        rightIconView.setImageDrawable(icon)
        rightIconView.setOnClickListener(listener)
        rightContentValue = AndesTextfieldRightContent.ICON
        updateRightContent()
    }

    /** Shows the drawable named [iconPath] at the right, tinted with [colorRes] when given. */
    @JvmOverloads
    fun setRightIcon(iconPath: String, listener: OnClickListener? = null, colorRes: Int? = null) {
        val res = resources.getIdentifier(iconPath, "drawable", context.packageName)
        val drawable = if (res != 0) ContextCompat.getDrawable(context, res)?.mutate() else null
        if (drawable != null && colorRes != null) drawable.setTint(color(colorRes))
        setRightIcon(drawable, listener)
    }

    /** Shows a text action at the right; a click on it calls [listener]. */
    fun setAction(text: String, listener: OnClickListener) {
        actionView.text = text
        actionView.setOnClickListener(listener)
        rightContentValue = AndesTextfieldRightContent.ACTION
        updateRightContent()
    }

    /** Changes the text of the action at the right. */
    fun setTextAction(text: String?) {
        actionView.text = text
    }

    /**
     * Shows an info icon at the right; a click shows [description] in a tooltip (with [title]) on
     * the [location] side of the icon, in [type]'s style when it is a tooltip style (LIGHT
     * otherwise). [contentDescription] is read out for the icon.
     */
    @JvmOverloads
    fun setTooltip(
        description: String,
        type: Any? = null,
        location: AndesTooltipLocation = AndesTooltipLocation.TOP,
        title: String? = null,
        contentDescription: String? = null,
    ) {
        val res = resources.getIdentifier("andes_ui_feedback_info_16", "drawable", context.packageName)
        setRightIcon(if (res != 0) ContextCompat.getDrawable(context, res) else null) { icon ->
            AndesTooltip(
                context,
                style = type as? AndesTooltipStyle ?: AndesTooltipStyle.LIGHT,
                title = title?.takeIf { it.isNotEmpty() },
                body = description,
                tooltipLocation = location,
            ).show(icon)
        }
        rightIconView.contentDescription = contentDescription?.takeIf { it.isNotEmpty() }
        rightContentValue = AndesTextfieldRightContent.TOOLTIP
        updateRightContent()
    }

    /**
     * Shows a checkbox with [text] at the right, in [status]; a click on it calls [listener].
     */
    @JvmOverloads
    fun setCheckbox(
        text: String,
        listener: OnClickListener?,
        status: AndesCheckboxStatus = AndesCheckboxStatus.UNSELECTED,
    ) {
        checkboxView.text = text
        checkboxView.setStatus(status)
        checkboxView.setupCallback(listener)
        rightContentValue = AndesTextfieldRightContent.CHECKBOX
        updateRightContent()
    }

    /** Shows a spinner at the right, while something about the text is being worked out. */
    fun setIndeterminate() {
        rightContentValue = AndesTextfieldRightContent.INDETERMINATE
        updateRightContent()
    }

    /** Formats the text with [mask] ('#' takes a typed character), taking only [allowedChars]. */
    @JvmOverloads
    fun setTextFieldMask(mask: String, allowedChars: String? = null, listener: TextFieldMaskWatcher.OnTextChange? = null) {
        maskWatcher?.let { editText.removeTextChangedListener(it) }
        val watcher = TextFieldMaskWatcher(mask, listener)
        maskWatcher = watcher
        editText.addTextChangedListener(watcher)
        if (!allowedChars.isNullOrEmpty()) {
            val fixed = mask.filter { it != '#' }
            editText.filters = editText.filters + InputFilter { source, start, end, _, _, _ ->
                val kept = source.subSequence(start, end).filter { it in allowedChars || it in fixed }
                if (kept.length == end - start) null else kept
            }
        }
        if (mask.isNotEmpty()) setCounter(mask.length)
    }

    /** Replaces the input's filters with [filters] (the counter's length limit stays). */
    fun setTextFilters(filters: List<InputFilter>) {
        val limit = if (counterValue > 0) listOf(InputFilter.LengthFilter(counterValue)) else emptyList()
        editText.filters = (limit + filters).toTypedArray()
    }

    /** Adds [filter] to the filters of the input. */
    fun setTextFilter(filter: InputFilter) {
        editText.filters = editText.filters + filter
    }

    /** Called after the clear button empties the field. */
    fun setOnTextClearedListener(listener: (() -> Unit)?) {
        onTextCleared = listener
    }

    /** Told when the input gains or loses focus. */
    fun setTextComponentFocusChangedListener(listener: OnFocusChangeListener?) {
        focusListener = listener
    }

    /** Told when a cut, copy or paste is chosen in the input's menu. */
    fun setTextContextMenuItemListener(listener: TextContextMenuItemListener?) {
        contextMenuListener = listener
    }

    /** Moves the focus to the input and shows the keyboard. */
    fun requestTextFieldFocus() {
        editText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(editText, 0)
    }

    fun setSelection(index: Int) {
        editText.setSelection(index.coerceIn(0, editText.text?.length ?: 0))
    }

    override fun hasFocus(): Boolean = editText.hasFocus()

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setState(if (enabled) AndesTextfieldState.IDLE else AndesTextfieldState.DISABLED)
    }

    private fun updateCounter() {
        val visible = showCounterValue && counterValue > 0
        counterView.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) counterView.text = "${editText.text?.length ?: 0} / $counterValue"
    }

    private fun updateRightContent() {
        checkboxView.visibility = if (rightContentValue == AndesTextfieldRightContent.CHECKBOX) View.VISIBLE else View.GONE
        progressView.visibility = if (rightContentValue == AndesTextfieldRightContent.INDETERMINATE) View.VISIBLE else View.GONE
        when (rightContentValue) {
            AndesTextfieldRightContent.CLEAR -> {
                actionView.visibility = View.GONE
                val show = !editText.text.isNullOrEmpty() && stateValue != AndesTextfieldState.DISABLED && stateValue != AndesTextfieldState.READONLY
                if (show) {
                    val res = resources.getIdentifier("andes_ui_close_16", "drawable", context.packageName)
                    rightIconView.setImageDrawable(if (res != 0) ContextCompat.getDrawable(context, res) else null)
                    rightIconView.setOnClickListener {
                        editText.setText("")
                        onTextCleared?.invoke()
                    }
                }
                rightIconView.visibility = if (show) View.VISIBLE else View.GONE
            }
            AndesTextfieldRightContent.ACTION -> {
                rightIconView.visibility = View.GONE
                actionView.visibility = View.VISIBLE
            }
            null, AndesTextfieldRightContent.CHECKBOX, AndesTextfieldRightContent.INDETERMINATE -> {
                rightIconView.visibility = View.GONE
                actionView.visibility = View.GONE
            }
            else -> {
                actionView.visibility = View.GONE
                rightIconView.visibility = if (rightIconView.drawable != null) View.VISIBLE else View.GONE
            }
        }
    }

    private fun applyState() {
        val editable = stateValue != AndesTextfieldState.DISABLED && stateValue != AndesTextfieldState.READONLY
        editText.isEnabled = stateValue != AndesTextfieldState.DISABLED
        editText.isFocusable = editable
        editText.isFocusableInTouchMode = editable
        val borderRes = when {
            stateValue == AndesTextfieldState.ERROR -> R.color.andes_text_color_negative
            stateValue == AndesTextfieldState.DISABLED -> R.color.andes_text_color_disabled
            editText.hasFocus() -> R.color.andes_accent_color
            else -> R.color.andes_textfield_border
        }
        box.background = GradientDrawable().apply {
            cornerRadius = dp(6).toFloat()
            setColor(color(if (stateValue == AndesTextfieldState.DISABLED || stateValue == AndesTextfieldState.READONLY) R.color.andes_textfield_disabled_fill else R.color.andes_textfield_fill))
            setStroke(dp(if (editText.hasFocus() || stateValue == AndesTextfieldState.ERROR) 2 else 1), color(borderRes))
        }
        helperView.setTextColor(color(if (stateValue == AndesTextfieldState.ERROR) R.color.andes_text_color_negative else R.color.andes_text_color_secondary))
        editText.setTextColor(color(if (stateValue == AndesTextfieldState.DISABLED) R.color.andes_text_color_disabled else R.color.andes_text_color_primary))
        updateRightContent()
    }

    /** The input; a paste chosen in its menu is first offered to the context menu listener. */
    private inner class InputEditText(context: Context) : EditText(context) {
        override fun onTextContextMenuItem(id: Int): Boolean {
            if (id == ID_PASTE && contextMenuListener?.a() == true) return true
            return super.onTextContextMenuItem(id)
        }
    }

    private fun color(res: Int): Int = ContextCompat.getColor(context, res)

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    /** The inner editable view. */
    internal val editTextView: EditText
        get() = editText

    companion object {
        // android.R.id.paste (public framework id); the build's generated android.R holds only
        // the names that app code reads.
        private const val ID_PASTE = 0x01020022
    }
}
