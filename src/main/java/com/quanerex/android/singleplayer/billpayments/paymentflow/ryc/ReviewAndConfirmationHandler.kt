/*
 * Binds the review-and-confirmation fragment to its view model's LiveData streams, each handler
 * registering one observer tied to viewLifecycleOwner so updates stop with the view. Both screen
 * observers render the same title, subtitle, header, item and custom cards. The schedule variant
 * then derives the start date and updates the custom card, schedule payment and confirm button.
 * The remaining observers turn emitted values into a mobile action, a deeplink launched for a
 * result, or a payment-method change on the listener.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.ryc

import android.content.Intent
import android.net.Uri
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.singleplayer.billpayments.common.utils.DateFormatUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.applyText
import com.quanerex.android.singleplayer.billpayments.mobileactions.dto.ActionExecArgs
import com.mercadopago.android.px.core.presentation.extensions.visible

internal fun ReviewAndConfirmationFragment.handleCommonView(viewModel: ReviewAndConfirmationViewModel) {
    viewModel.getCommonView.observe(viewLifecycleOwner) { screen ->
        this.extraData = screen.extraData
        faqUrl = screen.faqDeeplink
        updateNavBar(screen.navbar)

        // The title and subtitle are made visible only when present, and a null value leaves the
        // view as it was.
        screen.title?.let {
            requireBinding().billpaymentOneshotReviewAndConfirmationTitle.apply {
                visible()
                applyText(it)
            }
        }

        screen.subtitle?.let {
            requireBinding().billpaymentOneshotReviewAndConfirmationSubtitle.apply {
                visible()
                applyText(it)
            }
        }
        showHeaderCard(screen.headerCard)
        renderItemCards(screen.cards)
        showCustomCard(screen.customCard)
    }
}

internal fun ReviewAndConfirmationFragment.handleScheduleView(viewModel: ReviewAndConfirmationViewModel) {
    viewModel.getScheduleView.observe(viewLifecycleOwner) { screen ->
        this.extraData = screen.extraData
        faqUrl = screen.faqDeeplink
        updateNavBar(screen.navbar)
        screen.title?.let {
            requireBinding().billpaymentOneshotReviewAndConfirmationTitle.apply {
                visible()
                applyText(it)
            }
        }

        screen.subtitle?.let {
            requireBinding().billpaymentOneshotReviewAndConfirmationSubtitle.apply {
                visible()
                applyText(it)
            }
        }
        showHeaderCard(screen.headerCard)
        renderItemCards(screen.cards)
        showCustomCard(screen.customCard)
        // The start date arrives as a plain date; convert it to ISO-8601 before formatting it for display
        val formattedScheduleDate = DateFormatUtils.parseAndFormatDate(
            scheduleData?.startWithScheduleDate.orEmpty(),
            "yyyy-MM-dd",
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            null
        ).orEmpty()

        // This second pass turns the ISO string into display text. It uses the pattern d 'de' MMMM
        // when scheduleData has no dateFormat, and passes its language, which may be null. Unlike
        // the first pass, this result is handed on without orEmpty.
        val scheduleFormattedDate = DateFormatUtils.parseAndFormatDate(
            formattedScheduleDate,
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            scheduleData?.dateFormat ?: "d 'de' MMMM",
            scheduleData?.language
        )
        // The description goes onto the custom card rendered just above. updateSchedulePayment
        // then receives the ISO string rather than the display text.
        setItemDescription(scheduleFormattedDate, customCardTag)
        hideItemButton()
        updateSchedulePayment(formattedScheduleDate)
        updateConfirmButton()
    }
}

internal fun ReviewAndConfirmationFragment.handleMobileAction(viewModel: ReviewAndConfirmationViewModel) {
    // The view model posts the button action's target here, and the cast requires that target to
    // be a String. When the fragment has no activity, the event is dropped.
    viewModel.mobileActionLauncher.observe(viewLifecycleOwner) { actionId ->
        activity?.let { activity ->
            val actionClient = ActionClient(activity, false)
            val executionArgs = ActionExecArgs(actionClient, actionId as String)
            openMobileAction(executionArgs)
        }
    }
}

internal fun ReviewAndConfirmationFragment.handleDeeplinkResult(viewModel: ReviewAndConfirmationViewModel) {
    viewModel.pushForResult.observe(viewLifecycleOwner) { deeplink ->
        val url = Uri.parse(deeplink as String)
        val intent: Intent = DeeplinkNavigator.createDeeplinkIntent(requireContext(), url)
        intent.putExtra("push_for_result", true)
        activityLauncher.launch(intent, null)
    }
}

internal fun ReviewAndConfirmationFragment.handleChangePaymentMethod(viewModel: ReviewAndConfirmationViewModel) {
    // The emitted value is ignored, and nothing happens while listener is null.
    viewModel.changePaymentMethod.observe(viewLifecycleOwner) { listener?.changePaymentMethod() }
}
