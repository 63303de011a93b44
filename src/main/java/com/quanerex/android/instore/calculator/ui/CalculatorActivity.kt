/*
 * Shows an amount-entry screen. On creation it reads an optional JSON string and parses it into
 * CalculatorInfo with the app's shared Gson. It then passes the validations, message, entry mode
 * and currency to CalculatorView through a built parameters object. The continue button's enabled
 * state follows each onAmountChanged call, and a back action is registered both as a behaviour and
 * on the action bar component. Parsing must finish before the parameters are built, since every
 * setter reads calculatorInfo.
 */
package com.quanerex.android.instore.calculator.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.discounts.payers.detail.view.sections.headerV2.CallbackDispatcher
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.DispatchingClickListener
import com.quanerex.android.facevalidation.obfuscated.integrity.LambdaSwitch
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.ResourceLayouts
import com.quanerex.android.instore.calculator.models.CalculatorInfo
import com.quanerex.android.instore.calculator.ui.view.AmountCallback
import com.quanerex.android.instore.calculator.ui.view.CalculatorView
import com.quanerex.android.instore.calculator.ui.view.CalculatorViewParameters
import com.quanerex.android.instore.commons.BaseViewModelFactory
import com.quanerex.android.instore.commons.view.ui.BaseViewModel
import com.quanerex.android.instore.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.instore.core.di.AppComponent
import com.quanerex.android.instore.core.di.ProviderSingleton
import java.math.BigDecimal

class CalculatorActivity : BaseViewModelActivity<CalculatorViewModel>(), AmountCallback {

    private lateinit var calculatorView: CalculatorView
    private lateinit var amountField: AndesAmountFieldSimple
    private lateinit var button: AndesButton

    /**
     * Stays null when there is no JSON or it fails to parse; later reads use safe calls, so the
     * view is then set up with null values.
     */
    private var calculatorInfo : CalculatorInfo? = null

    /**
     * Evaluated once, on first access in onCreate, through LambdaSwitch.
     */
    private val infoJson: String? by lazy(LambdaSwitch(this, 28))

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Registers a back action item with the behaviour collection; the cast narrows
        // withActionItem's return to the Builder type.
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("BACK")) as ActionBarBehaviour.Builder,
            behaviourCollection
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setContentView(ResourceLayouts.instore_activity_calculator)

        infoJson?.let { json ->
            val gson: Gson = (ProviderSingleton.getProvider(this) as AppComponent).gson
            // The anonymous TypeToken subclass captures the CalculatorInfo type for Gson.
            val type = object : TypeToken<CalculatorInfo>() {
            }.type
            // A malformed string leaves calculatorInfo null instead of crashing; only
            // JsonSyntaxException is caught here.
            calculatorInfo = try {
                gson.fromJson<CalculatorInfo>(json, type)
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        // The back listener is set only when both the component and the support action bar exist.
        getComponent(ActionBarComponent::class.java)?.let { actionBarComponent ->
            supportActionBar?.let {
                with(ActionBarType.of("BACK")) {
                    listener = CallbackDispatcher(this@CalculatorActivity, 27)
                    actionBarComponent.setAction(this)
                }
            }
        }

        // These lookups need the layout set above; reading the lateinit fields before this point
        // throws.
        calculatorView = findViewById(ResourceIds.calculator_view)
        amountField = findViewById(ResourceIds.amount_field)
        button = findViewById(ResourceIds.ins_calculator_continue)

        val viewParameters = CalculatorViewParameters.Builder(this).apply {
            setValidations(calculatorInfo?.validations)
            setMessage(calculatorInfo?.message)
            setEntryMode(calculatorInfo?.uiConfig?.amountEntryMode)
            setCurrency(calculatorInfo?.uiConfig?.currency)
        }.build()


        calculatorView.setupView(viewParameters)

        button.setOnClickListener(DispatchingClickListener(this, 21))
    }

    /**
     * ViewModelProvider keeps one view model per activity across configuration changes.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, BaseViewModelFactory(ServiceFactory(0))).get(CalculatorViewModel::class.java)

    /**
     * Only the enabled flag is used; the amount value is ignored here.
     */
    override fun onAmountChanged(value: BigDecimal, enabled: Boolean) {
        button.isEnabled = enabled
    }

}
