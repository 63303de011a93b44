/*
 * Provides a currency amount field with helper and error text, cleaning its text through an
 * optional InputCleaner and checking it against a list of constraints. An AmountTextWatcher is
 * attached in init. onAmountTextChanged cleans the text with formatAmount, validates it against
 * the stored constraints and writes it back currency-formatted through setAmount. Validation is
 * handed to a ValidatableImplementation delegate whose listener, by default an
 * AmountInputValidationListener, reports results back through the error and helper properties. The
 * error and helper displays share the showingError flag, so at most one of the two messages is
 * visible.
 */
package com.quanerex.android.credits.ui_components.components.views.inputs

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.ComponentColorIds
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentIds
import com.quanerex.android.credits.ui_components.components.ComponentLayouts
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml
import com.quanerex.android.credits.ui_components.components.utils.hasSomeNumber
import com.quanerex.android.credits.ui_components.components.utils.inputs.formatters.CurrencyFormatter2
import com.quanerex.android.credits.ui_components.components.utils.inputs.formatters.CurrencyInputCleaner
import com.quanerex.android.credits.ui_components.components.utils.inputs.formatters.InputCleaner
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.Validatable
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidatableImplementation
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationEventType
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationResultListener
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints.Constraint
import java.text.ParseException

class AmountInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), Validatable {

    /**
     * These are assigned in init from the inflated layout; if any of the lookups throws, init
     * skips the rest of its setup.
     */
    internal lateinit var inputView: NonSelectableEditText
    internal lateinit var helperView: AndesTextView
    internal lateinit var errorView: AndesTextView

    var rangeEvent: (() -> Unit)? = null
    var outOfRangeEvent: (() -> Unit)? = null
    var minValue: Double = 0.0
    var maxValue: Double = 0.0
    /**
     * When null, formatAmount returns its input unchanged and setAmount writes text as given; when
     * set, setAmount casts it to CurrencyInputCleaner to format non-empty amounts.
     */
    var formatter: InputCleaner? = null

    var event: ((Double) -> Unit)? = null

    /**
     * This is true while a non-empty error is displayed; setShowingHelper reads it so the helper
     * stays hidden under an error.
     */
    private var showingError = false
    /**
     * Every edit re-validates against the last list passed to setConstraints.
     */
    private val constraints: MutableList<Constraint> = mutableListOf()

    private val validation: Validatable = ValidatableImplementation()

    override var validationResultListener: ValidationResultListener?
        get() = validation.validationResultListener
        set(value) {
            validation.validationResultListener = value
        }

    /**
     * The getter cleans the text with toUS true and parses it; empty text gives null, and so does
     * a cleaner failure, since its "" cannot parse. The setter writes value.toString(), e.g.
     * 1500.0 gives "1500.0", through setAmount, so null clears the field.
     */
    var amount: Double?
        get() {
            val text = inputView.text?.toString().orEmpty()
            return if (text.isNotEmpty()) {
                try {
                    formatAmount(text, true).toDouble()
                } catch (exception: NumberFormatException) {
                    null
                }
            } else {
                null
            }
        }
        set(value) {
            setAmount(value?.toString().orEmpty())
        }

    var error: String? = ""
        set(value) {
            field = value

            // A non-empty value makes the error view visible, tints the underline red and hides
            // the helper; null or empty reverses all three. Null is displayed as an empty string.
            setShowingError(!value.isNullOrEmpty())
            errorView.text = value?.getTextFromHtml(context) ?: ""
        }

    var helper: String = ""
        set(value) {
            field = value

            helperView.text = value.getTextFromHtml(context)
        }

    var placeholder: String = ""
        set(value) {
            field = value

            inputView.hint = value
        }

    init {
        inflate(context, ComponentLayouts.credits_ui_components_amount_input_layout, this)

        // Wrapping the lookups means a missing id or an unexpected view type skips the remaining
        // setup instead of failing construction.
        val isValid = try {
            inputView = findViewById(ComponentIds.amount_input)
            helperView = findViewById(ComponentIds.helper_text_view)
            errorView = findViewById(ComponentIds.error_text_view)
            true
        } catch (exception: Exception) {
            false
        }

        if (isValid) {
            with(inputView) {
                addTextChangedListener(AmountTextWatcher(this@AmountInputView))
            }

            // defStyle is passed both as the default style attribute and as the default style
            // resource.
            val styledAttributes = context.obtainStyledAttributes(
                attrs,
                ComponentStyleables.AmountInputView,
                defStyle,
                defStyle
            )

            placeholder = styledAttributes.getString(
                ComponentStyleables.AmountInputView_AmountInputViewPlaceholder
            ).orEmpty()

            // A text size from XML takes priority, with the 44sp dimension resource as fallback;
            // getDimension returns pixels, which is why the next line uses COMPLEX_UNIT_PX.
            val textSize = styledAttributes.getDimension(
                ComponentStyleables.AmountInputView_AmountInputViewInputTextSize,
                styledAttributes.resources.getDimension(
                    ComponentDimenIds.credits_ui_components_44sp
                )
            )

            inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

            errorView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                styledAttributes.resources.getDimension(
                    ComponentDimenIds.credits_ui_components_14sp
                )
            )

            // IME_NULL applies when the attribute is absent; setImeOptions can replace it later.
            inputView.imeOptions = styledAttributes.getInt(
                ComponentStyleables.AmountInputView_android_imeOptions,
                EditorInfo.IME_NULL
            )

            styledAttributes.recycle()

            // This starts with the same underline tint that setShowingError restores when no error
            // is shown.
            ViewCompat.setBackgroundTintList(
                inputView,
                ContextCompat.getColorStateList(
                    context,
                    ComponentColorIds.credits_ui_components_edit_text_underline
                )
            )

            setOnClickListener {
                requestFocus()
            }

            // The listener is installed only after the child views exist, because it writes into
            // the error and helper views.
            validationResultListener = AmountInputValidationListener(this)
        }
    }

    private fun setShowingError(isShowingError: Boolean) {
        showingError = isShowingError

        if (showingError) {
            errorView.visibility = VISIBLE
            ViewCompat.setBackgroundTintList(
                inputView,
                ContextCompat.getColorStateList(
                    context,
                    ColorResources.andes_red_500
                )
            )
        } else {
            errorView.visibility = GONE
            ViewCompat.setBackgroundTintList(
                inputView,
                ContextCompat.getColorStateList(
                    context,
                    ComponentColorIds.credits_ui_components_edit_text_underline
                )
            )
        }

        // The helper is shown only when no error is, so the two never appear together.
        setShowingHelper(!isShowingError)
    }

    private fun setShowingHelper(isShowingHelper: Boolean) {
        helperView.visibility = if (isShowingHelper && !showingError) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * This replaces the stored constraints rather than adding to them, and immediately validates
     * the current cleaned text with LOAD, so feedback appears before any edit.
     */
    fun setConstraints(elements: Collection<Constraint>) {
        constraints.clear()
        constraints.addAll(elements)

        // The text is cleaned with toUS false, the same form that edits are validated in.
        val text = formatAmount(inputView.text.toString(), false)

        validateConstraints(text, constraints, ValidationEventType.LOAD)
    }

    override fun validateConstraints(
        value: String,
        constraints: Collection<Constraint>,
        eventType: ValidationEventType
    ) {
        validation.validateConstraints(value, constraints, eventType)
    }

    fun setImeOptions(imeOptions: Int) {
        inputView.imeOptions = imeOptions
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        inputView.setOnEditorActionListener(listener)
    }

    /**
     * A null callback leaves any existing focus listener untouched; otherwise the callback runs
     * each time the input gains focus.
     */
    internal fun setTapEvent(clickListener: (() -> Unit)?) {
        clickListener?.let { clickCallback ->
            inputView.setOnFocusChangeListener { _, focused ->
                if (focused) {
                    clickCallback()
                }
            }
        }
    }

    /**
     * Text without any digit clears the field and validates the cleared value. Otherwise the
     * cleaned text is written back as is when it ends in ',' or '.', so a cleaned "12," stays
     * "12," while decimals are typed; anything else goes through setAmount.
     */
    internal fun onAmountTextChanged(amountTextField: String) {
        hasSomeNumber(amountTextField).takeIf { it }?.let {
            val text = formatAmount(amountTextField, false)

            if (text.isNotEmpty() && (text.last() == ',' || text.last() == '.')) {
                inputView.setText(text)
            } else {
                setAmount(text)
            }
        } ?: run {
            inputView.setText("")
            validateConstraints(
                formatAmount(inputView.text.toString(), false),
                constraints,
                ValidationEventType.CHANGE
            )
        }
    }

    /**
     * toUS is passed straight to the cleaner. With no formatter the input comes back unchanged,
     * and a NumberFormatException or ParseException from the cleaner yields an empty string.
     */
    internal fun formatAmount(amount: String, toUS: Boolean): String {
        return try {
            formatter?.cleanValue(amount, toUS)
        } catch (exception: NumberFormatException) {
            F.d(this)
            ""
        } catch (exception: ParseException) {
            F.d(this)
            ""
        } ?: amount
    }

    /**
     * Validation sees the cleaned text before it is formatted. With a formatter, non-empty text is
     * parsed as a Double and formatted with a currency format built for the cleaner's currency;
     * empty text, or a missing formatter, is written unchanged.
     */
    private fun setAmount(amount: String) {
        var amountToSet = amount
        validateConstraints(amount, constraints, ValidationEventType.CHANGE)

        formatter?.let {
            if (amount.isNotEmpty()) {
                val numberFormat =
                    CurrencyFormatter2.createCurrencyFormat((it as CurrencyInputCleaner).currency)
                amountToSet = numberFormat.format(amount.toDouble())
            }
        }
        inputView.setText(amountToSet)
    }

    // Edit text that always keeps the cursor at the end of its text.
    class NonSelectableEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle
    ) : AppCompatEditText(context, attrs, defStyleAttr) {
        /**
         * Any selection change, from a tap or a drag, is reset to a caret at the end of the text,
         * so input and reformatting always happen at the end.
         */
        override fun onSelectionChanged(selectionStart: Int, selectionEnd: Int) {
            super.onSelectionChanged(selectionStart, selectionEnd)
            text?.let { setSelection(length()) }
        }
    }
}
