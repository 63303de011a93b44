/*
 * Drives a QR payment screen by rendering each state the view model emits. The view model comes
 * from a dependency factory, and its state flow is collected with the view lifecycle. Each state
 * maps to a fixed mix of loading indicator, description text, amount block and QR card. Starting
 * the step opens a cancellation dialog, rejection closes the activity, and approval goes back to
 * the loader. Lifecycle callbacks forward start and stop actions and register and clear a buttons
 * receiver, so these calls are paired.
 */
package com.mercadopago.selling.qr.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.quanerex.android.on.demand.resources.core.ktx.onRender
import com.google.android.gms.internal.mlkit_vision_face.j5
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters.ViewResultMapper
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.presenters.SwitchCallback
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.activities.SearchClickListener
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.ScreenListenerFourteen
import com.mercadopago.selling.navigation_framework.di.DependencyFactory
import com.mercadopago.selling.qr.R
import com.mercadopago.selling.qr.databinding.QrPaymentFragmentBinding
import com.mercadopago.selling.qr.domain.model.GeneratingQrCodeLoadingState
import com.mercadopago.selling.qr.domain.model.QrGeneratedState
import com.mercadopago.selling.qr.domain.model.StepApproved
import com.mercadopago.selling.qr.domain.model.StepRejected
import com.mercadopago.selling.qr.domain.model.StepStarted
import com.mercadopago.selling.qr.domain.model.StepWaiting
import com.mercadopago.selling.qr.presentation.viewmodel.QrPaymentViewModel
import com.mercadopago.selling.qr.presentation.viewmodel.ViewModelPrimaryAction
import com.mercadopago.selling.qr.presentation.viewmodel.ViewModelSecondaryAction
import com.mercadopago.selling.utils.SellingUtilsResources
import com.mercadopago.selling.utils.commons.modal.ModalContextHolderAlt
import com.mercadopago.selling.utils.commons.modal.model.AndesDialogContent
import com.mercadopago.selling.utils.extensions.buildDialog
import com.mercadopago.selling.utils.extensions.collectLatestLifecycleFlow
import com.mercadopago.selling.utils.extensions.hide
import com.mercadopago.selling.utils.extensions.show

/**
 * The screen listener passed to the base fragment is fixed for this screen, and the binding type
 * is the one built in inflateBinding.
 */
class QrPaymentFragment : SellingBaseFragment<QrPaymentFragmentBinding>(ScreenListenerFourteen) {
    /**
     * It is nullable, so every use below goes through a safe call, and each lifecycle hook
     * silently does nothing when it is null.
     */
    val viewModel: QrPaymentViewModel? by j5.i(this, DependencyFactory(this, 16))

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): QrPaymentFragmentBinding {
        return QrPaymentFragmentBinding.bind(inflater.inflate(R.layout.isp_sf_qr_payment_fragment, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is added to the host activity's window, so the screen stays on for the whole
        // activity and not just this fragment.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        viewModel?.let { vm ->
            val state = vm.state ?: return@let
            val qrPaymentBinding = binding
            qrPaymentBinding!!.let { binding ->
                binding.toolbar.setNavigationOnClickListener(SearchClickListener(this, 8))

                // Only the latest state is rendered; a newer emission cancels work still running
                // for an older one.
                collectLatestLifecycleFlow(this, state) { state ->
                    if (state == null) return@collectLatestLifecycleFlow

                    // The three views shared by most branches are grouped here so each branch can
                    // toggle them by name.
                    val (
                        loadingProgressIndicator,
                        descriptionText,
                        qrImageCard
                    ) = Triple(
                        binding.loading,
                        binding.txtQrCodeDescription,
                        binding.qrCard
                    )

                    // Each branch sets visibility itself rather than resetting everything first,
                    // so a view's state carries over from the previous branch unless this branch
                    // changes it.
                    when (state) {
                        is StepStarted -> {
                            // The receiver of run is unused; it only wraps the call that tells the
                            // view model the dialog is being shown, before it is built.
                            DEFAULT_VALUE.run {
                                viewModel?.onCancellationDialogShown()
                            }
                            // The dialog has no description, can be dismissed, and offers a
                            // dismiss-payment button and a continue-payment button whose clicks go
                            // to onActionClick.
                            val modalContextHolder = ModalContextHolderAlt(requireContext())
                            val fragmentActivity = requireActivity()
                            val onActionClick = SwitchCallback(this, 13)
                            val modalContext = modalContextHolder.context
                            buildDialog(
                                AndesDialogContent(
                                    title = modalContext.getString(SellingUtilsResources.isp_sf_utils_dismiss_payment_modal_title),
                                    description = "",
                                    variation = AndesModalCardContentVariation.NONE,
                                    primaryButtonText = modalContext.getString(SellingUtilsResources.isp_sf_utils_dismiss_payment_button_text),
                                    secondaryButtonText = modalContext.getString(SellingUtilsResources.isp_sf_utils_dismiss_continue_payment_button_text),
                                    isDismissible = true
                                ),
                                modalContext,
                                onActionClick
                            ).show(fragmentActivity)
                        }
                        is StepRejected -> activity?.finish()
                        is StepApproved -> {
                            // Approval swaps the QR card and description back out for the loader.
                            show(loadingProgressIndicator)
                            hide(descriptionText)
                            hide(qrImageCard)
                        }
                        is GeneratingQrCodeLoadingState -> {
                            // While the code is generated, the amount is shown above a loader in
                            // place of the QR card.
                            hide(qrImageCard)
                            show(loadingProgressIndicator)

                            val successPaymentAmountContainer = binding.qrPaymentAmountContainer
                            show(successPaymentAmountContainer)
                            hide(descriptionText)

                            // The flag appears only for Argentina with USD; for example, AR with
                            // USD shows it, while AR with another currency, or USD with another
                            // country, hides it.
                            val isUsdPayment = state.country == AndesCountry.AR &&
                                state.currency == AndesMoneyAmountCurrency.USD
                            val amountValue = state.amount
                            val amountView = binding.amountView
                            // The amount uses superscript decimals, hides zero decimals and uses
                            // size 48.
                            amountView.setAmount(amountValue)
                            amountView.setCurrency(state.currency)
                            amountView.setDecimalsStyle(AndesMoneyAmountDecimalsStyle.SUPERSCRIPT)
                            amountView.setShowZerosDecimal(false)
                            amountView.setSize(AndesMoneyAmountSize.SIZE_48)

                            val currencyImage = binding.currencyImage
                            // 0 makes the image visible; the loader then fetches the named USD
                            // flag asset into it.
                            if (isUsdPayment) {
                                currencyImage.setVisibility(0)
                                val imageLoader = ImageLoaderProvider.create()
                                imageLoader.onRender(ViewResultMapper(16))
                                imageLoader.withName("isp_sf_ams_flag_usd")
                                imageLoader.into(currencyImage)
                            } else {
                                // 8 removes the image from the layout, so it takes no space.
                                currencyImage.setVisibility(8)
                            }
                        }
                        is QrGeneratedState -> {
                            // The generated bitmap is set before the card is shown, so the card
                            // never appears empty.
                            hide(loadingProgressIndicator)
                            show(descriptionText)
                            binding.qrImage.setImageBitmap(state.qrCode)
                            show(qrImageCard)
                        }
                        is StepWaiting -> Unit
                    }
                }
            }
        }
        // This runs after state collection is set up, so states emitted as the screen starts reach
        // the collector.
        viewModel?.run {
            onScreenStarted()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel?.run {
            // It is cleared on pause to match the registration in onResume, so the receiver is
            // active only while the fragment is resumed.
            clearButtonsReceiver(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.run {
            // It is registered again on every resume, since onPause clears it.
            configureButtonsReceiver(requireContext())
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel?.run {
            // It is sent on every start, including when the screen comes back from the background.
            dispatch(ViewModelPrimaryAction)
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel?.run {
            // It is the stop-side partner of the primary action sent in onStart.
            dispatch(ViewModelSecondaryAction)
        }
    }

    companion object {
        /**
         * It is only used as an unused receiver for run in the StepStarted branch.
         */
        const val DEFAULT_VALUE = 0
    }
}
