/*
 * Collects a tip for a base amount, entered either as a fixed value or as a percentage, and
 * returns it to the caller as an activity result. onCreate inflates the binding and then calls
 * setupData, setUpListeners and setUpObservers in that order. setupData reads the base amount from
 * the "amount" query parameter of the intent data. Keypad presses change the visible input view
 * and push its value into CustomTipsViewModel, whose totalAmount, tipsAmount and uiState LiveData
 * drive the screen. The shared field amountTipResult keeps the last observed tip and is sent back
 * under TIP_KEY, while isTipsPercentage, set by the tabs, picks which input view receives the
 * keys.
 */
package com.mercadopago.payment.flow.fcu.module.customtips

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.andesui.tabs.AndesTabItem
import com.quanerex.android.andesui.tabs.OnTabChangedListener
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.mercadopago.android.point_ui.commons.NumberTextUtils
import com.mercadopago.android.point_ui.components.AnimationResources
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.components.keyboard.KeyboardListener
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.base.BehaviourConfigurator
import com.mercadopago.payment.flow.fcu.behaviour.PaymentFlowStateBehaviour
import com.mercadopago.payment.flow.fcu.configurations.FcuConfigurations
import com.mercadopago.payment.flow.fcu.databinding.CustomTipsActivityBinding
import com.mercadopago.payment.flow.fcu.module.customtips.CustomTipsTrackingEvent.TrackingEventFirst
import com.mercadopago.payment.flow.fcu.module.customtips.CustomTipsTrackingEvent.TrackingEventFourth
import com.mercadopago.payment.flow.fcu.module.customtips.CustomTipsTrackingEvent.TrackingEventSecond
import com.mercadopago.payment.flow.fcu.module.customtips.CustomTipsTrackingEvent.TrackingEventThird
import com.mercadopago.payment.flow.fcu.module.customtips.CustomTipsTrackingEvent.TrackingSubEvent
import com.mercadopago.payment.flow.fcu.utils.extensions.formatCurrency
import java.math.BigDecimal

class CustomTipsActivity : AbstractActivity(), BehaviourConfigurator, CustomTipsView {

    /**
     * Nullable until onCreate inflates it; the helpers below read it with safe calls, so they do
     * nothing while it is null.
     */
    var binding: CustomTipsActivityBinding? = null
    val tipsViewModel: CustomTipsViewModel by viewModels()
    /**
     * Holds the last value emitted by tipsAmount and stays ZERO until the first emission; it is
     * what operationSuccessTotalTip returns.
     */
    private var amountTipResult: BigDecimal = BigDecimal.ZERO
    /**
     * Starts false, so keypad input goes to amountView until the percentage tab (index 1) is
     * selected.
     */
    private var isTipsPercentage = false

    /**
     * Finishes without result data; it is used for the close button and for a missing or
     * unparsable base amount.
     */
    private fun operationResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    /**
     * BigDecimal is Serializable, so the tip goes in as a Serializable extra; this runs for the
     * SUCCESS state and for the modal's add-tip button.
     */
    private fun operationSuccessTotalTip() {
        Intent().let {
            it.putExtra(TIP_KEY, amountTipResult)
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    private fun setUpListeners() {
        val viewBinding = binding ?: return

        // The tab order matters: index 0 is the fixed value and index 1 is the percentage,
        // matching the position == 1 check below.
        viewBinding.tabs?.setItems(
            listOf(
                AndesTabItem(getString(FcuStringIds.smartpos_fcu_custom_tips_value)),
                AndesTabItem(getString(FcuStringIds.smartpos_fcu_custom_tips_percentage))
            )
        )

        viewBinding.tabs?.onTabChangedListener = object : OnTabChangedListener {
            override fun onTabSelected(position: Int, tabs: List<AndesTabItem>) {
                // Switching mode zeroes the newly shown input and both tips in the view model, so
                // a value typed in the other mode does not carry over.
                if (position == 1) {
                    tipsViewModel.sendTrackingEvent(TrackingEventSecond)
                    viewBinding.percentView.visibility = View.VISIBLE
                    viewBinding.amountView.visibility = View.INVISIBLE
                    viewBinding.percentView.percent = BigDecimal.ZERO
                    viewBinding.titleCustomTipsClose.text =
                        getString(FcuStringIds.tittle_custom_tips_amount_btn_close_percentage)
                    isTipsPercentage = true
                } else {
                    tipsViewModel.sendTrackingEvent(TrackingEventFirst)
                    viewBinding.amountView.visibility = View.VISIBLE
                    viewBinding.percentView.visibility = View.INVISIBLE
                    viewBinding.amountView.setAmount(BigDecimal.ZERO)
                    viewBinding.titleCustomTipsClose.text =
                        getString(FcuStringIds.tittle_custom_tips_amount_btn_close_value)
                    isTipsPercentage = false
                }
                // Both setters are called in every case, so the mode that is now hidden also has
                // its tip reset to zero.
                tipsViewModel.setTip(BigDecimal.ZERO)
                tipsViewModel.setPercentageTip(BigDecimal.ZERO)
            }

            override fun onTabReselected(position: Int, tabs: List<AndesTabItem>) {
            }

            override fun onTabUnselected(position: Int, tabs: List<AndesTabItem>) {
            }
        }

        viewBinding.keyboard?.setKeyWatcher(object : KeyboardListener {
            override fun onKeyPressed(key: Char) {
                if (isTipsPercentage) {
                    binding?.percentView?.let { percentView ->
                        val digit = key.digitToInt()
                        val digits = percentView.digits
                        // Rejects a 0 as the first digit; for example, pressing 0 on an empty
                        // input shakes the view and adds nothing.
                        val isLeadingZero = digit == 0 && digits.isEmpty()
                        if (percentView.isEnabled && !isLeadingZero) {
                            val configuration = percentView.percentViewConfiguration
                            val decimalSeparator = configuration.numberFormat.decimalSeparator
                            val thousandsSeparator = configuration.numberFormat.thousandsSeparator
                            // Builds the candidate text only to test it against maxValue; the
                            // displayed text is rebuilt separately below.
                            var newText = percentView.percentText.text.toString() + digit
                            if (configuration.hasDecimals) {
                                // Re-place the decimal separator so the last two digits are the decimals
                                newText = NumberTextUtils.addDecimalSeparator(
                                    NumberTextUtils.removeChar(
                                        NumberTextUtils.removeChar(newText, thousandsSeparator),
                                        decimalSeparator
                                    ),
                                    decimalSeparator,
                                    2
                                )
                            }
                            // The digit is accepted only when the candidate value is at most
                            // maxValue; otherwise the view shakes and the text and digits stay
                            // unchanged.
                            if (NumberTextUtils.toBigDecimal(newText, decimalSeparator, thousandsSeparator) <=
                                percentView.maxValue
                            ) {
                                percentView.percentText.text = NumberTextUtils.format(
                                    percentView.percentText.text.toString() + digit,
                                    decimalSeparator,
                                    thousandsSeparator,
                                    configuration.hasDecimals
                                )
                                // digits mirrors the accepted keys; the leading-zero check and
                                // onErasePressed both rely on its size.
                                digits.add(digit)
                            } else {
                                percentView.startAnimation(
                                    AnimationUtils.loadAnimation(
                                        percentView.context.applicationContext,
                                        AnimationResources.pointui_shake
                                    )
                                )
                            }
                        } else {
                            // Reached when the view is disabled or the key is a leading zero.
                            percentView.startAnimation(
                                AnimationUtils.loadAnimation(
                                    percentView.context.applicationContext,
                                    AnimationResources.pointui_shake
                                )
                            )
                        }
                    }
                    // Runs even when the key was rejected, so the view model receives the
                    // unchanged percent again.
                    updatePercentageTipAmount()
                } else {
                    // In value mode, amountView handles the digit itself, and the resulting amount
                    // is then pushed to the view model.
                    binding?.amountView?.appendDigit(key.digitToInt())
                    updateTipAmount()
                }
            }

            override fun onErasePressed() {
                if (isTipsPercentage) {
                    binding?.percentView?.let { percentView ->
                        val digits = percentView.digits
                        // With no digits entered there is nothing to erase, so the view shakes
                        // instead.
                        if (digits.isEmpty()) {
                            percentView.startAnimation(
                                AnimationUtils.loadAnimation(
                                    percentView.context.applicationContext,
                                    AnimationResources.pointui_shake
                                )
                            )
                        } else {
                            val configuration = percentView.percentViewConfiguration
                            val text = percentView.percentText.text.toString()
                            // Drops the last character; if nothing remains, the configuration's
                            // defaultText is shown instead of an empty field.
                            val remainingText = text.substring(0, text.lastIndex)
                            percentView.percentText.text = if (remainingText.isEmpty()) {
                                configuration.defaultText
                            } else {
                                NumberTextUtils.format(
                                    remainingText,
                                    configuration.numberFormat.decimalSeparator,
                                    configuration.numberFormat.thousandsSeparator,
                                    configuration.hasDecimals
                                )
                            }
                            // Removes the last digit so that digits stays in step with the
                            // shortened text.
                            digits.removeAt(digits.lastIndex)
                        }
                    }

                    updatePercentageTipAmount()
                } else {
                    binding?.amountView?.removeLastDigit()
                    updateTipAmount()
                }
            }

            override fun onMainActionPressed() {
                // The outcome does not come back here; it arrives through the uiState observer in
                // handleTipUiState.
                tipsViewModel.validateTip()
            }
        })

        // Passes the authenticated site id on to the amount input.
        viewBinding.amountView?.setSite(AuthenticationInstance.siteId)
    }

    /**
     * All three observers are tied to this activity's lifecycle, so updates arrive only while it
     * is started.
     */
    private fun setUpObservers() {
        with(tipsViewModel) {
            totalAmount.observe(this@CustomTipsActivity, Observer(::updateTotalAmountText))
            tipsAmount.observe(this@CustomTipsActivity, Observer(::onTipAmountChanged))
            uiState.observe(this@CustomTipsActivity, Observer(::handleTipUiState))
        }
    }

    /**
     * Each new total hides the exceed error and fills the format string with the
     * currency-formatted total.
     */
    private fun updateTotalAmountText(totalAmount: BigDecimal?) {
        val totalAmountText = getString(FcuStringIds.body_activity_custom_tips_total_amount)
        binding?.totalAmountError?.visibility = View.INVISIBLE
        binding?.totalAmount?.text = String.format(totalAmountText, totalAmount!!.formatCurrency())
    }

    /**
     * Uses compareTo, so 0.00 also counts as zero; equals would treat different scales as
     * different values.
     */
    private fun onTipAmountChanged(tipAmount: BigDecimal) {
        val isZero = tipAmount.compareTo(BigDecimal.ZERO) == 0
        amountTipResult = tipAmount
        // A zero tip hides the total and disables the main action.
        if (isZero) {
            binding?.totalAmount?.visibility = View.INVISIBLE
            binding?.keyboard?.setMainActionEnabled(false)
        } else {
            // A non-zero tip shows the total, enables the main action and re-enables amountView,
            // undoing what showExceedTipErrorMessage disabled.
            binding?.let { viewBinding ->
                viewBinding.totalAmount.visibility = View.VISIBLE
                viewBinding.keyboard.setMainActionEnabled(true)
                viewBinding.amountView.isEnabled = true
            }
        }
    }

    /**
     * For example, amount=150.50 becomes BigDecimal 150.50; a missing or empty parameter, or text
     * the BigDecimal constructor rejects, finishes with RESULT_INVALID_AMOUNT.
     */
    private fun setupData() {
        try {
            val amount = intent.data?.getQueryParameter(AMOUNT)
            if (amount.isNullOrEmpty()) {
                // finish() does not stop onCreate, so listeners and observers are still set up
                // after this call.
                operationResult(RESULT_INVALID_AMOUNT)
            } else {
                BigDecimal(amount).let {
                    tipsViewModel.setAmount(it)
                    tipsViewModel.sendTrackingEvent(TrackingEventThird)
                }
            }
        } catch (ex: Throwable) {
            operationResult(RESULT_INVALID_AMOUNT)
        }
    }

    private fun handleTipUiState(uiState: TipUIState?) {
        // Any other state, including null, leaves the screen as it is.
        when (uiState) {
            TipUIState.EXCEED -> showExceedTipErrorMessage()
            TipUIState.SUCCESS -> operationSuccessTotalTip()
            TipUIState.WARNING -> showModalWarningPercentage()
            else -> Unit
        }
    }

    /**
     * The modal cannot be dismissed by tapping outside, so the user must choose one of its two
     * buttons.
     */
    private fun showModalWarningPercentage() {
        AndesModalFactory.newSimpleModal(
            AndesModalContent(
                getString(
                    FcuStringIds.tittle_custom_tips_modal_percentage
                )
            )
        )
            .dismissible(false)
            .buttonGroupCreator { modalInterface ->
                val addTipButton = AndesButton(
                    this,
                    buttonText = getString(FcuStringIds.button_custom_tips_modal_add_tip)
                )
                // Confirms the tip as it stands: the current amountTipResult is returned and the
                // activity finishes.
                addTipButton.setOnClickListener {
                    tipsViewModel.sendTrackingEvent(TrackingSubEvent.AddTipPressed)
                    operationSuccessTotalTip()
                    modalInterface.dismiss()
                }
                val checkTipButton = AndesButton(
                    this,
                    buttonHierarchy = AndesButtonHierarchy.TRANSPARENT,
                    buttonText = getString(FcuStringIds.button_custom_tips_modal_check_tip)
                )
                // Only closes the modal, so the user stays on this screen and can correct the tip.
                checkTipButton.setOnClickListener {
                    tipsViewModel.sendTrackingEvent(TrackingSubEvent.CheckTipPressed)
                    modalInterface.dismiss()
                }
                AndesModalGroupContent(
                    AndesButtonGroup(
                        this,
                        listOf(addTipButton, checkTipButton),
                        distribution = AndesButtonGroupDistribution.VERTICAL
                    ),
                    0
                )
            }
            .build()
            .show(this@CustomTipsActivity)
        // This event is sent right after show() returns, independently of any button press.
        tipsViewModel.sendTrackingEvent(TrackingSubEvent.TrackingSubEventThird)
    }

    /**
     * Hides the total, shows the error, and blocks the main action and amountView until a non-zero
     * tip arrives in onTipAmountChanged.
     */
    private fun showExceedTipErrorMessage() {
        binding?.let { viewBinding ->
            viewBinding.totalAmountError.visibility = View.VISIBLE
            viewBinding.totalAmount.visibility = View.INVISIBLE
            viewBinding.keyboard.setMainActionEnabled(false)
            viewBinding.amountView.isEnabled = false
        }
        tipsViewModel.sendTrackingEvent(TrackingEventFourth)
    }

    /**
     * Reads the entered amount from amountView and hands it to the view model.
     */
    private fun updateTipAmount() {
        binding?.amountView?.let {
            tipsViewModel.setTip(it.getAmount())
        }
    }

    /**
     * Reads the current percent from percentView and hands it to the view model.
     */
    private fun updatePercentageTipAmount() {
        binding?.percentView?.let {
            tipsViewModel.setPercentageTip(it.percent)
        }
    }

    companion object {
        /**
         * Extra key under which the tip is returned.
         */
        private const val TIP_KEY: String = "tip"
        /**
         * Name of the intent data query parameter that carries the base amount.
         */
        private const val AMOUNT: String = "amount"

        // Result code sent back when the amount query parameter is missing or invalid
        private const val RESULT_INVALID_AMOUNT: Int = 3
    }

    /**
     * PaymentFlowStateBehaviour is added before the superclass and the configured provider
     * register theirs. The three configure calls at the end have empty bodies in this class.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.addBehaviour(PaymentFlowStateBehaviour())
        super.onBehavioursCreated(behaviourCollection)
        FcuConfigurations.behaviourProvider.configureBehaviours(this, behaviourCollection)
        configureMelidataBehaviour(behaviourCollection)
        configureCollaboratorsBehaviour(behaviourCollection)
        configureActionBarBehaviour(behaviourCollection)
    }

    /**
     * The binding must be inflated before setUpListeners, which returns early when binding is
     * null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomTipsActivityBinding.inflate(layoutInflater).also {
            setContentView(it.rootView)
        }
        binding?.let { viewBinding ->
            viewBinding.closeButton.setOnClickListener { operationResult(Activity.RESULT_CANCELED) }
            // Tints the keypad's erase key background white.
            viewBinding.keyboard.findViewById<ImageView>(PointUiResourceIds.keyboard_erase)
                .backgroundTintList = getColorStateList(ColorResources.andes_white)
        }

        setupData()
        setUpListeners()
        setUpObservers()
    }

    /**
     * Part of the CustomTipsView contract; this body does nothing with maxValue.
     */
    override fun setMaxValue(maxValue: BigDecimal) {
    }

    override fun setupAppbar() {
        //nothing
    }

    override fun configureCollaboratorsBehaviour(behaviourCollection: BehaviourCollection) {
        //nothing
    }

    override fun configureActionBarBehaviour(behaviourCollection: BehaviourCollection) {
        //nothing
    }

    override fun configureMelidataBehaviour(behaviourCollection: BehaviourCollection) {
        //nothing
    }
}
