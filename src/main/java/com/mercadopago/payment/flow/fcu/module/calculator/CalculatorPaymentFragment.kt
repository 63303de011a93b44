/*
 * Shows the amount-entry calculator of the payment flow: a keypad fragment that builds an amount
 * digit by digit, shows it next to a description field and optional prefixed-amount tags, and
 * hands each change to the host activity and to a presenter. Keypad callbacks update the amount
 * view, then pass the new value through updateAmount to both the host listener and the presenter.
 * The presenter answers through the CalculatorView callbacks: it can block entry, show dialogs and
 * limits, or add amounts. Each onResume rebuilds the view from the presenter's last amount and the
 * host's description field, so text edited in the concept screen appears when the user returns.
 * The host activity must be a NewPaymentActivity that implements both listener interfaces.
 */
package com.mercadopago.payment.flow.fcu.module.calculator

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_face.A4
import com.google.android.gms.internal.mlkit_vision_face.N4
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.point_ui.components.R as PointUiR
import com.mercadopago.android.point_ui.components.keyboard.KeyboardListener
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.activities.LoadDetailActivity
import com.mercadopago.payment.flow.fcu.activities.NewPaymentActivity
import com.mercadopago.payment.flow.fcu.activities.VersionBlacklistActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.databinding.CalculatorPaymentFragmentBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingHolderImpl
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingProvider
import com.mercadopago.payment.flow.fcu.module.calculator.analytic.CalculatorAnalytics
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorDataModel
import com.mercadopago.payment.flow.fcu.module.calculator.model.PrefixedAmounts
import com.mercadopago.payment.flow.fcu.module.calculator.presenter.CalculatorPaymentPresenter
import com.mercadopago.payment.flow.fcu.module.calculator.util.setUnselectedStyle
import com.mercadopago.payment.flow.fcu.module.calculator.view.CalculatorView
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.utils.amount.formatAmount
import com.mercadopago.payment.flow.fcu.utils.extensions.isMluSite
import com.mercadopago.payment.flow.fcu.utils.formatAmountForSite
import com.mercadopago.payment.flow.fcu.widget.ValueChangeListener
import java.math.BigDecimal

/**
 * Acts as its own MVP view and its own keypad listener, and registers itself as the key watcher in
 * setUpView.
 */
open class CalculatorPaymentFragment : ActionMvpPointAbstractFragment<CalculatorView, CalculatorPaymentPresenter>(), CalculatorView,
    ViewBindingProvider<CalculatorPaymentFragmentBinding>, KeyboardListener {

    companion object {
        private const val TAG_CONTINGENCY = "contingency_message_dialog"
        private const val DEFAULT_VALUE = 0.00
        private const val SHARE_REQUEST_CODE = 150
        private const val VERSION_BLACKLIST_REQUEST_CODE = 151
        private const val SET_CONCEPT = 0
        private const val ITEMS_SUBSTRING = 3
        private const val ONE_PRODUCT = 1
        private const val SEVERAL_PRODUCTS = 2
        private const val SCREEN_NAME = "CALCULATOR_PAYMENT"
        private const val RESULT_STRING = "RESULT_STRING"
        const val ARG_WILL_UPDATE_LATER = "arg_will_update_later"

        /**
         * Copies the blacklist "will update later" flag from the launching intent into the
         * fragment arguments, where onCreate reads it back; a null intent or a missing extra gives
         * false.
         */
        @JvmStatic
        fun getInstance(intent: Intent?): CalculatorPaymentFragment {
            val willUpdateLater = intent?.getBooleanExtra("version_blacklist_will_update_later_extra", false) ?: false
            return CalculatorPaymentFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_WILL_UPDATE_LATER, willUpdateLater)
                }
            }
        }
    }

    /**
     * Holds the binding tied to the view lifecycle owner for requireBinding; the nullable field
     * below is a second reference, cleared in onDestroyView, which the binding?.apply callers use
     * so they do nothing once the view is gone.
     */
    private val viewBindingHolder = ViewBindingHolderImpl<CalculatorPaymentFragmentBinding>()
    private var binding: CalculatorPaymentFragmentBinding? = null
    private var newPaymentView: ValueChangeListener? = null
    private var listener: CalculatorAmountListener? = null
    /**
     * Set by setFixedAmounts; when true, allowAmount keeps the description field hidden because
     * the prefixed tags take its place.
     */
    private var preFixedAmountsActive: Boolean = false
    private var dialogContainer: Dialog? = null
    private var isOmniChannel = false
    private var willUpdateLater = false

    /**
     * Lazy, so the first read must happen while the fragment is attached to a context.
     */
    private val defaultDescription by lazy {
        requireContext().getString(R.string.payment_flow_fcu_core_add_concept)
    }

    val calculatorPaymentBinding: CalculatorPaymentFragmentBinding?
        get() = binding

    /**
     * Returns the presenter's stored amount, which updateAmount sets on every key press, so it
     * reflects the last change even before the user confirms it.
     */
    val amount: BigDecimal
        get() = presenter.getLastAmount()

    override fun getScreenName(): String = SCREEN_NAME

    override fun getMvpView(): CalculatorView = this

    /**
     * Throws ClassCastException unless the host implements both ValueChangeListener and
     * CalculatorAmountListener, so later calls can rely on these references being set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        newPaymentView = context as? ValueChangeListener ?: throw ClassCastException(
            "$context must implement NewPaymentActivityView"
        )

        listener = context as? CalculatorAmountListener ?: throw ClassCastException(
            "$context must implement CalculatorPaymentListener"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        willUpdateLater = arguments?.getBoolean(ARG_WILL_UPDATE_LATER) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CalculatorPaymentFragmentBinding.bind(
            inflater.inflate(R.layout.calculator_payment_fragment, container, false)
        )
        // The non-null assertion cannot fail here because binding was assigned on the line before.
        return initBinding(binding!!, viewLifecycleOwner, this::class.java.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun initBinding(binding: CalculatorPaymentFragmentBinding, owner: LifecycleOwner, className: String): View =
        viewBindingHolder.bind(binding, owner, className)

    override fun requireBinding(block: (CalculatorPaymentFragmentBinding.() -> Unit)?): CalculatorPaymentFragmentBinding =
        viewBindingHolder.requireBinding(block)

    /**
     * Tracks the screen view, closes any leftover dialog, rebuilds the view from the presenter
     * state and checks integrator mode. For isMluSite with the omnichannel flag set, it then turns
     * the main keypad action into a disabled, blank white button.
     */
    override fun onResume() {
        super.onResume()
        presenter.trackViewCalculator()
        dismissDialog()
        setUpView()
        presenter.checkIntegratorMode()
        if (isMluSite() && isOmniChannel) {
            calculatorPaymentBinding?.keyboard?.apply {
                val white = ContextCompat.getColor(context, PointUiR.color.andes_color_white)
                mainActionButton.isEnabled = false
                mainActionButton.setImageResource(0)
                mainActionButton.setBackgroundColor(white)
            }
        }
    }

    private fun dismissDialog() {
        dialogContainer?.let {
            it.dismiss()
            dialogContainer = null
        }
    }

    /**
     * Rebuilds the view from presenter state and re-enables the keypad that onNextStep disables.
     * The host's DESCRIPTION field is used, or the add-concept text when it is absent.
     */
    private fun setUpView() {
        val preSetAmount = presenter.getLastAmount()
        setupKeyboardIsEnabled(true)
        val newPaymentActivity = activity as NewPaymentActivity
        var presenterDescription = newPaymentActivity.getPresenter().getField(Fields.DESCRIPTION)?.toString()
            ?: newPaymentActivity.getString(R.string.payment_flow_fcu_core_add_concept)

        // These texts are matched against the description to spot one that came from a cart
        // selection; the substrings drop the leading characters of the resource texts so only
        // their remaining part is searched for.
        val itemCartTitle = context?.resources?.getString(R.string.core_cart_products_selected)?.substring(2)
        val productCartTitles = context?.resources?.getQuantityString(R.plurals.core_cart_items, SEVERAL_PRODUCTS)?.substring(ITEMS_SUBSTRING)
        val productSelected = context?.resources?.getString(R.string.core_cart_one_product_selected)
        val productITem = context?.resources?.getQuantityString(R.plurals.core_cart_items, ONE_PRODUCT)
        // A "product(s) selected" description falls back to the default concept. One that holds an
        // item count keeps only the text before " (". For example "Coffee (2 items)" becomes
        // "Coffee". Any other description is used unchanged.
        presenterDescription = if ((productSelected != null) && presenterDescription.contains(productSelected) ||
            (itemCartTitle != null) && presenterDescription.contains(itemCartTitle)
        ) {
            defaultDescription
        } else if ((productITem != null) && presenterDescription.contains(productITem) ||
            (productCartTitles != null) && presenterDescription.contains(productCartTitles)
        ) {
            presenterDescription.split(" (")[0]
        } else {
            presenterDescription
        }

        requireBinding {
            amountView.setSite(AuthenticationFacade.getSiteId())
            loadAmountAndDescription(preSetAmount, presenterDescription)
            // Pushes the restored amount back to the listener and presenter, so both agree with
            // the view after each resume.
            updateAmount(preSetAmount)
            keyboard.setKeyWatcher(this@CalculatorPaymentFragment)
            setDescriptionEnable()
        }
    }

    override fun allowAmount() {
        requireBinding {
            amountView.setEnabled(true)
            feedbackToast.isVisible = false
            etDescription.isVisible = !preFixedAmountsActive
        }
    }

    /**
     * Casts the listener to NewPaymentActivity, so a host of another type throws here.
     */
    override fun continuePayment() {
        newPaymentView?.let {
            (it as NewPaymentActivity).setupPayment()
        }
    }

    /**
     * Entry is unlocked again only when the feedback toast is showing and the amount is zero.
     * Equality uses BigDecimal.equals against the value parsed from Double.toString(0.00), that is
     * "0.0", and that check compares scale as well as value.
     */
    private fun loadAmountAndDescription(amount: BigDecimal, textDescription: String?) {
        requireBinding {
            amountView.setAmount(amount)
            if (feedbackToast.visibility == View.VISIBLE) {
                val isAmountZero = amount == BigDecimal(java.lang.Double.toString(DEFAULT_VALUE))
                if (isAmountZero) {
                    allowAmount()
                }
                amountView.setEnabled(isAmountZero)
            }

            // A null or empty description leaves the field's current text in place.
            if (!textDescription.isNullOrEmpty()) {
                etDescription.setText(textDescription)
            }
        }
    }

    /**
     * When A4.b returns false for the application context, only the snackbar is shown. Otherwise
     * the presenter advances with the current willUpdateLater flag, and the keypad stays disabled
     * until the next setUpView.
     */
    fun onNextStep() {
        val applicationContext = requireActivity().applicationContext
        if (!A4.b(applicationContext)) {
            showNoInternetSnackbar(calculatorPaymentBinding?.rootFrame)
        } else {
            presenter.nextStep(willUpdateLater)
            setupKeyboardIsEnabled(false)
        }
    }

    /**
     * The host listener is told first, then the presenter. setLastAmount is what onResume and the
     * amount property read back.
     */
    private fun updateAmount(amount: BigDecimal) {
        listener?.onAmountChange(amount)
        presenter.run {
            updateAmount(amount)
            setLastAmount(amount)
        }
    }

    override fun onErasePressed() {
        requireBinding {
            amountView.removeLastDigit()
            updateAmount(amountView.getAmount())
            deselectAllPrefixedTags()
        }
    }

    /**
     * Character.getNumericValue turns the key into its digit, for example '7' becomes 7. Any
     * manual entry clears the highlighted prefixed tag.
     */
    override fun onKeyPressed(key: Char) {
        requireBinding {
            amountView.appendDigit(Character.getNumericValue(key))
            updateAmount(amountView.getAmount())
            deselectAllPrefixedTags()
        }
    }

    /**
     * The amount and hasAmountChanged are read before anything changes. The presenter decides from
     * both whether the amount can be added.
     */
    override fun onMainActionPressed() {
        requireBinding {
            val addingAmount = amountView.getAmount()
            val validAmount = amountView.hasAmountChanged()

            deselectAllPrefixedTags()
            presenter.trackCalculatorTapNewAmount(addingAmount)
            presenter.checkAmountNotInitialAndGreaterMax(addingAmount, validAmount)
        }
    }

    override fun onCurrencyChanged(id: String) {
    }

    fun changeScrollViewAction(isEnabled: Boolean) = requireBinding {
        lockableScrollView.setScrollable(isEnabled)
    }

    /**
     * Shows a modal whose only button calls the host presenter's getIntentResetFlags(49). The
     * amount is then locked behind a visible feedback message, with the description hidden, until
     * allowAmount runs.
     */
    override fun showRequestIntegratorNameDialog() {
        val dialogConfigContent = DialogConfigContent(
            getString(R.string.core_web_mode_calc_without_title),
            getString(R.string.core_web_mode_calc_without_name),
            null
        )

        val buttonModalDialogConfig = ButtonModalDialogConfig(
            null,
            getString(R.string.core_web_mode_calc_without_name_action),
            { (activity as NewPaymentActivity).getPresenter().getIntentResetFlags(49) },
            null
        )

        val config = ModalODRDialogConfig(
            listOf(dialogConfigContent),
            listOf(buttonModalDialogConfig),
            null,
            null,
            null,
            null,
            AndesModalCardContentVariation.NONE,
            null,
            false
        )
        activity?.let { N4.c(it, config) }

        requireBinding {
            amountView.setEnabled(false)
            val title = getString(R.string.core_web_mode_calc_title)
            feedbackToast.apply {
                setText(title)
                isVisible = true
            }
            etDescription.isVisible = false
        }
    }

    /**
     * Same modal layout with a no-op accept button and the integrator name in the message. The
     * amount is locked, the toast text is set without changing its visibility, and the description
     * is hidden.
     */
    override fun showIntegratorNameDialog(prefIntegrationGCMName: String) {
        val dialogConfigContent = DialogConfigContent(
            getString(R.string.core_web_mode_calc_title),
            getString(R.string.core_web_mode_calc_message, prefIntegrationGCMName),
            null
        )

        val buttonModalDialogConfig = ButtonModalDialogConfig(
            null,
            getString(R.string.core_accept_label),
            {},
            null
        )

        val config = ModalODRDialogConfig(
            listOf(dialogConfigContent),
            listOf(buttonModalDialogConfig),
            null,
            null,
            null,
            null,
            AndesModalCardContentVariation.NONE,
            null,
            false
        )
        activity?.let { N4.c(it, config) }

        requireBinding {
            amountView.setEnabled(false)
            val title = getString(R.string.core_web_mode_calc_title)
            feedbackToast.setText(title)
            etDescription.isVisible = false
        }
    }

    /**
     * setScale(2) without a rounding mode throws ArithmeticException if the value has non-zero
     * digits past the second decimal. The description becomes INVISIBLE, not GONE, so the layout
     * keeps its space.
     */
    override fun maximumAmountNotAllowed(value: BigDecimal) {
        requireBinding {
            feedbackToast.setText(
                String.format(
                    getString(R.string.core_withdraw_max_amount),
                    value
                        .setScale(2).run {
                            formatAmountForSite(AuthenticationFacade.getSiteId(), this)
                        })
            )
            amountView.setEnabled(false)
            feedbackToast.isVisible = true
            etDescription.visibility = View.INVISIBLE
        }
    }

    /**
     * The result comes back in onActivityResult under VERSION_BLACKLIST_REQUEST_CODE.
     */
    override fun goToBlackList(updatable: Boolean) =
        startActivityForResult(
            VersionBlacklistActivity.createIntent(context, updatable),
            VERSION_BLACKLIST_REQUEST_CODE
        )

    /**
     * For a valid amount the listener always gets it. If the view has no digits it shakes instead
     * of resetting. Otherwise it resets and the reset value is pushed through updateAmount. An
     * invalid amount only triggers the view's animate().
     */
    override fun handleAddAmount(amount: BigDecimal, isValid: Boolean) {
        if (isValid) {
            listener?.addNewAmount(amount)
            val amountView = requireBinding(null).amountView
            if (amountView.digits.isEmpty()) {
                amountView.startAnimation(
                    AnimationUtils.loadAnimation(
                        amountView.context.applicationContext,
                        PointUiR.anim.pointui_shake
                    )
                )
            } else {
                amountView.reset()
                updateAmount(requireBinding(null).amountView.getAmount())
            }
        } else {
            requireBinding(null).amountView.animate()
        }
    }

    /**
     * Labels are filled even when the tags are hidden. The description shows only when the tags do
     * not, and preFixedAmountsActive keeps allowAmount in line with that.
     */
    override fun setFixedAmounts(amounts: PrefixedAmounts, visible: Boolean) {
        preFixedAmountsActive = visible
        binding?.apply {
            val minimumAmount = formatAmount(requireContext(), amounts.minimum)
            preSetAmountLeft.text = minimumAmount
            val mediumAmount = formatAmount(requireContext(), amounts.medium)
            preSetAmountCenter.text = mediumAmount
            val maximumAmount = formatAmount(requireContext(), amounts.maximum)
            preSetAmountRight.text = maximumAmount

            preSetAmountLeft.isVisible = visible
            preSetAmountRight.isVisible = visible
            preSetAmountCenter.isVisible = visible
            etDescription.isVisible = !visible
        }
    }

    fun setIsOmniChannelInitiative(isOmniChannelInitiative: Boolean) {
        this.isOmniChannel = isOmniChannelInitiative
    }

    /**
     * Covers the ten digit keys and the main action; the erase key is not in the list and keeps
     * its state.
     */
    private fun setupKeyboardIsEnabled(isEnabled: Boolean) {
        requireBinding {
            keyboard.apply {
                listOf(
                    keyboard0Button,
                    keyboard1Button,
                    keyboard2Button,
                    keyboard3Button,
                    keyboard4Button,
                    keyboard5Button,
                    keyboard6Button,
                    keyboard7Button,
                    keyboard8Button,
                    keyboard9Button,
                    mainActionButton
                ).forEach {
                    it.isEnabled = isEnabled
                }
            }
        }
    }

    // CREATE PRESENTER
    // Each dependency lookup resets the container, navigates home and retries when it is missing.
    override fun createPresenter(): CalculatorPaymentPresenter {
        val flowNavigator = try {
            ServiceLocator.get(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.clear()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.get(FlowNavigator::class.java, null)
        } as FlowNavigator

        val flowStateRepository = try {
            ServiceLocator.get(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.clear()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.get(FlowStateRepository::class.java, null)
        } as FlowStateRepository

        // The presenter gets the flag as it is at creation. A later change from the blacklist
        // result reaches it through nextStep instead.
        val willUpdateLater = this.willUpdateLater

        val calculatorDataModel = try {
            ServiceLocator.get(CalculatorDataModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.clear()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.get(CalculatorDataModel::class.java, null)
        } as CalculatorDataModel

        return CalculatorPaymentPresenter(
            flowNavigator,
            flowStateRepository,
            this,
            willUpdateLater,
            calculatorDataModel,
            CalculatorAnalytics()
        )
    }

    /**
     * The current text is passed as "concept_text" only when it differs from the default concept,
     * so the editor opens empty for the placeholder. The reply arrives under SET_CONCEPT.
     */
    private fun setDescriptionEnable() {
        requireBinding {
            etDescription.setOnClickListener {
                val intent = Intent(activity, LoadDetailActivity::class.java).also {
                    if (!etDescription.text.toString().contentEquals(defaultDescription)) {
                        it.putExtra("concept_text", etDescription.text.toString())
                    }
                }
                presenter.trackCalculatorAddDescription()
                startActivityForResult(intent, SET_CONCEPT)
                activity?.overridePendingTransition(R.anim.core_slide_in_up, R.anim.hold)
            }
        }
    }

    /**
     * Returns all three prefixed tags to their unselected style; it does nothing when the view is
     * gone.
     */
    private fun deselectAllPrefixedTags() {
        binding?.apply {
            setUnselectedStyle(preSetAmountLeft)
            setUnselectedStyle(preSetAmountCenter)
            setUnselectedStyle(preSetAmountRight)
        }
    }

    /**
     * Only RESULT_OK replies are handled. A new concept is stored in the host's DESCRIPTION field,
     * and the following onResume shows it. A missing or empty result stores the default concept.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    SET_CONCEPT -> {
                        data?.let {
                            val description = data.getStringExtra(RESULT_STRING)
                            (activity as NewPaymentActivity).getPresenter().setField(
                                Fields.DESCRIPTION,
                                description?.takeIf { text ->
                                    text.isNotEmpty()
                                } ?: defaultDescription
                            )
                        }
                    }
                    // After sharing, the host returns to its home screen.
                    SHARE_REQUEST_CODE -> {
                        (activity as NewPaymentActivity).goToHome()
                    }
                    // Returning from the blacklist screen marks the update as postponed and
                    // retries onNextStep, which passes the updated flag to the presenter.
                    VERSION_BLACKLIST_REQUEST_CODE -> {
                        willUpdateLater = true
                        onNextStep()
                    }
                }
            }
            else -> {}
        }
    }
}
