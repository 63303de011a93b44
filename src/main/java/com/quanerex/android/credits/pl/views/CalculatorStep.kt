/*
 * Renders a server-driven loan amount calculator and checks the requested amount against the
 * offered bounds. The view model is built from the intent extras in initViewModel. addObservers
 * routes each stepState emission through renderStep into showComponents, which fills the main
 * layout's containers with an amount field, an optional help button and action buttons.
 * validateAmount compares the field's integer value with minAvailable and maxAvailable, shows an
 * error or default helper text, and enables the first action button only while the field is in
 * DefaultState. A button inflated before the amount field has no input state to read, so it starts
 * disabled.
 */
package com.quanerex.android.credits.pl.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.q6
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.internal.LinkedTreeMap
import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple
import com.quanerex.android.andesui.amountfield.state.DefaultState
import com.quanerex.android.andesui.amountfield.state.ErrorState
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.commons.core.i18n.model.Currency
import com.quanerex.android.credits.pl.databinding.CalculatorButtonsBinding
import com.quanerex.android.credits.pl.databinding.CalculatorInputBinding
import com.quanerex.android.credits.pl.databinding.CalculatorMainBinding
import com.quanerex.android.credits.pl.model.dto.components.CongratsButtonCardComponent
import com.quanerex.android.credits.pl.model.dto.components.SimulatorMainHeaderComponent
import com.quanerex.android.credits.pl.model.dto.components.data.TextData
import com.quanerex.android.credits.pl.utils.CalculatorComponentsViewType
import com.quanerex.android.credits.pl.utils.CalculatorCurrencyFormatter
import com.quanerex.android.credits.pl.utils.CalculatorUtils
import com.quanerex.android.credits.pl.viewmodel.CalculatorViewModel
import com.quanerex.android.credits.pl.views.state.CalculatorStepState
import com.quanerex.android.credits.pl.views.state.RenderStepState
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.TextFontStyle
import com.quanerex.android.fluxclient.model.UiType
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.FluxViewModelFactory
import com.quanerex.android.fluxclient.model.entities.components.Component
import java.math.BigDecimal

@UiType(uiType = "prepe_calculator_layout")
class CalculatorStep : AbstractClientFlowActivity<CalculatorViewModel>() {
    /**
     * Set in onCreate and used with !! everywhere, so no rendering may happen before onCreate.
     */
    private var mainBinding: CalculatorMainBinding? = null
    /**
     * Stays null until a simulator input component is rendered; validateAmount and showInputError
     * dereference it with !!, so they need that component first.
     */
    private var inputBinding: CalculatorInputBinding? = null
    /**
     * Holds only the most recently inflated button card; validateAmount toggles button 0 of this
     * binding.
     */
    private var buttonsBinding: CalculatorButtonsBinding? = null
    /**
     * Reset to false at the start of every validation and set to true only when the amount is
     * within bounds.
     */
    private var inputValid = false
    private var timestamp = 0L
    private var helpButtonComponent: CongratsButtonCardComponent? = null
    /**
     * Keeps the last list handed to showComponents, including null.
     */
    private var components: List<Component>? = ArrayList()
    private var currentValue = ""
    private var selectedIndex = -1

    /**
     * Inflates the main layout, hides the action bar and makes the close button finish the
     * activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = CalculatorMainBinding.inflate(layoutInflater)
        setContentView(mainBinding!!.root)
        supportActionBar?.hide()
        mainBinding!!.closeButton.setOnClickListener { finish() }
    }

    /**
     * With no extras on the intent, no view model is created here.
     */
    override fun initViewModel() {
        intent?.extras?.let {
            viewModel = ViewModelProvider(
                this,
                FluxViewModelFactory {
                    CalculatorViewModel(
                        it,
                        this
                    )
                }
            )[CalculatorViewModel::class.java]
        }
    }

    override fun addObservers() {
        super.addObservers()
        viewModel.stepState.observe(this, ::renderStep)
    }

    /**
     * Only RenderStepState is handled; any other state emitted by the view model is ignored.
     */
    private fun renderStep(state: CalculatorStepState) {
        when (state) {
            is RenderStepState -> showComponents(state.components)
        }
    }

    /**
     * Session data is forwarded only for RESULT_OK with a non-null intent. The unchecked cast
     * fails if the extra is absent or is not a HashMap.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            @Suppress("UNCHECKED_CAST")
            val sessionData = data.getSerializableExtra(EXTRA_SESSION_DATA) as HashMap<String, Any>
            viewModel.setSessionData(sessionData)
        }
        // The superclass sees every result, whether or not session data was forwarded.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showComponents(components: List<Component>?) {
        this.components = components

        // Views are appended to the containers and never removed, so a second RenderStepState adds
        // a second set of views.
        components?.forEach { component ->
            when {
                // Components are matched by upper-cased uiType first, then by the id help_action.
                // Anything else is treated as a button card.
                component.uiType.uppercase() == CalculatorComponentsViewType.SIMULATOR_INPUT_COMPONENT
                    .toString() -> {
                    val componentData = component.parsedComponentData as SimulatorMainHeaderComponent
                    Currency.get(componentData.currencyId)

                    val container = mainBinding!!.inputContainer
                    inputBinding = CalculatorInputBinding.inflate(layoutInflater)
                        .apply {
                            title.setCustomFontStyle(TextFontStyle.SEMIBOLD)
                            title.setCustomFontSize(FontSize.TITLE_M)
                            title.setCustomText(componentData.title)
                        }
                    // The amount field accepts whole numbers only: INT entry mode plus zero
                    // decimals.
                    val input = inputBinding!!.creditsCalculatorRequestedAmount
                    input.setEntryMode(AndesAmountFieldEntryMode.INT)

                    input.setCurrency(
                        AndesMoneyAmountCurrency.
                        fromString(componentData.currencyId)
                    )
                    input.setCountry(
                        AndesCountry.
                        fromString(componentData.countryId)
                    )

                    input.setOnTextChangedListener(AmountTextChangedListener(this, input, componentData))

                    input.setFocusable(true)
                    input.setNumberOfDecimals(0)

                    val value = componentData.value
                    val spannable = SpannableStringBuilder()

                    var amount = componentData.loanAmount

                    spannable.append(HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY))

                    // The field is prefilled and validated only when the raw template has the
                    // placeholder. For example, a value of k_loan_amount with loanAmount 5000
                    // becomes 5000 and is then validated. The HTML is parsed before the
                    // replacement, so the placeholder is replaced in the rendered text.
                    if (value.contains("k_loan_amount")) {
                        CalculatorUtils.replaceKey(spannable, "k_loan_amount", amount.toString())
                        input.setValue(spannable.toString())
                        validateAmount(input, componentData)
                    }
                    container.addView(inputBinding!!.root)
                }

                // Matched by id, so a component with this id is never treated as a button card,
                // whatever its uiType.
                component.id == "help_action" -> {
                    helpButtonComponent = component.parsedComponentData as CongratsButtonCardComponent
                    // Hidden first, so the help button shows only when the card has a primary
                    // button.
                    mainBinding!!.helpButton.visibility = View.GONE

                    helpButtonComponent?.primaryButton?.let { buttonVia ->
                        buttonVia.icon.let { icon ->
                            q6.r(mainBinding!!.helpButton, icon)
                            mainBinding!!.helpButton.visibility = View.VISIBLE
                            mainBinding!!.helpButton.setOnClickListener {
                                viewModel.onButtonClick(buttonVia)
                            }
                        }
                    }
                }

                else -> {
                    // The nullable cast lets a component without parsed data be skipped. Data of
                    // another non-null type throws ClassCastException.
                    val congratsCardComponent =
                        component.parsedComponentData as CongratsButtonCardComponent?

                    if (congratsCardComponent != null) {
                        val container = mainBinding!!.buttonsContainer
                        buttonsBinding = CalculatorButtonsBinding.inflate(layoutInflater)

                        // A button card must carry a primary button, or this throws.
                        val buttonVia = congratsCardComponent.primaryButton!!

                        // The hierarchy defaults to LOUD. The enabled flag is read from the amount
                        // field's current state, so it is false when no input has been inflated
                        // yet, since null never equals DefaultState.
                        val buttonModel = EventButtonModel(
                            buttonVia.label,
                            buttonVia.hierarchy ?: AndesButtonHierarchy.LOUD.toString(),
                            { viewModel.onButtonClick(congratsCardComponent.primaryButton) },
                            inputBinding?.creditsCalculatorRequestedAmount?.state == DefaultState,
                            buttonVia.size
                        )

                        buttonsBinding?.let {
                            it.buttonsContainer.withPadding = false
                            it.buttonsContainer.setButtonsArray(arrayOf(buttonModel))
                            it.buttonsContainer.visibility = View.VISIBLE
                            container.addView(it.root)
                        }
                    }
                }
            }
        }
    }

    /**
     * Called after the field is prefilled. It reads the field's current text, so it fails with
     * NumberFormatException if that text is not numeric.
     */
    private fun validateAmount(
        creditsCalculatorRequestedAmount: AndesAmountFieldSimple,
        componentData: SimulatorMainHeaderComponent
    ) {
        // toInt drops any fraction and, for values beyond the Int range, keeps only the low 32
        // bits. For example, 12500 stays 12500.
        val bdNumber = BigDecimal(creditsCalculatorRequestedAmount.value.toString()).toInt()

        inputValid = false

        when {
            // intValueExact throws if a bound has a fraction or exceeds the Int range. With
            // minAvailable 1000, an entry of 500 takes this branch and shows min_error.
            bdNumber < componentData.minAvailable.intValueExact() -> {
                showInputError(
                    componentData.inputMessages["min_error"] as String,
                    componentData.minAvailable,
                    "k_min_available",
                    componentData.currencyId
                )
            }
            bdNumber > componentData.maxAvailable.intValueExact() -> {
                showInputError(
                    componentData.inputMessages["max_error"] as String,
                    componentData.maxAvailable,
                    "k_max_available",
                    componentData.currencyId
                )
            }

            else -> {
                // A missing default message makes this cast fail.
                val message = componentData.inputMessages["default"] as String
                val spannable = SpannableStringBuilder()

                spannable.append(
                    HtmlCompat.fromHtml(
                        message,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )

                // Both placeholders are replaced in the same spannable, and the helper text is set
                // after each replacement. A message with both keys therefore ends up showing both
                // formatted bounds.
                if (message.contains("k_min_available")) {
                    CalculatorUtils.replaceKey(
                        spannable,
                        "k_min_available",
                        CalculatorCurrencyFormatter.formatCurrency(
                            this,
                            Currency.get(
                                componentData.currencyId
                            ),
                            componentData.minAvailable
                        )
                    )
                    inputBinding!!.creditsCalculatorRequestedAmount.setHelperText(spannable)
                }

                if (message.contains("k_max_available")) {
                    CalculatorUtils.replaceKey(
                        spannable,
                        "k_max_available",
                        CalculatorCurrencyFormatter.formatCurrency(
                            this,
                            Currency.get(
                                componentData.currencyId
                            ),
                            componentData.maxAvailable
                        )
                    )
                    inputBinding!!.creditsCalculatorRequestedAmount.setHelperText(spannable)
                }

                // The state is set only on change, which avoids redundant state updates on the
                // field.
                if (inputBinding!!.creditsCalculatorRequestedAmount.state != DefaultState) {
                    inputBinding!!.creditsCalculatorRequestedAmount.setState(DefaultState)
                }

                inputValid = true
            }
        }

        // Index 0 is the single button passed to setButtonsArray. If no button card has been
        // rendered yet, nothing is updated.
        buttonsBinding?.buttonsContainer?.setButtonState(
            0,
            inputBinding!!.creditsCalculatorRequestedAmount.state == DefaultState
        )
    }

    /**
     * Formats the bound with the currency and substitutes it into the message. For example,
     * min_error with k_min_available and a bound of 1000 shows the formatted 1000. If the message
     * lacks the key, neither state nor helper text changes, so the field can stay in DefaultState
     * and the button stays enabled.
     */
    private fun showInputError(message: String, value: BigDecimal, key: String, currencyId: String) {
        val spannable = SpannableStringBuilder()
        spannable.append(
            HtmlCompat.fromHtml(
                message,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )

        if (message.contains(key)) {
            CalculatorUtils.replaceKey(
                spannable,
                key,
                CalculatorCurrencyFormatter.formatCurrency(
                    this,
                    Currency.get(currencyId),
                    value
                )
            )

            if (inputBinding!!.creditsCalculatorRequestedAmount.state != ErrorState) {
                inputBinding!!.creditsCalculatorRequestedAmount.setState(ErrorState)
            }

            inputBinding!!.creditsCalculatorRequestedAmount.setHelperText(spannable)
        }
    }

    /**
     * onRestart is always followed by onResume, so returning to this screen clicks the amount
     * field twice.
     */
    override fun onRestart() {
        super.onRestart()
        inputBinding?.creditsCalculatorRequestedAmount?.performClick()
    }

    /**
     * Clicks the amount field each time the activity resumes, once an input exists.
     */
    override fun onResume() {
        super.onResume()
        inputBinding?.creditsCalculatorRequestedAmount?.performClick()
    }

    private fun LinkedTreeMap<*, *>.toTextData(): TextData {
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
        val json: String = gson.toJson(this)
        return gson.fromJson(json, TextData::class.java)
    }

    companion object {
        /**
         * Extra key read in onActivityResult for the session map passed to the view model.
         */
        private const val EXTRA_SESSION_DATA = "extra_session_data"
    }
}
