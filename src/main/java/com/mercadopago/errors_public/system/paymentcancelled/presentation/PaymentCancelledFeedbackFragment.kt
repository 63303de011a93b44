/*
 * Shows a red feedback screen telling the user a payment was cancelled, with a single exit action.
 * The view model is resolved lazily through dependency injection. onViewCreated reports the screen
 * time, then collects the view model's cancel reason and passes a title to showFeedback, plus a
 * description when the reason is undefined. showFeedback builds the screen and appends it to the
 * binding's root view. Both the exit button and the screen's action listener route to the view
 * model's exit.
 */
package com.mercadopago.errors_public.system.paymentcancelled.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.feedback.screen.c
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.instore.selling.facade.domain.model.SellingFacadeListener
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.ScreenListenerTwelve
import com.mercadopago.selling.data.domain.model.cancelpayment.CancelReason
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.model.SellingListenerHolder
import com.mercadopago.selling.di.viewmodel.DiViewModelProvider
import com.mercadopago.selling.extensions.errors.errors_public.ErrorsPublicLayoutIds
import com.mercadopago.selling.extensions.errors.errors_public.ErrorsPublicStringIds
import com.mercadopago.selling.extensions.errors.errors_public.databinding.FeedbackPaymentCancelledBinding
import com.mercadopago.selling.utils.extensions.collectLatest

/**
 * Fragment of the payment cancelled feedback screen
 */
public class PaymentCancelledFeedbackFragment() :
    SellingBaseFragment<FeedbackPaymentCancelledBinding>(screenListener = ScreenListenerTwelve.instance) {

    /**
     * Resolved on first access and then cached. If the lookup throws DependencyNotFoundException,
     * the value stays null for the fragment's lifetime, so every later use through ?. does
     * nothing: no tracking, no screen content and no exit.
     */
    private val viewModel: PaymentCancelledFeedbackViewModel? by lazy {
        try {
            DiViewModelProvider.get(PaymentCancelledFeedbackViewModel::class.java, viewModelStore)
        } catch (e: DependencyNotFoundException) {
            // Lets the host react when the view model's dependencies are missing
            SellingListenerHolder.getListener()?.let { listener ->
                (listener as SellingFacadeListener).onDependencyNotFound { activity?.finish() }
            }
            // Returning null instead of rethrowing keeps the fragment alive. A registered listener
            // is handed a callback that finishes the activity.
            null
        }
    }

    /**
     * Inflated with attachToRoot false because a fragment's view must not be added to the
     * container here; bind wraps the inflated view in the generated binding.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FeedbackPaymentCancelledBinding.bind(
            inflater.inflate(ErrorsPublicLayoutIds.isp_sf_errors_public_fragment_feedback_payment_cancelled, container, false)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.let {
            // Tracking is sent before state collection starts, using the duration the base class's
            // screenTimeTracker reports at this point.
            it.trackScreenAppearance(screenTimeTracker.getTotalDuration())
            it.uiState?.let { uiState ->
                viewLifecycleOwner.collectLatest(uiState) { cancelReason ->
                    when (cancelReason) {
                        // UNDEFINED gets the inactivity title and description. Every other value,
                        // including null when the view model had no data, falls to the else branch
                        // and shows only the generic title.
                        CancelReason.UNDEFINED -> {
                            val feedbackTitleInactivity =
                                requireContext().getString(ErrorsPublicStringIds.isp_sf_errors_public_payment_cancelled_title_inactivity)
                            val feedbackTextInactivity =
                                requireContext().getString(ErrorsPublicStringIds.isp_sf_errors_public_payment_cancelled_description_inactivity)
                            showFeedback(
                                title = feedbackTitleInactivity,
                                description = AndesFeedbackScreenTextDescription(text = feedbackTextInactivity)
                            )
                        }
                        else -> {
                            val feedbackTitle = requireContext().getString(ErrorsPublicStringIds.isp_sf_errors_public_payment_cancelled_title)
                            showFeedback(
                                title = feedbackTitle,
                                description = null
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Both the exit button and the actions listener call exit, so either path leaves through the
     * same navigation output.
     */
    fun showFeedback(title: String, description: AndesFeedbackScreenTextDescription?) {
        val exitButton = AndesButton(
            requireContext(),
            text = getString(ErrorsPublicStringIds.isp_sf_errors_public_payment_cancelled_exit)
        ).apply { setOnClickListener { viewModel?.exit() } }

        val feedbackScreen = c(
            context = requireContext(),
            type = AndesFeedbackScreenType.c(AndesFeedbackScreenColor.RED),
            header = AndesFeedbackScreenHeader(
                text = AndesFeedbackScreenText(
                    title = title,
                    description = description
                )
            ),
            actions = AndesFeedbackScreenActions(
                primaryButtons = AndesButtonGroup(
                    requireContext(),
                    buttons = listOf(exitButton)
                ),
                listener = { viewModel?.exit() }
            )
        )
        // The !! throws if the binding is null, so this must run only while the view exists. Each
        // call appends another screen to rootView rather than replacing the previous one.
        binding!!.rootView.addView(feedbackScreen)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
