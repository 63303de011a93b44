/*
 * Shows an amount-entry calculator screen whose content, validation and navigation come from
 * DomiCalculatorViewModel. User actions (typing, presets, continue, help, retry, back) are wrapped
 * as CalculatorUiEvent values and sent to the view model through emitUiEvent. The fragment renders
 * two streams from it. A state stream switches between loading, error and calculator layouts, and
 * an effect stream drives one-off actions such as deeplinks, messages, closing, amount validation
 * feedback and field updates. Container actions (loading, error, deeplink, close) go to the
 * hosting DomiContainerActivity, which also supplies the dependencies that the view model factory
 * reads.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculator

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cardsengagement.commons.hideKeyboard
import com.mercadopago.android.digital_accounts_components.extensions.showKeyboard
import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.presets.AmountPreset
import com.quanerex.android.dami_ui_components.utils.PriceFormatter
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.DomiCalculatorBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerStateContract
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiServiceLocator
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlin.math.min
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DomiCalculatorFragment : AbstractFragment() {

    /**
     * Created lazily on first access, so the factory reads dependencies?.token at that moment;
     * onViewCreated assigns dependencies before its first use of the view model.
     */
    private val calculatorViewModel: DomiCalculatorViewModel by viewModels() {
        CalculatorViewModelFactory(
            viewModel = this,
                defaultArgs = arguments,
            token = dependencies?.token,
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every later access uses ?. so
     * callbacks arriving without a view do nothing.
     */
    private var binding: DomiCalculatorBinding? = null
    private val networkStatusViewModel: NetworkStatusViewModel by activityViewModels()
    private var containerCallback: ContainerStateContract? = null
    private var helpMenuItem: MenuItem? = null
    /**
     * Updated from the activity-scoped network status stream in onViewCreated.
     */
    private var networkAvailable: Boolean = false
    /**
     * Taken from the host activity in onViewCreated; a null tracker inside it suppresses all
     * screen and event tracking below.
     */
    internal var dependencies: DomiServiceLocator? = null

    /**
     * The reporter is only built the first time an error screen is shown.
     */
    private val errorHandler: Lazy<ErrorReporter> = lazy {
        ErrorReporter()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.moneyin_v2_domi_help, menu)
        helpMenuItem = menu.findItem(R.id.domi_help_button)

        // Hidden until a calculator state with a helpAction arrives; the loading state hides it
        // again.
        helpMenuItem?.isVisible = false

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Reuses an existing binding instead of inflating again; onDestroyView clears it, so a new
        // view is inflated after each view destruction.
        if (binding == null) {
            binding = DomiCalculatorBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Both references are dropped so the fragment keeps no view or activity after its view is
        // gone.
        binding = null
        containerCallback = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Closes the keyboard when the fragment is hidden.
        if (hidden) {
            binding?.domiCalculatorAmountDisplay?.let {
                it.hideKeyboard()
            }
        } else {
            // Registers a new back handler tied to this fragment's lifecycle and asks the view
            // model to reload the calculator each time the fragment is shown again.
            val callback = CalculatorBackPressedCallback(this)
            activity?.onBackPressedDispatcher?.addCallback(this, callback)

            emitUiEvent(CalculatorUiEvent.ConfirmUiEvent)
        }
    }

    /**
     * Launches the event in lifecycleScope, so events sent after the fragment is destroyed are not
     * processed.
     */
    fun emitUiEvent(event: CalculatorUiEvent){
        lifecycleScope.launch {
            calculatorViewModel.processUiEvent(event)
        }
    }

    /**
     * Shared by the exceeded-max and exceeded-cap effects: it formats the message as MXN amounts,
     * puts the field in state b and disables the continue button.
     */
    fun showExceededAmount(message: String) {
        binding?.let {
            val helperText = PriceFormatter(
                message,
                AndesMoneyAmountCurrency.MXN,
                AndesCountry.MX
            ).formatAmounts()
            it.domiCalculatorAmountDisplay.setExceededHelperText(helperText)
            it.domiCalculatorAmountDisplay.state = AndesAmountFieldState.b
            it.primaryButton.isEnabled = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == R.id.domi_help_button) {
            calculatorViewModel.processUiEvent(
                CalculatorUiEvent.CloseUiEvent
            )
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Any saved state carries this flag, which onViewCreated reads to tell a fresh start from
        // a recreation.
        outState.putBoolean("isViewRecreated", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A host that does not implement the contract leaves containerCallback null, and every
        // container call below becomes a no-op.
        containerCallback =
            activity as? ContainerStateContract
        dependencies = (containerCallback as DomiContainerActivity?)?.dependencies

        // Needed for onCreateOptionsMenu to run and inflate the help item.
        setHasOptionsMenu(true)

        val callback = CalculatorBackPressedCallback(this)
        activity?.onBackPressedDispatcher?.addCallback(this, callback)


        // Each state shows exactly one of the scroll container, loading view or error view and
        // hides the other two.
        calculatorViewModel
            .uiStates()
            .onEach { uiState ->
                when (uiState) {
                    is DomiCalculatorUiState.ShowLoadingUiState -> {
                        (containerCallback as DomiContainerActivity?)?.showLoading()
                        helpMenuItem?.isVisible = false
                        binding?.let { b ->
                            b.svCalculatorContainer.visibility = View.GONE
                            b.errorViewCalculator.visibility = View.GONE
                            b.loadingCalculator.visibility = View.VISIBLE
                        }
                    }

                    is DomiCalculatorUiState.ShowErrorUiState -> {
                        (containerCallback as DomiContainerActivity?)?.showError()
                        // The retry action passed to the error screen sends ConfirmUiEvent, which
                        // requests the calculator again.
                        binding?.let { root ->
                            root.errorViewCalculator?.let {
                                errorHandler.value.showScreenError(
                                    it,
                                    code = uiState.code,
                                    processor = DomiCalculatorFragment::class.java.simpleName,
                                    error = uiState.error,
                                    { emitUiEvent(CalculatorUiEvent.ConfirmUiEvent) }
                                )
                            }
                            root.loadingCalculator.visibility = View.GONE
                            root.svCalculatorContainer.visibility = View.GONE
                            root.errorViewCalculator.visibility = View.VISIBLE
                        }
                    }

                    is DomiCalculatorUiState.ShowCalculatorUiState -> {
                        // Inside this block, unqualified names such as title, presets,
                        // primaryButton and helpAction resolve to the calculator model first, not
                        // to the binding.
                        with(uiState.calculator) {
                            // The screen is tracked only when the container supplied a tracker.
                            if (dependencies?.tracker != null) {
                                TrackingUtils.sendScreen(viewTrack)
                            }
                            binding?.title?.setText(title)
                            binding?.title?.isHeading = true

                            // The field's maximum is the smaller of remainingCap and maxAmount.
                            // For example, remainingCap 3000 with maxAmount 5000.0 gives "3000.0",
                            // and a null remainingCap gives maxAmount as a string, such as
                            // "5000.0".
                            val remaining = remainingCap
                            val max: String = remaining?.let {
                                min(it.toDouble(), maxAmount)
                            }?.toString() ?: maxAmount.toString()

                            binding?.let {
                                it.domiCalculatorAmountDisplay.setMaxValue(max)
                                it.domiCalculatorAmountDisplay.setFocus(true)
                                it.domiCalculatorAmountDisplay.setHelperText(
                                    PriceFormatter(
                                        capMessage,
                                        AndesMoneyAmountCurrency.MXN,
                                        AndesCountry.MX
                                    ).formatAmounts()
                                )
                                // Re-sends the amount already in the field, or 0.0 when it is
                                // empty, so the validation effects are applied again after the
                                // limits change.
                                emitUiEvent(
                                    CalculatorUiEvent.AmountChangedUiEvent(
                                        it.domiCalculatorAmountDisplay.value?.toDouble() ?: 0.0
                                    )
                                )
                                // The keyboard is requested only when isVisible is true, so it
                                // does not open for a hidden screen.
                                if (isVisible) {
                                    showKeyboard(it.domiCalculatorAmountDisplay)
                                }
                            }

                            // Presets are bound only when the model has them; each click sends the
                            // preset's action as PresetClickedUiEvent.
                            presets?.let { presets ->
                                binding?.amountPresets?.bindPresets(
                                    presets.map { preset ->
                                        AmountPreset(
                                            preset.label,
                                            preset.amount,
                                            preset.contentDescription
                                        )
                                    },
                                    { action ->
                                        emitUiEvent(CalculatorUiEvent.PresetClickedUiEvent(action))
                                    }
                                )
                            }

                            binding?.primaryButton?.let {
                                it.text = primaryButton?.title
                                // The button is hidden when the model's primaryButton or its title
                                // is null or empty.
                                it.isVisible = !primaryButton?.title.isNullOrEmpty()
                                it.setOnClickListener {
                                    emitUiEvent(CalculatorUiEvent.ContinueUiEvent(primaryButton))
                                }
                            }

                            // The help item becomes visible whenever helpAction exists. Its
                            // content description is set through w only when the text is non-empty
                            // and the device runs API 26 (O) or later.
                            helpAction?.let { action ->
                                action.contentDescription?.let { text ->
                                    if (!text.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        helpMenuItem?.let { item ->
                                            com.google.firebase.messaging.c.w(item, text)
                                        }
                                    }
                                }
                                helpMenuItem?.isVisible = true
                            }


                            binding?.apply {
                                svCalculatorContainer.visibility = View.VISIBLE
                                loadingCalculator.visibility = View.GONE
                                errorViewCalculator.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Effects are one-off actions; several of them change the field state and the continue
        // button's enabled flag.
        calculatorViewModel
            .uiEffect()
            .onEach { uiEffect ->
                when (uiEffect) {
                    is CalculatorUiEffect.OpenDeeplinkUiEffect -> {
                        val deeplink = uiEffect.deeplink
                        val track = deeplink.track
                        // The deeplink's track is sent only with a tracker, and navigation happens
                        // only when the URL is non-null.
                        if (dependencies?.tracker != null) {
                            TrackingUtils.sendEvent(track)
                        }
                        deeplink.url?.let { url ->
                            (containerCallback as DomiContainerActivity?)?.openDeeplink(url)
                        }
                    }

                    is CalculatorUiEffect.ShowMessageUiEffect -> {
                        (containerCallback as DomiContainerActivity?)?.showMessage(uiEffect.message)
                    }

                    is CalculatorUiEffect.CloseUiEffect -> {
                        if (dependencies?.tracker != null) {
                            TrackingUtils.sendEvent(uiEffect.track)
                        }
                        (containerCallback as DomiContainerActivity?)?.close()
                    }

                    is CalculatorUiEffect.ValidAmountUiEffect -> {
                        // A valid amount puts the field in state c and enables the continue
                        // button.
                        binding?.let {
                            val helperText = PriceFormatter(
                                uiEffect.message,
                                AndesMoneyAmountCurrency.MXN,
                                AndesCountry.MX
                            ).formatAmounts()
                            it.domiCalculatorAmountDisplay.setHelperText(helperText)
                            it.domiCalculatorAmountDisplay.state = AndesAmountFieldState.c
                            it.primaryButton.isEnabled = true
                        }
                    }

                    is CalculatorUiEffect.MinAmountUiEffect -> {
                        // Below the minimum, the field also goes to state c with the formatted
                        // message, but the button is disabled.
                        binding?.let {
                            val helperText = PriceFormatter(
                                uiEffect.message,
                                AndesMoneyAmountCurrency.MXN,
                                AndesCountry.MX
                            ).formatAmounts()
                            it.domiCalculatorAmountDisplay.setHelperText(helperText)
                            it.domiCalculatorAmountDisplay.state = AndesAmountFieldState.c
                            it.primaryButton.isEnabled = false
                        }
                    }

                    is CalculatorUiEffect.ExceededMaxAmountUiEffect -> {
                        showExceededAmount(uiEffect.message)
                    }

                    is CalculatorUiEffect.ExceededCapUiEffect -> {
                        showExceededAmount(uiEffect.message)
                    }

                    is CalculatorUiEffect.SetAmountUiEffect -> {
                        // Writing the value can fire the text-changed listener set below; the
                        // preset track is sent only with a tracker.
                        binding?.domiCalculatorAmountDisplay?.value = uiEffect.amount
                        if (dependencies?.tracker != null) {
                            TrackingUtils.sendEvent(uiEffect.track)
                        }
                    }

                    CalculatorUiEffect.ShowErrorUiEffect -> {
                        // Unlike the error state, this error screen covers the whole root with a
                        // fixed code and has no retry action.
                        val errorCode = ApiErrorNumber.DOMI_CALCULATOR_ERROR_CODE.value
                        binding?.let {
                            errorHandler.value.showScreenError(
                                it.root,
                                code = errorCode,
                                processor = DomiCalculatorFragment::class.java.simpleName,
                            )
                        }
                    }

                    CalculatorUiEffect.ClearAmountUiEffect -> {
                        // Setting null empties the amount field.
                        binding?.domiCalculatorAmountDisplay?.value = null
                    }
                }
            }
            .launchIn(lifecycleScope)

        networkStatusViewModel
            .uiStates()
            .onEach { networkState ->
                networkAvailable = when (networkState) {
                    NetworkStatusUiState.Connected -> true
                    NetworkStatusUiState.Disconnected -> false
                }
            }
            .launchIn(lifecycleScope)

        binding?.let {
            // Fixes the field to MXN and Mexico, matching the PriceFormatter settings used for its
            // helper texts.
            it.domiCalculatorAmountDisplay.currency = AndesMoneyAmountCurrency.MXN
            it.domiCalculatorAmountDisplay.country = AndesCountry.MX
            it.domiCalculatorAmountDisplay.setOnTextChangedListener(AmountTextChangedListener(this))
        }

        // Loads the calculator only on a fresh start. A null bundle triggers ConfirmUiEvent, while
        // a bundle written by onSaveInstanceState (flag true) skips it.
        if (savedInstanceState == null || !savedInstanceState.getBoolean("isViewRecreated")) {
            emitUiEvent(CalculatorUiEvent.ConfirmUiEvent)
        }
    }

    companion object
}
