/*
 * Shows an amount-entry calculator set to Argentine pesos, with its screen driven entirely by the
 * states a shared view model emits. onViewCreated observes mlaLiveStatus and branches on each
 * state: loading prepares the toolbar, success configures the header, continue button, amount
 * field and presets, the amount states enable or disable the button, and the checkout states
 * start, retry or reset the payment. The view model is obtained from DamiViewModelStoreOwner
 * rather than from the fragment, so its state is kept outside this fragment's lifecycle.
 * initViewModel runs once the observer is attached, and runs again on error retry and after a
 * finished checkout.
 */
package com.mercadopago.android.moneyin.v2.calculator.mla

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.digital_accounts_components.extensions.showKeyboard
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.quanerex.android.dami_ui_components.presets.AmountPreset
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.calculator.commons.CalculatorBaseFragment
import com.mercadopago.android.moneyin.v2.calculator.mla.viewmodel.MLACalculatorViewModel
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.MlaCalculatorBinding
import java.net.UnknownHostException
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class MLACalculatorFragment : CalculatorBaseFragment() {

    /**
     * Inflated once per fragment instance; the activity's calculator_container is passed only for
     * layout parameters, so the fragment must be attached to an activity holding that view before
     * onCreateView is first called.
     */
    private val binding: MlaCalculatorBinding by lazy {
        MlaCalculatorBinding.bind(layoutInflater
            .inflate(R.layout.moneyin_v2_fragment_m_l_a_calculator, requireActivity()
                .findViewById<ViewGroup>(R.id.calculator_container), false))
    }

    /**
     * Keyed to the shared DamiViewModelStoreOwner, so a recreated fragment receives the same view
     * model instance and its last state.
     */
    private val viewModel: MLACalculatorViewModel by lazy {
        ViewModelProvider(DamiViewModelStoreOwner).get(MLACalculatorViewModel::class.java)
    }
    private val errorHandler: ErrorReporter by lazy {
        ErrorReporter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so focus and keyboard return to the amount field after the user
        // leaves and comes back.
        binding.mlaAmountDisplay.setFocus(true)
        showKeyboard(binding.mlaAmountDisplay)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so states are delivered only while the view exists, and the
        // latest state is replayed when the view is recreated.
        viewModel.mlaLiveStatus.observe(viewLifecycleOwner) { state ->
            when(state) {
                is MLACalculatorViewModel.CalculatorStatus.Success2 -> {
                    binding.header.setOnArrowBackSelected {
                        requireActivity().onBackPressed()
                    }
                    // Starts disabled and is enabled only when a ValidAmount state arrives.
                    binding.continueButton.isEnabled = false
                    binding.continueButton.visibility = View.VISIBLE
                    binding.continueButton.text = state.texts?.get("button")
                    binding.continueButton.setOnClickListener {
                        this@MLACalculatorFragment.viewModel.continueSelected()
                    }
                    binding.title.text = state.texts?.get("header")
                    binding.title.setHeading(true)
                    // The limit is passed as text; if max is a Double of 50000.0, the field
                    // receives "50000.0".
                    val max = state.response.max.toString()
                    binding.mlaAmountDisplay.setMaxValue(max)
                    binding.mlaAmountDisplay.setCurrency(AndesMoneyAmountCurrency.ARS)
                    binding.mlaAmountDisplay.setCountry(AndesCountry.AR)
                    binding.mlaAmountDisplay.setNumberOfDecimals(2)
                    binding.mlaAmountDisplay.setOnTextChangedListener(MLAAmountListener(this))
                    // A null preset list leaves the preset row's visibility unchanged, while an
                    // empty list hides it; tapping a preset writes its amount into the field.
                    state.response.presets?.let {
                        binding.mlaAmountPresets.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                        binding.mlaAmountPresets.bindPresets(it.map { preset ->
                            AmountPreset(preset.label, preset.amount, null)
                        }) { preset ->
                            binding.mlaAmountDisplay.value = preset.amount.toString()
                        }
                    }
                    closeHostActivity()
                    binding.errorViewContainer.visibility = View.GONE
                    binding.csCalculator.visibility = View.VISIBLE

                    binding.mlaAmountDisplay.setFocus(true)
                    showKeyboard(binding.mlaAmountDisplay)
                }
                is MLACalculatorViewModel.CalculatorStatus.Redirect2 -> getActivity()?.let { activity ->
                        openDeeplink(activity, state.deeplink, null) { _ ->
                            // closing the activity in case of deeplink navigation failure
                            getActivity()?.finish()
                        }
                    }
                is MLACalculatorViewModel.CalculatorStatus.FetchFailed -> {
                    // The error screen always reports the generic error code, and its retry action
                    // restarts loading through initViewModel.
                    errorHandler.showScreenError(
                        view = binding.errorViewContainer,
                        errorCode = ApiErrorNumber.GENERIC_ERROR.value,
                        tag = this.javaClass.simpleName,
                        throwable = UnknownHostException()
                    ) {
                        viewModel.initViewModel()
                    }
                    closeHostActivity()
                    // The calculator and the error view are switched in opposite directions so
                    // that only one of them is visible.
                    binding.csCalculator.visibility = View.GONE
                    binding.errorViewContainer.visibility = View.VISIBLE
                }
                is MLACalculatorViewModel.CalculatorStatus.Loading2 -> {
                    initToolbar()
                }
                is MLACalculatorViewModel.CalculatorStatus.ValidAmount -> {
                    binding.continueButton.isEnabled = true
                }
                is MLACalculatorViewModel.CalculatorStatus.EmptyAmount -> {
                    binding.continueButton.isEnabled = false
                }
                is MLACalculatorViewModel.CalculatorStatus.InvalidAmount -> {
                    binding.mlaAmountDisplay.helperText = state.message
                    binding.continueButton.isEnabled = false
                }
                is MLACalculatorViewModel.CalculatorStatus.StartCheckout -> {
                    // A null checkout is ignored, so nothing is opened for this state.
                    state.checkout?.let {
                        it.b(10, requireContext())
                    }
                }
                is MLACalculatorViewModel.CalculatorStatus.CheckoutError -> {
                    closeHostActivity()

                    binding.errorViewContainer.visibility = View.GONE
                    viewModel.confirmPayment(binding.mlaAmountDisplay.value?.toDouble() ?: 0.0, paymentMethod)
                    binding.continueButton.isEnabled = true
                }
                is MLACalculatorViewModel.CalculatorStatus.CheckoutDone -> {
                    binding.errorViewContainer.visibility = View.GONE
                    // Reloads the view model after the delay instead of right away, on the
                    // calculator layout's message queue.
                    binding.calculatorLayout.postDelayed({
                        viewModel.initViewModel()
                    }, CHECKOUT_HEALTH_TRACK_DELAY)
                    binding.continueButton.isEnabled = true
                }
            }
        }
        // Runs after the observer is attached, on every view creation, so each new view starts a
        // fresh load.
        viewModel.initViewModel()
    }

    companion object {
        /**
         * Delay in milliseconds before reloading after CheckoutDone.
         */
        private const val CHECKOUT_HEALTH_TRACK_DELAY = 300L
    }
}
