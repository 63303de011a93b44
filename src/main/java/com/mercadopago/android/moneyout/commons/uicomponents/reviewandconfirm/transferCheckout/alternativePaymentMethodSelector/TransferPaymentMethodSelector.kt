/*
 * Builds and opens a bottom sheet that lets the user pick an alternative payment method action.
 * showBottomSheet stores the view model and sheet, builds the form from the payment method's
 * formSheet, fills the info card and an ActionButtonsAdapter, and places the form inside the
 * shared message layout, which becomes the sheet content. A tap on a button comes back through
 * onContinueClick, which tracks the action, forwards it to the view model by its type and then
 * calls A on the sheet. showBottomSheet must run before any click, because onContinueClick reads
 * both lateinit fields.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.alternativePaymentMethodSelector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.i
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.moneyout.commons.tracking.createMoneyOutTrack
import com.mercadopago.android.moneyout.commons.tracking.createTrack
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.reasonPxSection.ReasonPxInvoker
import com.mercadopago.android.moneyout.databinding.TransferMessageBottomSheetBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse.Action
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation.ReviewAndConfirmViewModel

@StabilityInferred(parameters = 0)
internal class TransferPaymentMethodSelector
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Created on first track; the invoker's result is cast, so a result that is not a
    // TrackListener throws ClassCastException at that point.
    private val trackHandler: TrackListener by lazy { ReasonPxInvoker(2).invoke() as TrackListener }

    private lateinit var viewModel: ReviewAndConfirmViewModel
    private lateinit var bottomSheet: AndesBottomSheet

    // Inflated once per selector and reused as the sheet content; each built form is added into
    // its root.
    private val binding = TransferMessageBottomSheetBinding.inflate(LayoutInflater.from(context))

    val bottomSheetListener = object : i {
        override fun l() {
            // Hides the soft keyboard from the window of the content root; DEFAULT_INDEX is passed
            // as the flags argument, so no flags are set.
            context.getSystemService(Context.INPUT_METHOD_SERVICE).let {
                (it as InputMethodManager)
                    .hideSoftInputFromWindow(binding.root.applicationWindowToken, DEFAULT_INDEX)
            }
        }

        override fun Y2() = Unit
        override fun h() = Unit
        override fun v() = Unit
    }

    fun showBottomSheet(
        viewModel: ReviewAndConfirmViewModel,
        alternativePaymentMethod: TransferCheckoutReviewAndConfirmResponse.PaymentMethod,
        bottomSheet: AndesBottomSheet
    ) {
        this.viewModel = viewModel
        this.bottomSheet = bottomSheet
        // With no formSheet nothing is built or shown, although the view model and sheet are still
        // stored.
        alternativePaymentMethod.formSheet?.let { paymentMethod ->
            PaymentMethodSelectorParams(context, paymentMethod, ::onContinueClick)
                .let { params ->
                    val formLayout = params.formBinding.apply {
                        screenTitle.text = params.formModel.screen.title
                        val paymentMethodInfo = params.formModel.paymentMethodInfo
                        with(paymentMethodInfoComponent.binding) {
                            ImageLoaderProvider.create().withName(paymentMethodInfo.icon).into(cardIcon)
                            cardTitle.text = paymentMethodInfo.title
                            cardDescription.text = paymentMethodInfo.description
                        }
                        val adapter = ActionButtonsAdapter(params.context, params.formModel.buttons, params.onContinueClick)
                        actionsRecycler.adapter = adapter
                    }.root.apply {
                        layoutParams = ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                    binding.root.addView(formLayout)
                    this.bottomSheet.apply {
                        F()
                        setContent(binding.root)
                        setBottomSheetListener(bottomSheetListener)
                        D()
                    }
                    // The screen track is sent only after the sheet calls, and only when the track
                    // has an action; its extra data is passed through to createTrack.
                    paymentMethod.screen.track?.action?.let {
                        trackHandler.handleTrack(
                            createTrack(
                                it,
                                paymentMethod.screen.track.extraData
                            )
                        )
                    }
                }
        }
    }

    private fun onContinueClick(action: Action) {
        // Button taps are tracked with createMoneyOutTrack, unlike the screen track, and only when
        // the action has a track action.
        action.track?.action?.let {
            trackHandler.handleTrack(
                createMoneyOutTrack(it, action.track.extraData)
            )
        }
        // Example: type "navigation" with a deeplink calls changeAlternativePaymentMethodAction
        // with the possibly null messageCallback. "navigation" without a deeplink,
        // "delete_payment_method" without a messageCallback, or any other type does not reach the
        // view model.
        when (action.type) {
            ACTION_NAVIGATION -> action.deeplink?.let {
                viewModel.changeAlternativePaymentMethodAction(it, action.messageCallback)
            }

            ACTION_DELETE_PAYMENT_METHOD -> action.messageCallback?.let {
                viewModel.showDeleteAction(it)
            }

            else -> {
                // Do nothing
            }
        }

        // Runs after every click, whichever branch was taken.
        bottomSheet.A()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
        private const val ACTION_NAVIGATION = "navigation"
        private const val ACTION_DELETE_PAYMENT_METHOD = "delete_payment_method"
    }
}
