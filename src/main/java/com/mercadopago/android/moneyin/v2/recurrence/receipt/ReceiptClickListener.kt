/*
 * Routes one View click to one of many unrelated behaviours, chosen by the integer action code
 * given at construction. The untyped target and data are cast in each branch to the types that
 * branch expects, so the code and both objects must be supplied as a matching set. Most branches
 * open a deeplink (often with a tracking event), hand the click to a callback or static handler
 * owned by target, or update view state in place. Codes 0 to 28 have their own branches, and any
 * other value reaches the feedback-screen close branch. The only state that outlives a click is
 * what a branch writes back into its target, such as the banner's expanded flag.
 */
package com.mercadopago.android.moneyin.v2.recurrence.receipt

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.work.impl.WorkManagerImpl
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerCallback
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs
import com.mercadopago.android.moneyin.v2.recurrence.receipt.dialog.DeleteRecurrenceDialogFragment
import com.mercadopago.android.moneyin.v2.recurrence.receipt.model.RecurrenceReceiptButton
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.RecurrenceRyCV2Fragment
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.RecurrenceUiEvent
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons.FeedbackScreenBuilder
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons.ErrorHandler2
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.Actions
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.ButtonsItem
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromConfig
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.uicomponents.dashboard.bannerBottomInformation.BannerBottomInformationSection
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodListSection.PaymentMethodListSection
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.amount.AmountCell
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.frequency.FrequencyCell
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.message.MessageComponent
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferWarning.TransferWarningItem
import com.mercadopago.android.moneyout.commons.uicomponents.scheduledDetail.DetailTransferOptionSection
import com.mercadopago.android.moneyout.commons.uicomponents.scheduledDetail.ScheduledDetailHeader
import com.mercadopago.android.moneyout.commons.utils.createDeeplinkIntent
import com.mercadopago.android.moneyout.features.search.presentation.blocs.ActionHandler2
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.Reason
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.AccountDto
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.TransferMethodsResponse
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view.AccountsAdapter
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view.TransferMethodsRenderer
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountConfiguration
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation.SearchAccountActivity
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.keys.model.KeyTypesResponse
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.model.AccountSection2
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.adapter.AccountListAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.blocs.AccountsEvent
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.fragment.AccountManagerV2Fragment
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs.ProfileEvent
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment.BottomSheetProfileFragment
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.customProcessorRyC.CustomProcessorRyCFragment
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation.ReviewAndConfirmActivity
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter.AccountsListAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter.EngagementSectionAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.ConfirmAccountActionItem
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.ConfirmAccountItem
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.viewtype.ConfirmAccountCardItem
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.FeedbackScreenActivity
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.AndesCongratsScreenFeedback
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BannerBottomInformation
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.data.TransferDetailResponse
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.ScheduledFlowsDetailsResponse
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink

/**
 * Shared click listener: [action] selects the behaviour, [target] and [data] are the objects it works on.
 */
class ReceiptClickListener(val target: Any?, val data: Any?, val action: Int) : View.OnClickListener {

    /**
     * The clicked view v is ignored; the result depends only on action, target and data. Each
     * branch casts with as, so a target or data of the wrong type throws ClassCastException at
     * click time rather than when the listener is created.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Action 0 is the receipt's delete button. The delete tracking event with flow_id
                // and recurrence_id is sent before any branching, so it fires whether a dialog, a
                // deeplink or nothing follows.
                val receiptActivity = target as RecurrenceReceiptActivity
                receiptActivity.getUtilsHelper().sendEvent(
                    "/money_in/recurrent/recurrence_detail/delete",
                    hashMapOf(
                        "flow_id" to receiptActivity.getViewModel().flowId,
                        "recurrence_id" to receiptActivity.recurrenceId.toString()
                    )
                )
                val button = data as RecurrenceReceiptButton
                val modal = button.modal
                // A non-null modal takes priority over the button's deeplink. The dialog's fields
                // are all set before the transaction is committed. It is added under the tag
                // "deleteDialog" and placed on the back stack, so pressing back pops it.
                if (modal != null) {
                    val fragment = DeleteRecurrenceDialogFragment()
                    fragment.recurrenceId = receiptActivity.recurrenceId
                    fragment.icon = modal.icon
                    fragment.title = modal.title
                    fragment.actions = modal.actions
                    fragment.flowId = receiptActivity.getViewModel().flowId
                    fragment.titleContentDescription = modal.titleContentDescription
                    fragment.closeActionContentDescription = modal.closeActionContentDescription
                    receiptActivity.supportFragmentManager.beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .add(fragment, "deleteDialog")
                        .addToBackStack(null)
                        .commit()
                } else {
                    // Without a modal there are three cases. A null deeplink makes the click do
                    // nothing after tracking, an empty string finishes the activity, and any other
                    // value is opened through openDeeplink. RecurrenceReceiptAction is built with
                    // code 0 and ReceiptErrorHandler with code 2.
                    button.deeplink?.let { deeplink ->
                        if (deeplink.isEmpty()) {
                            receiptActivity.finish()
                        } else {
                            openDeeplink(
                                receiptActivity,
                                deeplink,
                                RecurrenceReceiptAction(receiptActivity, 0),
                                ReceiptErrorHandler(receiptActivity, 2)
                            )
                        }
                    }
                }
            }
            1 -> {
                // Action 1 does not navigate here. It wraps the button's deepLinkAttrs in a
                // DeepLink UI event and lets the fragment handle it.
                val uiEvent = RecurrenceUiEvent.DeepLink((data as ButtonAttrs).deepLinkAttrs)
                (target as RecurrenceRyCV2Fragment).emitUiEvent(uiEvent)
            }
            2 -> {
                // Action 2 tracks the button, opens its deeplink, and then either finishes the
                // screen or retries. When onRetry is null, the builder's context must be an
                // Activity, or the cast in the finish path throws.
                val feedbackBuilder = target as FeedbackScreenBuilder
                val button = data as ButtonsItem
                feedbackBuilder.colorConfig?.sendEvent(button.track)
                val context = feedbackBuilder.context
                // No success callback is passed, and the finish or retry step runs right after
                // openDeeplink returns. ErrorHandler2 receives the builder with code 4.
                openDeeplink(context, button.deeplink, null, ErrorHandler2(feedbackBuilder, 4))
                val onRetry = feedbackBuilder.onRetry
                if (onRetry == null) {
                    (context as Activity).finish()
                } else {
                    onRetry.invoke()
                }
            }
            3 -> {
                val feedbackBuilder = target as FeedbackScreenBuilder
                // Action 3 handles a close callback. Unlike action 2, the deeplink is opened
                // first, with InitializerCallback code 23 and ErrorHandler2 code 1, and the track
                // is sent afterwards. colorConfig may be null, in which case no event is sent.
                val callback = data as Actions.CloseCallback
                openDeeplink(
                    feedbackBuilder.context,
                    callback.deeplink,
                    InitializerCallback(feedbackBuilder, 23),
                    ErrorHandler2(feedbackBuilder, 1)
                )
                feedbackBuilder.colorConfig?.sendEvent(callback.track)
            }
            4 -> {
                val context = (target as AndesButton).context
                // Action 4 accepts null data. In that case both the deeplink and the track passed
                // on are null, and startDeeplink and sendEvent receive them as is.
                val button = data as ButtonsItem?
                startDeeplink(context, button?.deeplink)
                TrackingUtils.getInstance().sendEvent(button?.track)
            }
            5 -> {
                val detailTicketBottomSection = target as BannerBottomInformationSection
                // Action 5 toggles the banner by reading the current expanded flag. For example,
                // if expanded is false, isAfterClick becomes true: the active text, the up chevron
                // and 10 description lines are applied, and expanded becomes true. The next click
                // reverses this to the default text, the down chevron and 2 lines.
                val isExpanded = detailTicketBottomSection.expanded
                val bottomInformation = data as BannerBottomInformation
                val paymentAccountBinding = detailTicketBottomSection.binding
                val isAfterClick = !isExpanded
                if (isAfterClick) {
                    ViewUtils.bindText(paymentAccountBinding.bannerAction, bottomInformation.buttonTextActive)
                    paymentAccountBinding.bannerActionIcon.setImageResource(R.drawable.andes_ui_chevron_up_16)
                    paymentAccountBinding.bannerDescription.maxLines = (10)
                } else {
                    ViewUtils.bindText(paymentAccountBinding.bannerAction, bottomInformation.buttonTextDefault)
                    paymentAccountBinding.bannerActionIcon.setImageResource(R.drawable.andes_ui_chevron_down_16)
                    paymentAccountBinding.bannerDescription.maxLines = (2)
                }
                // The flag is written last so the next click reads the state this click just
                // applied.
                detailTicketBottomSection.expanded = isAfterClick
            }
            6 -> {
                // Actions 6, 8, 9 and 10 delegate to static handlers on the component class,
                // passing the component as target and its model or callback as data.
                PaymentMethodListSection.onChangePaymentMethod(
                    target as PaymentMethodListSection,
                    data as () -> Unit
                )
            }
            // Action 7 expects target to be a function itself, which receives the
            // review-and-confirm Action in data.
            7 -> {
                (target as (TransferCheckoutReviewAndConfirmResponse.Action) -> Unit).invoke(
                    data as TransferCheckoutReviewAndConfirmResponse.Action
                )
            }
            8 -> {
                AmountCell.handleAmountAction(
                    target as AmountCell,
                    data as TransferCheckoutReviewAndConfirmResponse.Amount
                )
            }
            9 -> {
                FrequencyCell.handleFrequencyAction(
                    target as FrequencyCell,
                    data as TransferCheckoutReviewAndConfirmResponse.Frequency
                )
            }
            10 -> {
                MessageComponent.showBottomSheet(
                    target as MessageComponent,
                    data as TransferCheckoutReviewAndConfirmResponse.AdditionalMessageCard.Message
                )
            }
            11 -> {
                // Action 11 starts the edit deeplink for a result with request code 21, and only
                // when the transfer option, its edit button and the deeplink are all non-null. In
                // that case data must be an Activity.
                val transferOptionsView = (target as DetailTransferOptionSection).transferOption
                val deeplinkForEdit = transferOptionsView?.editButton?.deeplink
                if (deeplinkForEdit != null) {
                    (data as Activity).let { ctx -> ctx.startActivityForResult(SafeIntent(ctx, Uri.parse(deeplinkForEdit)), 21) }
                }
                // TrackBuilders.createTrack is called whether or not an edit deeplink was present.
                TrackBuilders.createTrack("/money_out/transfers/review_and_confirm/open_new_calendar", null)
            }
            12 -> {
                // Here the roles are swapped: target is the header model and data is the
                // ScheduledDetailHeader view passed to bindDeeplink.
                ScheduledDetailHeader.bindDeeplink(
                    target as ScheduledFlowsDetailsResponse.DetailHeader,
                    data as ScheduledDetailHeader
                )
            }
            // Action 13 passes the Reason in data to the ActionHandler2 held as target.
            13 -> {
                (target as ActionHandler2).invoke(data as Reason)
            }
            // onAccountSelectedListener is optional. When it is null, the click does nothing.
            14 -> {
                (target as AccountsAdapter.AccountViewHolder).onAccountSelectedListener?.invoke(data as AccountDto)
            }
            // Action 15 calls the renderer's onTransferMethodSelected with the chosen method.
            // Unlike action 14, no null check is made here.
            15 -> {
                (target as TransferMethodsRenderer).onTransferMethodSelected
                    .invoke(data as TransferMethodsResponse.TransferMethod)
            }
            16 -> {
                // Action 16 opens the scanner from the account form. It appends only the optional
                // fields that are non-null as query parameters, so absent settings simply leave
                // the URI shorter.
                val activity = target as SearchAccountActivity
                val fieldScanner = data as CvuAccountConfiguration.Field.FormScanner
                val deeplink = fieldScanner.deeplink

                // With a null scanner deeplink, the branch does nothing at all, and even the
                // open_scanner track is skipped.
                if (deeplink != null) {
                    val uriBuilder = Uri.parse(deeplink).buildUpon()
                    fieldScanner.regex?.let { uriBuilder.appendQueryParameter("regex", it) }
                    fieldScanner.title?.let { uriBuilder.appendQueryParameter("title", it) }
                    fieldScanner.blacklist?.let {
                        // Blacklist entries are joined with a pipe, so ["a", "b"] becomes
                        // blacklist=a|b before Uri.Builder encodes it.
                        uriBuilder.appendQueryParameter("blacklist", it.joinToString("|"))
                    }
                    fieldScanner.maskConfig?.heightRatio?.let {
                        uriBuilder.appendQueryParameter("height_ratio", it.toDouble().toString())
                    }

                    val updatedDeeplink = uriBuilder.build().toString()
                    val intent = createDeeplinkIntent(activity, updatedDeeplink)
                    // runCatching discards any exception thrown by launch, so the open_scanner
                    // track below is still sent when launching fails.
                    runCatching {
                        activity.resultLauncher.launch(intent, null)
                    }

                    activity.trackEvent(
                        TrackBuilders.createMoneyOutTrack(
                            "/money_out/transfers/new_account_form/recipient_account/open_scanner",
                            null
                        )
                    )
                }
            }
            17 -> {
                // Action 17 expects target to be a function of String and passes it only the
                // option's id.
                val optionId = (data as KeyTypesResponse.Method.Option).id
                (target as (String) -> Unit).invoke(optionId)
            }
            18 -> {
                // Action 18 unpacks the account and calls onItemRemove with its id and title, not
                // the account object.
                val onItemRemove = (target as AccountListAdapter).onItemRemove
                val account = data as AccountSection2.Account
                onItemRemove.invoke(
                    account.id,
                    account.title
                )
            }
            19 -> {
                // Actions 19 and 20 perform the same steps for two screens. The account id string
                // in data goes first to the WorkManagerImpl instance obtained from the fragment's
                // context, then into an UndoDeleteAccount event for that screen's view model.
                // requireContext throws if the fragment is detached.
                val fragment = target as AccountManagerV2Fragment
                val workManager = WorkManagerImpl.getInstance(fragment.requireContext())
                val accountId = data as String
                workManager.k(accountId)
                fragment.accountViewModel.onEvent(
                    AccountsEvent.UndoDeleteAccount(accountId)
                )
            }
            20 -> {
                // This is the bottom-sheet counterpart of action 19 and differs only in the view
                // model and the event type.
                val fragment = target as BottomSheetProfileFragment
                val workManager = WorkManagerImpl.getInstance(fragment.requireContext())
                val accountId = data as String
                workManager.k(accountId)
                fragment.viewModel.onEvent(
                    ProfileEvent.UndoDeleteAccount(accountId)
                )
            }
            21 -> {
                // Action 21 takes the alert model as target and the fragment as data, and acts
                // only when the button link is present. It tracks the click, then passes the link
                // to Q3.f only while the fragment still has a context.
                val alert = target as TransferDetailResponse.DetailAlert
                if (alert.button.link != null) {
                    val openMeliDeeplinkTrack =
                        TrackBuilders.createMoneyOutTrack(
                            "/money_out/transfers/scheduled_transfer_detail/money_in_click",
                            null
                        )
                    val fragment = data as CustomProcessorRyCFragment
                    fragment.trackEvent(openMeliDeeplinkTrack)

                    fragment.context?.let {
                        Q3.f(it, alert.button.link)
                    }
                }
            }
            22 -> {
                // Action 22 is action 21 without tracking, with the link taken from the warning
                // item's button.
                val ctaButton = (target as TransferWarningItem).button
                if (ctaButton.link != null) {
                    (data as CustomProcessorRyCFragment).context?.let {
                        Q3.f(it, ctaButton.link)
                    }
                }
            }
            23 -> {
                // Action 23 receives the new button text as data. Inside apply, it sets the
                // continue button title, sends the confirm_button_clicked track, and then calls
                // restartSecurityValidation, in that order.
                val continueButtonText = data as String
                (target as ReviewAndConfirmActivity).apply {
                    setContinueButtonTitle(continueButtonText)

                    trackEvent(
                        TrackBuilders.createMoneyOutTrack(
                            "/money_out/transfers/review_and_confirm/confirm_button_clicked",
                            null
                        )
                    )

                    restartSecurityValidation()
                }
            }
            24 -> {
                // Action 24 mirrors action 21 with the same money_in_click track path, but data is
                // a ReviewAndConfirmActivity. The link is opened directly with startActivity on a
                // SafeIntent built from the parsed URI.
                val alert = target as TransferDetailResponse.DetailAlert
                if (alert.button.link != null) {
                    val openMeliDeeplinkTrack =
                        TrackBuilders.createMoneyOutTrack(
                            "/money_out/transfers/scheduled_transfer_detail/money_in_click",
                            null
                        )
                    val activity = data as ReviewAndConfirmActivity
                    activity.trackEvent(openMeliDeeplinkTrack)

                    activity.startActivity(SafeIntent(activity, Uri.parse(alert.button.link)))
                }
            }
            25 -> {
                // Action 25 mirrors action 22 for ReviewAndConfirmActivity. The link is copied
                // into a local value before use and opened with startActivity.
                val ctaButton = (target as TransferWarningItem).button
                if (ctaButton.link != null) {
                    val link = ctaButton.link
                    (data as ReviewAndConfirmActivity).let { ctx -> ctx.startActivity(SafeIntent(ctx, Uri.parse(link))) }
                }
            }

            // Action 26 accepts null data, in which case the deeplink handler receives a null
            // deeplink. Its second argument is always null in this branch.
            26 -> {
                (target as EngagementSectionAdapter.EngagementViewHolder).deeplinkHandler.invoke(
                    (data as ConfirmAccountActionItem?)?.deeplink, null
                )
            }
            // Action 27 passes a null deeplink when the card has no action.
            27 -> {
                (target as EngagementSectionAdapter.EngagementViewHolder).deeplinkHandler.invoke(
                    (data as ConfirmAccountCardItem).action?.deeplink,
                    null
                )
            }
            // Action 28 passes the ConfirmAccountItem unchanged to the view holder's
            // onActionClickListener.
            28 -> {
                (target as AccountsListAdapter.AccountViewHolder).onActionClickListener.invoke((data as ConfirmAccountItem))
            }
            else -> {
                // This branch runs for any action outside 0 to 28. The close track is built from
                // config only when present; otherwise null is passed to trackEvent.
                // navigateAndFinish runs after tracking either way.
                val closeButtonConfig = data as AndesCongratsScreenFeedback.CloseButton
                val closeTrack = closeButtonConfig.track?.toTrackFromConfig()
                (target as FeedbackScreenActivity).apply {
                    trackEvent(closeTrack)
                    navigateAndFinish(closeButtonConfig.deeplink)
                }
            }
        }
    }
}
