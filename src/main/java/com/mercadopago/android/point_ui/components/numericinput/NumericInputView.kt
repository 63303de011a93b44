/*
 * A compound numeric input built from an inflated layout: a main EditText, an option label with
 * start and end drawables, a divider, title, subtitle and a state icon. All settings live in an
 * immutable NumericInputAttrs. Every setter swaps in a copy, asks ViewConfigurationFactory for a
 * fresh NumericInputViewConfiguration and re-runs only the setup steps that value affects.
 * Characters are edited through appendChar and deleteLastChar, which change the `code` buffer at
 * the `selection` cursor and push the result into mainText. Touches on the EditText are consumed
 * and turned into a cursor position by handleMainTextTouch. setupComponentWith must run before
 * anything reads the child views or `code`.
 */
package com.mercadopago.android.point_ui.components.numericinput

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getDimensionPixelSizeOrThrow
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.mercadopago.android.point_ui.components.ComponentStyleables
import com.mercadopago.android.point_ui.components.LayoutRes
import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.components.numericinput.factory.NumericInputAttrs
import com.mercadopago.android.point_ui.components.numericinput.factory.NumericInputViewConfiguration
import com.mercadopago.android.point_ui.components.numericinput.factory.ViewConfigurationFactory
import com.mercadopago.android.point_ui.components.numericinput.state.NumericInputState
import kotlin.math.max
import kotlin.math.min

/**
 * Open so subclasses can override setupMainTextFilter and setupMainTextInputType.
 */
open class NumericInputView : ConstraintLayout {

    /**
     * Holds the characters entered through appendChar. setupComponentWith gives it a new empty
     * builder, and setupOptionTextView does the same, so setOptionText also empties it.
     */
    lateinit var code: StringBuilder
    /**
     * Clamped to 0..mainText.length. For example, with mainText "123", setting 7 stores 3 and
     * setting -2 stores 0.
     */
    var selection: Int = 0
        set(value) { field = max(min(mainText.length, value), 0) }

    /**
     * Marks the container as selected so its background can show focus. When true, it also puts
     * the EditText caret at `selection`.
     */
    var focus: Boolean = false
        set(value) {
            field = value
            numericInputContainer.isSelected = field
            if (focus) {
                numericInputMainText.requestFocus()
                numericInputMainText.setSelection(selection)
            } else {
                numericInputMainText.clearFocus()
            }
        }

    /**
     * These lazy lookups resolve on first use, so they only find their views after
     * setupComponentWith has inflated the layout.
     */
    private val numericInputContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.numericInputContainer) }
    private val numericInputMainText: EditText by lazy { findViewById<EditText>(R.id.numericInputMainText) }
    private val numericInputOptionText: AndesTextView by lazy { findViewById<AndesTextView>(R.id.numericInputOptionText) }
    private val numericInputSubtitleText: AndesTextView by lazy { findViewById<AndesTextView>(R.id.numericInputSubtitleText) }
    private val numericInputTitle: AndesTextView by lazy { findViewById<AndesTextView>(R.id.numericInputTitle) }
    private val numericInputTextDivider: View by lazy { findViewById<View>(R.id.numericInputTextDivider) }
    private val numericInputIcon: CanvasImageView by lazy { findViewById<CanvasImageView>(R.id.numericInputIcon) }

    /**
     * Never mutated in place; each setter replaces it with a copy carrying one changed field.
     */
    internal lateinit var numericInputAttrs: NumericInputAttrs

    /**
     * Code-only constructor: empty texts, no drawables (0), maxInputLength -1 meaning no limit,
     * and the IDLE state.
     */
    constructor(context: Context) : super(context) {
        numericInputAttrs = NumericInputAttrs(
            mainText = "",
            optionText = "",
            hintText = "",
            titleText = null,
            subtitleText = null,
            startDrawable = 0,
            endDrawable = 0,
            maxInputLength = -1,
            state = defaultState
        )
        setupComponentWith(ViewConfigurationFactory.createViewConfiguration(this.context, numericInputAttrs))
    }

    /**
     * Both XML constructors build the view through readAttributes, which also inflates it.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    /**
     * Every argument after context has a default. `state` is passed by name because
     * NumericInputAttrs has a vertical padding value between maxInputLength and state, which this
     * path leaves at its default.
     */
    constructor(
        context: Context,
        mainText: String = "",
        optionText: String = "",
        hintText: String = "",
        titleText: String? = null,
        subtitleText: String? = null,
        startDrawable: Int = 0,
        endDrawable: Int = 0,
        maxInputLength: Int = -1,
        state: NumericInputState = defaultState
    ) : super(context) {
        this.numericInputAttrs = NumericInputAttrs(
            mainText,
            optionText,
            hintText,
            titleText,
            subtitleText,
            startDrawable,
            endDrawable,
            maxInputLength,
            state = state
        )
        setupComponentWith(ViewConfigurationFactory.createViewConfiguration(this.context, numericInputAttrs))
    }

    /**
     * Applies the same pixel value to top and bottom and keeps the horizontal padding. A null
     * value leaves the padding untouched.
     */
    private fun setupPaddingVertical(viewConfiguration: NumericInputViewConfiguration) {
        with (viewConfiguration) {
            val padding = inputPaddingVertical?.toInt()
            padding?.let {
                numericInputMainText.setPadding(
                    numericInputMainText.paddingLeft, it,
                    numericInputMainText.paddingRight, it
                )
            }
        }
    }

    /**
     * Shows title and subtitle when they are non-null and hides only the subtitle when it is null.
     * A null title leaves the title view as it was. The subtitle keeps its current typeface but
     * takes the configuration's style, for example bold.
     */
    private fun setupAuxiliaryTextViews(viewConfiguration: NumericInputViewConfiguration) {
        with (viewConfiguration) {
            subtitleText?.apply {
                numericInputSubtitleText.visibility = View.VISIBLE
                numericInputSubtitleText.text = this
                numericInputSubtitleText.setTypeface(numericInputSubtitleText.typeface, typeface.style)
            }
            titleText?.apply {
                numericInputTitle.let {
                    it.text = this
                    it.visibility = View.VISIBLE
                }
            }
            if (subtitleText == null) {
                numericInputSubtitleText.visibility = View.GONE
            }
        }
    }

    /**
     * Inflation has to come first because the lazy child views and everything after depend on it.
     * The touch listener returns true, so the EditText's own touch handling is skipped and
     * handleMainTextTouch places the cursor instead.
     */
    private fun setupComponentWith(viewConfiguration: NumericInputViewConfiguration) {
        LayoutInflater.from(context).inflate(LayoutRes.pointui_component_numeric_input_view, this)
        code = StringBuilder()
        if (id == NO_ID) {
            id = View.generateViewId()
        }
        numericInputMainText.setOnTouchListener { view, event ->
            handleMainTextTouch(this, view, event)
            true
        }
        setupTextsWith(viewConfiguration)
        setupState(viewConfiguration)
    }

    /**
     * The drawable values are resource ids, and 0 means no drawable on that side.
     */
    private fun setupDrawables(viewConfiguration: NumericInputViewConfiguration) {
        numericInputOptionText.setCompoundDrawablesWithIntrinsicBounds(
            viewConfiguration.startDrawable, 0, viewConfiguration.endDrawable, 0
        )
        setupTextDivider(viewConfiguration)
    }

    /**
     * Focus only when there is text and room for more. For example, with maxInputLength 4, code
     * "12" gives true and code "1234" gives false. Fullness is measured on `code`, not on
     * mainText.
     */
    private fun setupFocus(viewConfiguration: NumericInputViewConfiguration) {
        focus = viewConfiguration.mainText.isNotEmpty() && !isInputFull
    }

    private fun setupMainTextView(viewConfiguration: NumericInputViewConfiguration) {
        numericInputMainText.setText(viewConfiguration.mainText)
        numericInputMainText.hint = viewConfiguration.hintText
    }

    private fun setupOptionTextView(viewConfiguration: NumericInputViewConfiguration) {
        numericInputOptionText.text = viewConfiguration.optionText
        code = StringBuilder().clear()
    }

    /**
     * mainTextColor is used as the container background drawable. The icon is shown only when the
     * configuration supplies one; otherwise it is GONE.
     */
    private fun setupState(viewConfiguration: NumericInputViewConfiguration) {
        numericInputContainer.background = viewConfiguration.mainTextColor
        viewConfiguration.icon?.let {
            numericInputIcon.setImageDrawable(it)
            numericInputIcon.visibility = View.VISIBLE
        } ?: run { numericInputIcon.visibility = View.GONE }

        numericInputSubtitleText.setTextColor(viewConfiguration.subtitleColor.resolveColor(context))
        numericInputTitle.setTextColor(viewConfiguration.titleColor.resolveColor(context))
        numericInputMainText.setHintTextColor(viewConfiguration.placeholderColor.resolveColor(context))
    }

    /**
     * The option label and divider show when either drawable id is above 0 or the option text is
     * non-empty. With no drawables and "" as option text, both are GONE.
     */
    private fun setupTextDivider(viewConfiguration: NumericInputViewConfiguration) {
        val visibility = with(viewConfiguration) {
            startDrawable > 0 || optionText.isNotEmpty() || endDrawable > 0
        }
        listOf(numericInputOptionText, numericInputTextDivider).forEach { view ->
            view.visibility = if (visibility) View.VISIBLE else View.GONE
        }
    }

    /**
     * setupFocus runs last so it sees the new main text and the `code` buffer that
     * setupOptionTextView just reset.
     */
    private fun setupTextsWith(viewConfiguration: NumericInputViewConfiguration) {
        setupOptionTextView(viewConfiguration)
        setupMainTextView(viewConfiguration)
        setupAuxiliaryTextViews(viewConfiguration)
        setupDrawables(viewConfiguration)
        setupFocus(viewConfiguration)
    }

    /**
     * -1 means unlimited, so the input is never full. For example, with a limit of 4 it is full at
     * length 4, and with a limit of 0 it is always full.
     */
    val isInputFull: Boolean
        get() = code.length >= maxInputLength && maxInputLength != -1

    /**
     * Works like backspace: it removes the character before the cursor. Example: code "123" with
     * selection 2 becomes "13" with selection 1. Setting mainText calls setText on the EditText,
     * so the caret is restored afterwards.
     */
    fun deleteLastChar() {
        if (code.isNotEmpty() && selection != 0) {
            code.deleteCharAt(--selection)
            mainText = code.toString()
            numericInputMainText.setSelection(selection)
        }
    }

    /**
     * The JvmName keeps the property setter's JVM signature from clashing with the explicit
     * setEndDrawable(Int?) function below.
     */
    var endDrawable: Int?
        get() = numericInputAttrs.endDrawable
        @JvmName("setEndDrawableValue")
        set(value) = setEndDrawable(value)

    /** Kotlin callers set the end drawable with this call as well as with the property. */
    fun setEndDrawable(value: Int?) {
        numericInputAttrs = numericInputAttrs.copy(endDrawable = value)
        setupDrawables(ViewConfigurationFactory.createViewConfiguration(context, numericInputAttrs))
    }

    val hintText: String
        get() = numericInputAttrs.hintText

    var mainText: String
        get() = numericInputAttrs.mainText
        @JvmName("setMainTextValue")
        set(value) = setMainText(value)

    /** Kotlin callers set the text with this call as well as with the property. */
    fun setMainText(value: String) {
        numericInputAttrs = numericInputAttrs.copy(mainText = value)
        val viewConfiguration = ViewConfigurationFactory.createViewConfiguration(context, numericInputAttrs)
        setupMainTextView(viewConfiguration)
        setupFocus(viewConfiguration)
    }

    /**
     * Only focus is recomputed against the new limit; the current text is not changed.
     */
    var maxInputLength: Int
        get() = numericInputAttrs.maxInputLength
        set(value) {
            numericInputAttrs = numericInputAttrs.copy(maxInputLength = value)
            setupFocus(ViewConfigurationFactory.createViewConfiguration(context, numericInputAttrs))
        }

    val optionText: String
        get() = numericInputAttrs.optionText

    var startDrawable: Int?
        get() = numericInputAttrs.startDrawable
        set(value) {
            numericInputAttrs = numericInputAttrs.copy(startDrawable = value)
            setupDrawables(ViewConfigurationFactory.createViewConfiguration(context, numericInputAttrs))
        }

    /**
     * Reapplies only colors, background and icon; texts and focus are untouched.
     */
    var state: NumericInputState
        get() = numericInputAttrs.state
        set(value) {
            numericInputAttrs = numericInputAttrs.copy(state = value)
            setupState(ViewConfigurationFactory.createViewConfiguration(context, numericInputAttrs))
        }

    val subtitleText: String?
        get() = numericInputAttrs.subtitleText

    val titleText: String?
        get() = numericInputAttrs.titleText

    /**
     * The click listener goes on the option label, not on the whole view.
     */
    fun setDropdownListener(onClickListener: OnClickListener) {
        numericInputOptionText.setOnClickListener(onClickListener)
    }

    fun setHintText(value: String) {
        numericInputAttrs = numericInputAttrs.copy(hintText = value)
        setupMainTextView(ViewConfigurationFactory.createViewConfiguration(context, numericInputAttrs))
    }

    /**
     * Also empties `code`, then recomputes focus and divider visibility. The drawables themselves
     * are not reapplied.
     */
    fun setOptionText(value: String) {
        numericInputAttrs = numericInputAttrs.copy(optionText = value)
        with(ViewConfigurationFactory.createViewConfiguration(context, numericInputAttrs)) {
            setupOptionTextView(this)
            setupFocus(this)
            setupTextDivider(this)
        }
    }

    fun setSubtitleText(value: String?) {
        numericInputAttrs = numericInputAttrs.copy(subtitleText = value)
        setupAuxiliaryTextViews(ViewConfigurationFactory.createViewConfiguration(context, numericInputAttrs))
    }

    fun setTitleText(value: String?) {
        numericInputAttrs = numericInputAttrs.copy(titleText = value)
        setupAuxiliaryTextViews(ViewConfigurationFactory.createViewConfiguration(context, numericInputAttrs))
    }

    /**
     * Replaces the EditText's whole filter array with the given one.
     */
    open fun setupMainTextFilter(filter: Array<InputFilter>) {
        numericInputMainText.filters = filter
    }

    open fun setupMainTextInputType(type: Int) {
        numericInputMainText.inputType = type
    }

    /**
     * Inserts at the cursor and moves it one place right; input is ignored once the buffer is
     * full. Example: code "12" with selection 1 and char '5' gives "152" with selection 2. Setting
     * mainText resets the EditText caret, so setSelection puts it back.
     */
    internal fun appendChar(char: Char) {
        if (!isInputFull) {
            // An empty buffer means the cursor must start at 0, since selection is clamped against
            // mainText, which may still hold other text.
            if (code.isEmpty()) {
                // Change the cursor position to the beginning of the input field
                selection = 0
            }
            code.insert(selection, char)
            mainText = code.toString()
            numericInputMainText.setSelection(++selection)
        }
    }

    /**
     * Reads the styleable values. Absent strings become "", absent drawables 0 and an absent limit
     * -1. Main text always starts empty.
     */
    private fun readAttributes(attrs: AttributeSet) {
        val viewAttrs = context.obtainStyledAttributes(attrs, ComponentStyleables.NumericInputView)
        val optionText = viewAttrs.getString(ComponentStyleables.NumericInputView_optionText) ?: ""
        val hintText = viewAttrs.getString(ComponentStyleables.NumericInputView_hintText) ?: ""
        val titleText = viewAttrs.getString(ComponentStyleables.NumericInputView_titleText)
        val subtitleText = viewAttrs.getString(ComponentStyleables.NumericInputView_subtitleText)
        val startDrawable = viewAttrs.getResourceId(ComponentStyleables.NumericInputView_startDrawable, 0)
        val endDrawable = viewAttrs.getResourceId(ComponentStyleables.NumericInputView_endDrawable, 0)
        val maxInputLength = viewAttrs.getInteger(ComponentStyleables.NumericInputView_maxInputLength, -1)
        // getDimensionPixelSizeOrThrow throws IllegalArgumentException when the attribute is
        // absent; that becomes null, so no padding is applied.
        val inputPaddingVertical: Int? = try {
            viewAttrs.getDimensionPixelSizeOrThrow(ComponentStyleables.NumericInputView_inputPaddingVertical)
        } catch (e: IllegalArgumentException) { null }
        // The state comes as a string code; "11" maps to ERROR, "12" to DISABLED, and anything
        // else, including absent, maps to IDLE.
        val state = when (viewAttrs.getString(ComponentStyleables.NumericInputView_numericInputState)) {
            "10" -> NumericInputState.IDLE
            "11" -> NumericInputState.ERROR
            "12" -> NumericInputState.DISABLED
            else -> NumericInputState.IDLE
        }
        numericInputAttrs = NumericInputAttrs(
            "",
            optionText,
            hintText,
            titleText,
            subtitleText,
            startDrawable,
            endDrawable,
            maxInputLength,
            inputPaddingVertical,
            state
        )
        // The TypedArray is recycled once all values have been copied out.
        viewAttrs.recycle()
        val viewConfiguration = ViewConfigurationFactory.createViewConfiguration(context, numericInputAttrs)
        setupComponentWith(viewConfiguration)
        // Padding is applied after setupComponentWith because the EditText only exists once the
        // layout is inflated.
        setupPaddingVertical(viewConfiguration)
    }

    companion object {

        fun handleMainTextTouch(numericInputView: NumericInputView, view: View, event: MotionEvent) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE -> {
                    val editText = (view as? EditText)
                    val layout = editText?.layout ?: return
                    val cursorXPosition =
                        event.x + numericInputView.numericInputMainText.scrollX

                    val offsetForHorizontal =
                        layout.getOffsetForHorizontal(0, cursorXPosition)

                    // An offset of 0 or below leaves the cursor where it was.
                    if (offsetForHorizontal <= 0) return

                    // Past the end of the text, the offset itself (end of text) is used; otherwise
                    // the offset minus one. Example: on "123", a touch resolving to offset 2 gives
                    // selection 1, and a touch past the end giving 3 gives selection 3. The
                    // selection setter still clamps the result.
                    numericInputView.selection = when {
                        // It means that it is more to the right
                        cursorXPosition > layout.getLineMax(0) -> offsetForHorizontal
                        // It means that it is more to the left
                        else -> offsetForHorizontal - 1
                    }
                    numericInputView.numericInputMainText.setSelection(numericInputView.selection)
                }

                // The listener consumes every event, so performClick is called on release to keep
                // click handling and accessibility clicks working.
                MotionEvent.ACTION_UP -> {
                    view.performClick()
                }
            }
        }

        /**
         * The IDLE state used by both code constructors when no state is given.
         */
        private val defaultState = NumericInputState.IDLE
    }
}
