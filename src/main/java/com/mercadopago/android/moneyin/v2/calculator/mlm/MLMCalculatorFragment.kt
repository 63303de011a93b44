/*
 * Shows an amount calculator and drives its whole screen from one status stream of a shared view
 * model. onCreateView inflates and binds the layout, and onViewCreated subscribes to mlmLiveStatus
 * before calling viewModel.init(), so the first status already has a listener. A Success status
 * builds the input screen: presets, an optional card info banner, currency and decimal symbols,
 * and a hook that sends every typed amount back to the view model. Amount statuses set the
 * disclaimer and the continue button, while checkout statuses start checkout or restore the input.
 * The view model lives in an outside store owner, so onDestroy calls tearDown on it.
 */
package com.mercadopago.android.moneyin.v2.calculator.mlm

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.quanerex.android.dami_ui_components.amount_edit.DisclaimerType
import com.quanerex.android.dami_ui_components.presets.AmountPreset
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.calculator.commons.CalculatorBaseFragment
import com.mercadopago.android.moneyin.v2.calculator.mlm.viewmodel.MLMCalculatorViewModel
import com.mercadopago.android.moneyin.v2.calculator.mlm.viewmodel.MLMCalculatorViewModel.CalculatorStatus
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.MlmCalculatorFragmentBinding
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.px.core.commons.extensions.isNotNullOrEmpty
import java.net.UnknownHostException
import androidx.core.text.HtmlCompat
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.mercadopago.android.moneyin.v2.commons.utils.siteDecimalFormatSymbols

class MLMCalculatorFragment : CalculatorBaseFragment() {

    /**
     * Assigned only in onCreateView; onResume and the observer read it, which works because both
     * run after the view exists.
     */
    lateinit var binding: MlmCalculatorFragmentBinding

    /**
     * The store owner is DamiViewModelStoreOwner rather than this fragment, so the instance is
     * scoped to that owner and not to the fragment's lifecycle.
     */
    val viewModel: MLMCalculatorViewModel by lazy {
        ViewModelProvider(DamiViewModelStoreOwner).get(MLMCalculatorViewModel::class.java)
    }

    /**
     * The reporter is built only when the first Error status arrives.
     */
    private val errorHandlerLazy = lazy { ErrorReporter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = MlmCalculatorFragmentBinding.bind(
            inflater.inflate(LayoutIds.moneyin_v2_mlm_calculator_fragment, container, false)
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.tearDown()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the keypad reopens after returning from another screen.
        binding.amountDisplay.showKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so no status touches the binding after the view is
        // destroyed.
        viewModel.mlmLiveStatus.observe(viewLifecycleOwner) {
            when (it) {
                is CalculatorStatus.Loading -> initToolbar()
                is CalculatorStatus.Redirect -> context?.let { ctx ->
                    openDeeplink(ctx, it.deeplink, null) {
                        binding.amountDisplay.setCurrencySymbol("R$")
                    }
                }

                is CalculatorStatus.Success -> {
                    // Setup UI
                    binding.mlmContinueButton.isEnabled = false
                    // The button starts disabled; only a later amount status or the CheckoutFailed
                    // and Cancelled branches turn it on.
                    binding.mlmContinueButton.visibility = View.VISIBLE

                    // Reads the keys "header" and "button"; a missing key yields null, which is
                    // passed on as the title or button text.
                    it.texts?.let { texts ->
                        setActionBarTitle(texts["header"])
                        binding.mlmContinueButton.text = texts["button"]
                    }
                    val contentResponse = it.response

                    // With a null preset list this block is skipped and the container keeps its
                    // layout visibility; an empty list hides it, and a list of three shows it.
                    contentResponse.presets?.let {
                        binding.mlmPresetsContainer.visibility =
                            View.VISIBLE.takeIf { _ -> it.isNotEmpty() } ?: View.GONE
                        binding.mlmPresetsContainer.bindPresets(it.map { presetResponse ->
                            AmountPreset(presetResponse.label, presetResponse.amount, null)
                        }, {
                            // A tap puts the preset amount into the display; the analytics event
                            // is sent only when paymentMethod is non-null.
                            binding.amountDisplay.amount = it.amount
                            paymentMethod?.let { paymentMethod ->
                                damiHelper.sendEvent(
                                    "/money_in/calculator/preset_selected", hashMapOf(
                                        "preset" to it.amount.toString(),
                                        "payment_method" to paymentMethod
                                    )
                                )
                            }
                        })
                    }
                    // The banner is visible only when its text is non-null and non-empty, yet the
                    // screen event below is sent whenever cardInfo is present, even when the
                    // banner is hidden.
                    contentResponse.cardInfo?.let { cardInfo ->
                        binding.mlmCardInfoContainer.visibility =
                            View.VISIBLE.takeIf { _ -> cardInfo.text.isNotNullOrEmpty() }
                                ?: View.GONE
                        damiHelper.sendScreen("/money_in/calculator/card_info", null)
                        // The icon and its row are shown only when an icon is given; otherwise
                        // they keep their layout visibility.
                        cardInfo.icon?.let { icon ->
                            binding.cardInfoImage.setImageSource(icon)
                            binding.cardInfoImage.loadImage()
                            binding.cardInfoImage.visibility = View.VISIBLE
                            binding.mlmCardIconItemContainer.visibility = View.VISIBLE
                        }
                        // Flag 0 selects HtmlCompat's legacy mode, so markup in the text is
                        // rendered as styled text.
                        cardInfo.text?.let { binding.cardInfoText.text = HtmlCompat.fromHtml(it, 0) }
                        // Without a deeplink no click listener is set, so tapping the banner does
                        // nothing.
                        cardInfo.deeplink?.let { deeplink ->
                            binding.mlmCardInfoContainer.setOnClickListener {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
                            }
                        }
                    }

                    binding.mlmInputLayout.visibility = View.VISIBLE
                    binding.amountDisplay.amount = binding.amountDisplay.amount
                    binding.amountDisplay.showKeyboard()
                    binding.amountDisplay.setCurrencySymbol(contentResponse.currencySymbol)
                    val contentSiteId = AuthenticationFacade.getSiteId()
                    // The decimal and grouping separators come from the signed-in user's site id.
                    binding.amountDisplay.setDecimalFormatSymbols(
                        siteDecimalFormatSymbols(contentSiteId)
                    )
                    // Every amount change is sent to the view model together with this fragment's
                    // connectivity-failure handler.
                    binding.amountDisplay.onAmountChanged = { d: Double ->
                        viewModel.amountChanged(
                            d,
                            this@MLMCalculatorFragment::getActionForConnectivityFailure
                        )
                    }
                    binding.mlmContinueButton.setOnClickListener { continueCalculator() }

                    paymentMethod?.let { paymentMethod ->
                        damiHelper.sendScreen(
                            "/money_in/calculator", hashMapOf(
                                "payment_method" to paymentMethod
                            )
                        )
                    }
                    closeHostActivity()
                }

                is CalculatorStatus.InvalidAmount -> {
                    val message = it.message
                    val continueEnabled = it.continueEnabled
                    // With no message, any disclaimer is cleared. With a message, it is shown as
                    // an error, and if a deeplink is also present it is opened and the activity
                    // finishes. The button state comes from the status in both cases.
                    if (message == null) {
                        binding.amountDisplay.clearDisclaimer()
                        binding.mlmContinueButton.isEnabled = continueEnabled
                    } else {
                        binding.amountDisplay.showDisclaimer(message, DisclaimerType.ERROR)
                        it.deeplink?.let { deeplink ->
                            context?.let { ctx -> startDeeplink(ctx, deeplink) }
                            activity?.finish()
                        }
                        binding.mlmContinueButton.isEnabled = continueEnabled
                    }
                }

                is CalculatorStatus.ValidAmount -> {
                    // Clearing first removes an earlier error before an optional warning is shown.
                    binding.amountDisplay.clearDisclaimer()
                    it.message?.let { message ->
                        binding.amountDisplay.showDisclaimer(message, DisclaimerType.WARNING)
                    }
                    binding.mlmContinueButton.isEnabled = it.continueEnabled
                }

                is CalculatorStatus.IdleAmount -> {
                    binding.amountDisplay.clearDisclaimer()
                    binding.mlmContinueButton.isEnabled = it.continueEnabled
                }

                is CalculatorStatus.StartCheckout -> {
                    // A null checkout is skipped by the safe call, but the continue event below is
                    // still sent.
                    it.checkout?.start(10, requireContext())
                    paymentMethod?.let { paymentMethod ->
                        damiHelper.sendEvent(
                            "/money_in/calculator/continue", hashMapOf(
                                "payment_method" to paymentMethod,
                                "amount" to
                                    binding.amountDisplay.amount.toString()
                            )
                        )
                    }
                }

                is CalculatorStatus.CheckoutFailed -> {
                    // The keypad reopens after a 300 ms delay posted on the input layout, and the
                    // button is enabled again so the user can retry.
                    binding.mlmInputLayout.postDelayed({
                        binding.amountDisplay.showKeyboard()
                    }, 300L)
                    binding.mlmContinueButton.isEnabled = true
                }

                is CalculatorStatus.Cancelled -> {
                    closeHostActivity()
                    viewModel.confirmPayment(binding.amountDisplay.amount, paymentMethod)
                    binding.mlmContinueButton.isEnabled = true
                }

                is CalculatorStatus.Error -> {
                    closeHostActivity()
                    // Shows a full-screen error on the root view with the generic error number,
                    // using the class's simple name as the source, and passes the
                    // connectivity-failure handler as its action.
                    errorHandlerLazy.value.showScreenError(
                        binding.root,
                        ApiErrorNumber.GENERIC_ERROR.value,
                        MLMCalculatorFragment::class.java.simpleName,
                        UnknownHostException(),
                        this::getActionForConnectivityFailure
                    )
                }
            }
        }
        // Runs after the observer is registered, so no early status is missed.
        viewModel.init()
    }

    companion object
}
