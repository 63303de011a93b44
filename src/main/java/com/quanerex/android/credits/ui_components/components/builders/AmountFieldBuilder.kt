/*
 * Configures and builds an amount-entry view from optional settings gathered through chained
 * setters, each of which returns the same builder. buildWith applies the stored padding,
 * background, entry type, mode, state, texts, currency and initial value to a view, then wires a
 * constraint validator and text listeners. Typed text goes to the storage callback and range
 * events and is checked against the constraints on every change, while pasted text only reaches
 * the callback and range events. The listeners read the builder's fields when they fire, so later
 * setter calls can still change the callback, range data and constraints used by a view that is
 * already built.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple
import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.credits.ui_components.components.models.AmountFieldRangeData
import com.quanerex.android.credits.ui_components.components.models.AndesAmountFieldHelperState
import com.quanerex.android.credits.ui_components.components.models.AndesAmountFieldType
import com.quanerex.android.credits.ui_components.components.models.others.ConstraintModel
import com.quanerex.android.credits.ui_components.components.utils.setupBackgroundColor
import com.quanerex.android.credits.ui_components.components.utils.extensions.andes.isWithPadding
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.Validatable
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidatableImplementation
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationEventType
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationFeedbackType
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationResultListener
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints.Constraint
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints.ConstraintFactory
import java.util.Locale

class AmountFieldBuilder {

    private var currency: AndesMoneyAmountCurrency? = null
    private var suffixText: String? = null
    private var initialValue: Double? = null
    private var helperText: String? = null
    private var errorHelperText: String? = null
    private var rangeData: AmountFieldRangeData? = null
    private var backgroundColor: String? = null
    private var withPadding: Boolean? = null
    private var isFocused: Boolean = false

    /**
     * Filled only through withConstraints. The text listener reads this same instance on each
     * change, so it is cleared and refilled in place rather than replaced.
     */
    private var constraints: MutableCollection<Constraint> = mutableListOf()

    /**
     * Replaced on every buildWith call, so listeners of any view built by this builder use
     * whichever instance is current.
     */
    private var validatable: ValidatableAmountField? = null

    /**
     * Type, entry mode and helper state are kept as strings and turned into enum values only in
     * buildWith. A null here falls back to the currency, decimal and normal defaults there.
     */
    private var type: String? = AndesAmountFieldType.CURRENCY.toString()
    private var entryMd: String? = AndesAmountFieldEntryMode.DECIMAL.toString()
    private var helperState: String? = AndesAmountFieldHelperState.NORMAL.toString()
    private var updateStorageEvent: ((String) -> Unit)? = null

    fun withCurrency(currency: AndesMoneyAmountCurrency?): AmountFieldBuilder {
        this.currency = currency

        return this
    }

    fun withIsFocused(isFocused: Boolean): AmountFieldBuilder {
        this.isFocused = isFocused

        return this
    }

    fun withUpdateStorageEvent(event: ((String) -> Unit)?): AmountFieldBuilder {
        this.updateStorageEvent = event

        return this
    }

    fun withPadding(withPadding: Boolean?): AmountFieldBuilder {
        this.withPadding = withPadding

        return this
    }

    fun withSuffixText(suffixText: String?): AmountFieldBuilder {
        this.suffixText = suffixText

        return this
    }

    fun withHelperText(helperText: String?): AmountFieldBuilder {
        this.helperText = helperText

        return this
    }

    fun withErrorHelperText(errorHelperText: String?): AmountFieldBuilder {
        this.errorHelperText = errorHelperText

        return this
    }

    fun withAmountFieldRangeData(rangeData: AmountFieldRangeData?): AmountFieldBuilder {
        this.rangeData = rangeData

        return this
    }

    fun withType(type: String?): AmountFieldBuilder {
        this.type = type

        return this
    }

    fun withEntryMode(entryMode: String?): AmountFieldBuilder {
        this.entryMd = entryMode

        return this
    }

    fun withHelperState(helperState: String?): AmountFieldBuilder {
        this.helperState = helperState

        return this
    }

    fun withInitialValue(initialValue: Double?): AmountFieldBuilder {
        this.initialValue = initialValue

        return this
    }

    fun withBackgroundColor(backgroundColor: String?): AmountFieldBuilder {
        this.backgroundColor = backgroundColor

        return this
    }

    /**
     * A null or empty list is ignored and leaves earlier constraints in place. A non-empty list
     * replaces all of them: calling with two models after three earlier ones leaves only the two
     * built from the new list.
     */
    fun withConstraints(constraints: List<ConstraintModel>?): AmountFieldBuilder {
        constraints.takeIf { !it.isNullOrEmpty() }?.let { constrains ->
            this.constraints.clear()
            this.constraints.addAll(ConstraintFactory.buildAll(constrains))
        }

        return this
    }

    /**
     * Creates a fresh view with no attribute set and configures it through the other overload.
     */
    fun buildWith(context: Context) = buildWith(AndesAmountFieldSimple(context, null))

    fun buildWith(view: AndesAmountFieldSimple): AndesAmountFieldSimple {
        withPadding?.also { view.isWithPadding(it) }
        backgroundColor?.also { view.setupBackgroundColor(it) }
        view.setEntryType(
            AndesAmountFieldType.fromString(
                this.type ?: AndesAmountFieldType.CURRENCY.toString()
            ).format
        )
        // The mode string is uppercased with the root locale before it is matched to an enum name,
        // so "int" selects INT, and INT also forces zero decimals. A null mode sets DECIMAL.
        entryMd?.run {
            view.setEntryMode(AndesAmountFieldEntryMode.valueOf(uppercase(Locale.ROOT)))

            if (AndesAmountFieldEntryMode.valueOf(uppercase(Locale.ROOT)) == AndesAmountFieldEntryMode.INT) {
                view.setNumberOfDecimals(0)
            }
        } ?: view.setEntryMode(AndesAmountFieldEntryMode.DECIMAL)

        view.setState(AndesAmountFieldHelperState.fromString(this.helperState ?: AndesAmountFieldHelperState.NORMAL.toString()).format)

        this.helperText?.let { view.setHelperText(it) }

        this.errorHelperText?.also { view.setExceededHelperText(it) }

        // Without a currency the view uses USD.
        view.setCurrency(currency ?: AndesMoneyAmountCurrency.USD)
        suffixText?.also { view.setSuffixText(it) }

        // The initial value is passed in the Double's string form, so 1500.0 becomes "1500.0".
        initialValue?.also { view.setValue(it.toString()) }

        // On a failed constraint, the view shows the constraint's message as helper text and picks
        // one of two states by whether the feedback type is ERROR. It then runs the constraint's
        // own invalid-value callback.
        validatable = ValidatableAmountField(object : ValidationResultListener {
            override fun onInvalidConstraint(constraint: Constraint) {
                view.setHelperText(constraint.message)
                view.setState(
                    if (constraint.feedbackType == ValidationFeedbackType.ERROR) {
                        com.quanerex.android.andesui.amountfield.state.d.b.b
                    } else {
                        com.quanerex.android.andesui.amountfield.state.d.c.b
                    }
                )

                constraint.invalidValueEvent?.invoke()
            }
        })

        view.setOnTextChangedListener(object : com.quanerex.android.andesui.amountfield.listener.a {
            override fun onTextChanged(newText: String?) {
                launchEvents(newText)

                // Only non-null text is validated, with the CHANGE event type, against the
                // builder's current constraint list.
                newText?.also { validate ->
                    validatable?.validateConstraints(validate, constraints, ValidationEventType.CHANGE)
                }
            }
        })

        // Pasted text updates storage and fires the range events but runs no constraint
        // validation.
        view.setOnTextPastedListener(object : com.quanerex.android.andesui.amountfield.listener.b {
            override fun onTextPasted(pastedText: String?) {
                launchEvents(pastedText)
            }
        })

        view.setFocus(isFocused)

        // Runs the callbacks and a LOAD validation once at build time. With no initial value the
        // callbacks are skipped and the constraints are checked against an empty value.
        validateWithEvent(initialValue?.toString())

        return view
    }

    // Stores the text and fires the range or out-of-range event for its numeric value.
    private fun launchEvents(text: String?) = text?.run {
        // Storage is updated before the range check.
        updateStorageEvent?.invoke(this)

        val amount = text.toDouble()

        rangeData?.also {
            val init = it.minValue
            val end = it.maxValue

            // Both bounds are inclusive. With min 100 and max 500, the amounts 100 and 500 fire
            // rangeEvent, while 500.5 fires outOfRangeEvent. Without range data, neither event
            // fires.
            if (amount <= end && amount >= init) {
                it.rangeEvent?.invoke()
            } else {
                it.outOfRangeEvent?.invoke()
            }
        }
    }

    private fun validateWithEvent(value: String?) {
        launchEvents(value)
        validatable?.validateConstraints(value.orEmpty(), constraints, ValidationEventType.LOAD)
    }

    /**
     * Meets the validation contract by forwarding the listener and each validation call to a
     * ValidatableImplementation delegate, so the listener given here receives the results.
     */
    class ValidatableAmountField(
        resultListener: ValidationResultListener
    ) : Validatable {
        private val delegate = ValidatableImplementation()
        override var validationResultListener: ValidationResultListener?
            get() = delegate.validationResultListener
            set(value) {
                delegate.validationResultListener = value
            }

        /**
         * Assigns through the property so the listener lands on the delegate before any validation
         * runs.
         */
        init {
            validationResultListener = resultListener
        }

        override fun validateConstraints(
            value: String,
            constraints: Collection<Constraint>,
            eventType: ValidationEventType
        ) {
            delegate.validateConstraints(value, constraints, eventType)
        }
    }
}
