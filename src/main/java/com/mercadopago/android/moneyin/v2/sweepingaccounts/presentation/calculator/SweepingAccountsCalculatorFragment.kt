/*
 * Shows an amount-entry calculator for sweeping accounts in Brazilian reais. It renders what its
 * view model reports and sends user actions back to it as CalculatorUiEvents. On view creation it
 * takes the host activity and its dependency container, then collects three flows: screen states
 * (loading, calculator, error), one-shot effects (navigation, amount validation, errors) and
 * network status. Only after that does it send the first ClearUiEvent and wire the amount field
 * listener. Order matters: diComponent must be set before calculatorViewModel is first read,
 * because the view model factory captures it at that point.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cardsengagement.commons.hideKeyboard
import com.mercadopago.android.digital_accounts_components.extensions.showKeyboard
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.presets.AmountPreset
import com.quanerex.android.dami_ui_components.utils.PriceFormatter2
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setOnClickAction
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.MenuIds
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.SweepingAccountsCalculatorBinding
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.SweepingAccountsContainerActivity
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.SweepingAccountsContainerUiEvent
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.model.SweepingAccountsContainerModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.di.DependencyContainer
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

public class SweepingAccountsCalculatorFragment : AbstractFragment() {
    /**
     * Kept across onCreateView calls and reused while not null. onDestroyView clears it, so the
     * next view inflates a fresh layout. Every use is null-safe because flow collectors can
     * outlive the view.
     */
    public var binding: SweepingAccountsCalculatorBinding? = null

    /**
     * Set in onViewCreated by a safe cast of the activity, so it is null when the activity does
     * not implement the model. Cleared in onDestroyView.
     */
    public var containerHost: SweepingAccountsContainerModel? = null

    /**
     * Taken from the host activity's sweepingAccountsDi. Screen and event tracking are sent only
     * while its utils is not null.
     */
    public var diComponent: DependencyContainer? = null
    /**
     * Starts hidden and becomes visible only when a calculator state carries a helpAction. The
     * loading state hides it again.
     */
    private var helpMenuItem: MenuItem? = null
    /**
     * True only while the shared network status flow reports Connected, and false for any other
     * state or before the first emission.
     */
    internal var networkAvailable: Boolean = false
    /**
     * The factory lambda runs on first access, reading diComponent at that moment. In
     * onViewCreated, diComponent is assigned before the first uiStates() call.
     */
    private val calculatorViewModel: SweepingAccountsCalculatorViewModel by viewModels {
        SweepingAccountsCalculatorViewModelFactory(diComponent)
    }
    /**
     * Scoped to the activity, so every fragment in the same host shares its network state.
     */
    private val networkStatusViewModel: NetworkStatusViewModel by activityViewModels()
    private val errorHandler by lazy { ErrorReporter() }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.moneyin_v2_sweeping_accounts_help, menu)
        // The help item is hidden right after inflation and waits for the calculator state to
        // reveal it.
        helpMenuItem = menu.findItem(MoneyInViewIds.sweeping_accounts_help_button)?.apply { isVisible = false }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A binding that survived from an earlier call is returned as is, so the layout is
        // inflated only once per view lifetime.
        if (binding == null) {
            binding = SweepingAccountsCalculatorBinding.bind(
                inflater.inflate(LayoutIds.moneyin_v2_fragment_sweeping_accounts_calculator, container, false))
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Drops references to views and the host, so the destroyed view and activity are not kept
        // alive by this fragment.
        binding = null
        helpMenuItem = null
        containerHost = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again, it registers a back callback bound to the fragment
        // lifecycle. The visibility event below is sent on both hide and show, with the new hidden
        // flag.
        if (isHidden.not()) {
            activity?.onBackPressedDispatcher?.let {
                it.addCallback(
                    this,
                    SweepingAccountsCalculatorBackCallback(this)
                )
            }
        }
        emitUiEvent(CalculatorUiEvent.VisibilityChangedUiEvent(hidden))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            MoneyInViewIds.sweeping_accounts_help_button -> {
                // The help button asks the view model to refresh. It calls processUiEvent directly
                // instead of going through emitUiEvent.
                calculatorViewModel.processUiEvent(CalculatorUiEvent.RefreshUiEvent)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onViewCreated reads this flag to skip the initial ClearUiEvent when the fragment is
        // rebuilt from saved state.
        outState.putBoolean(IS_VIEW_RECREATED, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        containerHost = activity as? SweepingAccountsContainerModel
        // diComponent is null when there is no host activity.
        diComponent = (containerHost as SweepingAccountsContainerActivity?)?.sweepingAccountsDi

        setHasOptionsMenu(true)
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            SweepingAccountsCalculatorBackCallback(this))

        // States are collected in the fragment's lifecycleScope, so each branch touches views only
        // through the nullable binding.
        calculatorViewModel.uiStates().onEach { state ->
            when (state) {
                // Loading hides the keyboard, the calculator and the error view, and leaves only
                // the spinner visible.
                SweepingAccountsCalculatorUiState.ShowLoadingUiState -> {
                    containerHost?.showWhiteToolbar()
                    helpMenuItem?.isVisible = false
                    binding?.apply {
                        calculatorAmountDisplay.hideKeyboard()
                        svCalculatorContainer.visibility = View.GONE
                        errorViewCalculator.visibility = View.GONE
                        loadingCalculator.setVisible(true)
                    }
                }
                is SweepingAccountsCalculatorUiState.ShowCalculatorUiState -> {
                    val calculatorModel = state.calculator
                    // The screen view is tracked once for each calculator state delivered, but
                    // only when tracking utilities are present.
                    calculatorModel.viewTrack.apply {
                        if (diComponent?.utils != null) {
                            TrackingUtils.sendScreen(this)
                        }
                    }

                    binding?.apply {
                        title.text = calculatorModel.title
                        title.setHeading(true)
                        subtitle.text = calculatorModel.subtitle
                    }

                    val availableAmount = calculatorModel.remainingCap
                    val max = calculatorModel.maxAmount

                    binding?.calculatorAmountDisplay?.apply {
                        // The maximum is passed as text. For example, a maxAmount of 5000.0
                        // becomes "5000.0".
                        setMaxValue("$max")
                        setFocus(true)
                        setHelperText(
                            (calculatorModel.emptyStateMessage ?: "").formatCurrency()
                        )
                        // The field's current value is reported right away (0.0 when it has none),
                        // so the view model can reply with a validation effect. That effect sets
                        // the helper text, field state and button enablement.
                        emitUiEvent(CalculatorUiEvent.AmountChangedUiEvent(value?.toDouble() ?: 0.0))
                        // The keyboard opens only while the fragment is visible, so a hidden
                        // fragment does not grab input.
                        if (this@SweepingAccountsCalculatorFragment.isVisible) {
                            showKeyboard(this)
                        }
                    }

                    binding?.presets?.apply {
                        // When presets is null, bindPresets is never called. Each preset click
                        // sends its amount and label back to the view model.
                        calculatorModel.presets?.map {
                            AmountPreset(
                                it.label,
                                it.amount,
                                it.contentDescription)
                        }?.also {
                            bindPresets(it) { preset ->
                                emitUiEvent(CalculatorUiEvent.PresetClickedUiEvent(preset.amount,
                                    preset.label))
                            }
                        }

                    }

                    val primaryButtonModel = calculatorModel.primaryButton
                    binding?.primaryButton?.apply {
                        text = primaryButtonModel?.title
                        // The button is hidden when the title is null or empty. Its click sends an
                        // empty action string when the button model is absent.
                        setVisible(!primaryButtonModel?.title.isNullOrEmpty())
                        setOnClickAction {
                            emitUiEvent(CalculatorUiEvent.PrimaryButtonClickedUiEvent(primaryButtonModel?.action ?: ""))
                        }
                    }

                    calculatorModel.helpAction?.apply {
                        if (!contentDescription.isNullOrEmpty()) {
                            // MenuItem.setContentDescription only exists from API 26, so older
                            // devices keep the default description.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                helpMenuItem?.contentDescription = contentDescription
                            }
                        }
                        helpMenuItem?.isVisible = true
                    }

                    // The loading and error views are hidden before the calculator container is
                    // shown, so only one of the three panels is visible at a time.
                    binding?.apply {
                        loadingCalculator.visibility = View.GONE
                        errorViewCalculator.visibility = View.GONE
                        svCalculatorContainer.setVisible(true)
                    }
                }
                is SweepingAccountsCalculatorUiState.ShowErrorUiState -> {
                    containerHost?.showGrayToolbar()
                    binding?.errorViewCalculator?.apply {
                        // The retry callback sends ClearUiEvent, which is the same event that
                        // starts the first load.
                        errorHandler.showScreenError(
                            this,
                            state.code,
                            TAG,
                            state.error
                        ) {
                            emitUiEvent(CalculatorUiEvent.ClearUiEvent)
                        }
                    }

                    binding?.apply {
                        loadingCalculator.visibility = View.GONE
                        svCalculatorContainer.visibility = View.GONE
                        errorViewCalculator.setVisible(true)
                    }
                }
            }
        }.launchIn(lifecycleScope)

        // Effects are one-shot instructions. Navigation goes through containerHost, so it does
        // nothing once the view has been destroyed.
        calculatorViewModel.uiEffect().onEach { effect ->
            when (effect) {
                is CalculatorUiEffect.NavigateToDeeplinkUiEffect -> {
                    val deeplinkAttrs = effect.deeplinkAttrs
                    // The event track is sent only when tracking utilities exist. Navigation
                    // happens only when the deeplink URL is not null.
                    deeplinkAttrs.track.apply {
                        if (diComponent?.utils != null) {
                            TrackingUtils.sendEvent(this)
                        }
                    }
                    deeplinkAttrs.url?.apply {
                        containerHost?.navigateToDeeplink(this)
                    }
                }
                is CalculatorUiEffect.RedirectUiEffect -> {
                    containerHost?.navigateToRedirect(effect.url)
                }

                is CalculatorUiEffect.OnBackUiEffect -> {
                    // Back is handed to the container as NoneUiEvent and is not handled here.
                    containerHost?.postUiEvent(SweepingAccountsContainerUiEvent.NoneUiEvent)
                }
                is CalculatorUiEffect.ValidAmountUiEffect -> {
                    // The validation effects differ only in field state and button enablement.
                    // Valid gives Idle and enabled. MinNotReached, MaxExceed and CapExceed give
                    // Error and disabled. AmountBalanceExceed gives Error but keeps the button
                    // enabled. Zero gives Idle and disabled.
                    binding?.apply {
                        calculatorAmountDisplay.apply {
                            setHelperText(effect.message.formatCurrency())
                            state = AndesAmountFieldState.Idle
                            primaryButton.isEnabled = true
                        }
                    }
                }
                is CalculatorUiEffect.MinNotReachedAmountUiEffect -> {
                    binding?.apply {
                        calculatorAmountDisplay.apply {
                            setHelperText(effect.message.formatCurrency())
                            state = AndesAmountFieldState.Error
                            primaryButton.isEnabled = false
                        }
                    }
                }
                is CalculatorUiEffect.AmountBalanceExceedUiEffect -> {
                    binding?.apply {
                        calculatorAmountDisplay.apply {
                            setHelperText(effect.message.formatCurrency())
                            state = AndesAmountFieldState.Error
                            primaryButton.isEnabled = true
                        }
                    }
                }
                is CalculatorUiEffect.MaxExceedAmountUiEffect -> {
                    binding?.apply {
                        calculatorAmountDisplay.apply {
                            // MaxExceed is the only effect that sets its message through
                            // setExceededHelperText instead of setHelperText.
                            setExceededHelperText(effect.message.formatCurrency())
                            state = AndesAmountFieldState.Error
                            primaryButton.isEnabled = false
                        }
                    }
                }
                is CalculatorUiEffect.CapExceedAmountUiEffect -> {
                    binding?.apply {
                        calculatorAmountDisplay.apply {
                            setHelperText(effect.message.formatCurrency())
                            state = AndesAmountFieldState.Error
                            primaryButton.isEnabled = false
                        }
                    }
                }

                is CalculatorUiEffect.ZeroAmountUiEffect -> {
                    binding?.apply {
                        calculatorAmountDisplay.apply {
                            setHelperText(effect.message.formatCurrency())
                            state = AndesAmountFieldState.Idle
                            primaryButton.isEnabled = false
                        }
                    }
                }
                is CalculatorUiEffect.UpdateAmountUiEffect -> {
                    // The amount field's value is replaced with the amount carried by the effect.
                    binding?.calculatorAmountDisplay?.value = effect.amount
                }
                CalculatorUiEffect.EmptyUiEffect -> {
                    // An empty effect is shown as a generic error on the root view, using the
                    // fixed calculator error code.
                    val code = ApiErrorNumber.SWEEPING_ACCOUNTS_CALCULATOR_ERROR_CODE.value
                    binding?.apply {
                        errorHandler.showError(
                            root,
                            code,
                            TAG)
                    }
                }
            }
        }.launchIn(lifecycleScope)

        networkStatusViewModel.uiStates().onEach {
            networkAvailable = it == NetworkStatusUiState.Connected
        }.launchIn(lifecycleScope)

        // Only start loading when the view was not recreated from a saved state
        if (savedInstanceState == null || savedInstanceState.getBoolean(IS_VIEW_RECREATED).not()) {
            // This runs for a first creation, or for a saved state without the flag. After
            // recreation, for example a rotation, the flag is true and no load is started.
            emitUiEvent(CalculatorUiEvent.ClearUiEvent)
        }

        binding?.apply {
            calculatorAmountDisplay.apply {
                // Currency and country are fixed to BRL and Brazil, matching the formatting in
                // formatCurrency.
                setCurrency(AndesMoneyAmountCurrency.BRL)
                setCountry(AndesCountry.BR)
                // Text changes go to a listener that holds this fragment and can report amounts
                // through emitUiEvent.
                setOnTextChangedListener(SweepingAccountsAmountListener(
                    this@SweepingAccountsCalculatorFragment))
            }
        }
    }

    /**
     * Each event runs in its own coroutine on the fragment's lifecycleScope, so listeners and
     * callbacks can call this from anywhere on the main thread. Events sent after the scope is
     * cancelled are not processed.
     */
    internal fun emitUiEvent(uiEvent: CalculatorUiEvent) {
        lifecycleScope.launch {
            calculatorViewModel.processUiEvent(uiEvent)
        }
    }
     companion object {
         /**
          * Passed to the error reporter to tag errors raised from this screen.
          */
         private const val TAG = "SweepingAccountsCalculatorFragment"
         private const val IS_VIEW_RECREATED = "isViewRecreated"

         /**
          * Formats the amounts inside a server message as Brazilian reais and returns styled text
          * for helper labels.
          */
         private fun String.formatCurrency(): SpannableStringBuilder{
             return PriceFormatter2(
                 this,
                AndesMoneyAmountCurrency.BRL,
                 AndesCountry.BR)
                 .formatAmounts()
         }
    }

}
