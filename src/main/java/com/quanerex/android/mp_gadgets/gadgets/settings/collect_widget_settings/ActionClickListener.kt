/*
 * Routes every click to one handler chosen by the integer actionType, using one
 * View.OnClickListener class for many screens and widgets. The untyped data and holder values are
 * cast inside each branch, and the private extension functions below do the work. Most of those
 * functions record a tracking event and then open a deep link, call a presenter, or dismiss a
 * modal. The caller must pair each actionType with data and holder of the types that branch casts
 * to; a mismatch throws ClassCastException only when the view is clicked. Any actionType other
 * than 0 to 28 falls through to the camera-confirm branch.
 */
package com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.bbpos.bbdevice.Y2
import com.quanerex.android.analytics.GATracker
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp_gadgets.gadgets.Strings
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.model.CollectMethod
import com.quanerex.android.mp_withdrawbank.withdraw_bank.AnimationResourceIds
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.SelectBankAccountActivity
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankAccount
import com.quanerex.android.multiwidget.widgets.amount_banner.view.AmountBannerWidgetView
import com.quanerex.android.multiwidget.widgets.balance_card.view.BalanceCardWidgetView
import com.quanerex.android.multiwidget.widgets.button_full.model.ButtonFullResponse
import com.quanerex.android.multiwidget.widgets.button_full.view.ButtonFullWidgetView
import com.quanerex.android.multiwidget.widgets.footer.view.FooterWidgetView
import com.quanerex.android.multiwidget.widgets.header.model.HeaderResponse
import com.quanerex.android.multiwidget.widgets.header.view.HeaderWidgetView
import com.quanerex.android.multiwidget.widgets.text.model.BadgeValue
import com.quanerex.android.multiwidget.widgets.text.view.TextWidgetView
import com.quanerex.android.multiwidget.widgets.utils.ButtonType
import com.quanerex.android.navigationcp.NavigationCPBehaviour
import com.quanerex.android.nfcpayments.core.nfcadapter.NfcAdapterProvider
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.flows.andesCongrats.presentation.view.AndesCongratsActivity
import com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.view.AndesFeedbackActivity
import com.quanerex.android.nfcpayments.flows.commons.domain.model.AndesMessageModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.HeaderAction
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.core.domain.model.ExpiredLukStopModel
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.presenter.ExpiredLukStopPresenter
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.view.ExpiredLukStopActivity
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.StepModel
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.StepStatus
import com.quanerex.android.nfcpayments.flows.hub.presentation.presenter.StepActionsTypes
import com.quanerex.android.nfcpayments.flows.hub.presentation.view.HubActivity
import com.quanerex.android.nfcpayments.flows.hub.presentation.view.HubActivityHolder
import com.quanerex.android.nfcpayments.flows.hub.presentation.view.HubView
import com.quanerex.android.nfcpayments.flows.informativeScreen.view.InformativeActivity
import com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model.CrossellingHeaderEvent
import com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model.Item
import com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.presenter.NfcCrossellingPresenter
import com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view.NfcCrossellingActivity
import com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view.NfcCrossellingCarouselListener
import com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view.carouseladapter.CrossellingCarouselAdapter
import com.quanerex.android.nfcpayments.flows.nfcstopscreen.presentation.view.NfcOutOfStrategyActivity
import com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.model.RightButtonNFCAction
import com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.view.OnboardingNFCActivity
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.OnboardingStoriesProgressActivity
import com.quanerex.android.nfcpayments.flows.paymentCongrats.view.PaymentsCongratsActivity
import com.quanerex.android.nfcpayments.flows.tokendelay.view.TokenDelayActivity
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils
import com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.ui.EducationalFeedbackActivity
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.view.OnboardingActivity
import com.quanerex.android.pay_ticket_on.core.domain.model.SnackbarModel
import com.quanerex.android.pay_ticket_on.payticket.domain.model.Action
import com.quanerex.android.pay_ticket_on.payticket.presentation.component.actionstack.ActionStackComponent
import com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review.ReviewAndConfirmActivity
import com.quanerex.android.pay_ticket_on.payticket.tracking.data.ReviewSnackbarAction
import com.quanerex.android.pendingscontainer.view.PendingsView
import com.quanerex.android.permission.PermissionCallback
import com.quanerex.android.personvalidation.camera.domain.ImageObtained
import com.quanerex.android.personvalidation.camera.presentation.PVCameraActivity

/**
 * Holds the click target and its arguments; their roles depend on actionType, and in case 13 they
 * are swapped: holder is the receiver and data is the argument.
 */
class ActionClickListener(
    @JvmField val data: Any?,
    @JvmField val holder: Any?, // objects of any type
    @JvmField val actionType: Int // selects the action run on click
) : View.OnClickListener {
    /**
     * Only cases 2 through 8 forward the clicked view v; every other branch ignores it.
     */
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                // For a collect-method row, data is the method and holder is its row view holder.
                val method = data as CollectMethod
                val viewHolder = holder as CollectMethodViewHolder
                // An enabled method shows the selected icon before handing the method to the
                // holder; a disabled one leaves the selection untouched.
                if (method.enabled) {
                    viewHolder.selectedIcon.visibility = View.VISIBLE
                    viewHolder.onItemClick(method)
                } else {
                    // The disabled-item tooltip uses the row's own context and is anchored below
                    // the holder's container view.
                    AndesTooltip(
                        viewHolder.itemView.context,
                        AndesTooltipStyle.LIGHT,
                        body = viewHolder.itemView.context.getString(Strings.mp_gadgets_gadgets_wdg_tooltip_body_item_disabled),
                        tooltipLocation = AndesTooltipLocation.BOTTOM
                    ).show(viewHolder.container)
                }
            }

            // holder must be the BankAccount to delete; see confirmDeleteBankAccount below.
            1 -> (data as SelectBankAccountActivity).confirmDeleteBankAccount(holder)

            2 -> {
                // Here data is the widget and holder is the link string, both passed with the view
                // to the widget's click handler.
                AmountBannerWidgetView.onLinkClicked(data as AmountBannerWidgetView, holder as String, v)
            }

            3 -> {
                BalanceCardWidgetView.onButtonClick(data as ButtonType, holder as BalanceCardWidgetView, v)
            }

            4 -> {
                ButtonFullWidgetView.onButtonClicked(
                    data as ButtonFullWidgetView,
                    holder as ButtonFullResponse, v
                )
            }

            5 -> {
                FooterWidgetView.onAndesButtonClick(
                    data as ButtonType.AndesButton2,
                    holder as FooterWidgetView, v
                )
            }

            6 -> {
                HeaderWidgetView.onHeaderLinkClicked(
                    data as HeaderWidgetView,
                    holder as HeaderResponse, v
                )
            }

            7 -> {
                TextWidgetView.onBadgeClicked(data as TextWidgetView, holder as BadgeValue, v)
            }

            8 -> {
                NavigationCPBehaviour.handleContainerClick(data as NavigationCPBehaviour, holder as Map<String?, String?>, v)
            }

            9 -> (data as AndesCongratsActivity).openActionFromButtons(holder)
            10 -> (data as AndesFeedbackActivity).openActionFromButtons(holder)

            11 -> (data as ExpiredLukStopModel).openActionLukstopModel(holder)

            // data is cast to a nullable type, so a null message model makes the click a no-op
            // through the safe call.
            12 -> (data as AndesMessageModel?)?.openAndesMessageAction(holder)
            // The receiver comes from holder and the HubActivityHolder comes from data, the
            // reverse of the other branches.
            13 -> (holder as StepModel).openStep(data)

            14 -> (data as HeaderAction).openActionHeader(holder)
            15 -> (data as CrossellingHeaderEvent).openCrossellingHeaderEvent(holder)
            16 -> (data as CrossellingCarouselAdapter).openCrossellingCarouselAdapter(holder)

            17 -> (data as RightButtonNFCAction).openRightButton(holder)
            18 -> (data as ButtonModel).openOnboardingButton(holder)
            19 -> (data as OnboardingNFCActivity).openOnboardingRightButton(holder)
            20 -> (data as RightButtonNFCAction).openOnboardingNFC(holder)
            21 -> (data as ButtonModel).openButtonModel(holder)

            22 -> (data as ButtonModel).openButton(holder)

            23 -> (data as EducationalFeedbackActivity).openEducationalFeedback(holder)

            24 -> (data as OnboardingActivity).onClick(holder as AndesModal2)

            25 -> (data as Action).openAction(holder)

            26 -> (data as ReviewAndConfirmActivity).openTrackSnackbarActionId(holder)

            27 -> (data as PendingsView).openPendingsView(holder)

            // The cast allows null, and the receiver type is nullable, so a missing callback still
            // dismisses the modal.
            28 -> (data as PermissionCallback?).openPermissionCallback(holder)
            else -> (data as PVCameraActivity).openPVCameraActivity(holder)
        }
    }
}

/**
 * holder must be the push-provisioning ButtonModel, not the nfcpayments ButtonModel imported
 * above; its actions are handed to executeCommands.
 */
private fun EducationalFeedbackActivity.openEducationalFeedback(holder: Any?) {
    executeCommands((holder as com.quanerex.android.nfcpushprovisioning.flows.commonviews.ButtonModel).actions)
}

/**
 * Opens the button's deep link first and then records its track through the general tracking call.
 */
private fun AndesCongratsActivity.openActionFromButtons(holder: Any?) {
    val model = holder as ButtonModel
    openDeepLink(model.action)
    NfcTracker.trackMelidata(model.track)
}

/**
 * Same order as the congrats handler, but the track goes to the feedback-specific tracking call.
 */
private fun AndesFeedbackActivity.openActionFromButtons(holder: Any?) {
    val model = holder as ButtonModel
    openDeepLink(model.action)
    NfcTracker.trackFeedbackAction(model.track)
}

/**
 * Tracking happens first and always; holder is cast only when action is non-null, so with no
 * action nothing else runs.
 */
private fun RightButtonNFCAction.openOnboardingNFC(holder: Any?) {
    NfcTracker.trackMelidata(track)
    action?.let { (holder as OnboardingStoriesProgressActivity).openDeepLink(it) }
}

/**
 * Opens the deep link without recording any tracking event.
 */
private fun OnboardingNFCActivity.openOnboardingRightButton(holder: Any?) {
    val rightButtonAction = holder as RightButtonNFCAction
    openDeepLink(rightButtonAction.action)
}

/**
 * Records the button's track, then leaves the click handling to the onboarding activity's
 * presenter.
 */
private fun ButtonModel.openOnboardingButton(holder: Any?) {
    NfcTracker.trackMelidata(track)
    (holder as OnboardingNFCActivity).presenter.onButtonClicked()
}

/**
 * Tracking is skipped when track is null.
 */
private fun ButtonModel.openButtonModel(holder: Any?) {
    val activity = holder as PaymentsCongratsActivity
    track?.let { NfcFlowUtils.trackEvent(it, activity) }
    val deeplink = action
    if (deeplink != null) {
        // With a deep link, it is opened with request code 2112 and the congrats screen is closed
        // right after.
        activity.openDeepLink(deeplink, 2112)
        activity.finish()
    } else {
        // With no deep link the activity stays open and reports the error instead of navigating.
        activity.showError(IllegalStateException("Could no get deeplink in PaymentsCongrats"))
    }
}

/**
 * Tracking and navigation both run unconditionally, with tracking first.
 */
private fun RightButtonNFCAction.openRightButton(holder: Any?) {
    val activity = holder as NfcOutOfStrategyActivity
    NfcFlowUtils.trackEvent(track, activity)
    activity.openDeepLink(action)
}

/**
 * Records the snackbar action id as an event at the path "/snackbar/action", then sends the
 * payment confirmation.
 */
private fun ReviewAndConfirmActivity.openTrackSnackbarActionId(holder: Any?) {
    val reviewTracker = tracker
    val actionId = (holder as SnackbarModel.SnackbarActionModel).id
    reviewTracker.track(TrackType.EVENT, "/snackbar/action", ReviewSnackbarAction(actionId))
    sendPaymentConfirmation()
}

private fun CrossellingCarouselAdapter.openCrossellingCarouselAdapter(holder: Any?) {
    // holder must be the carousel Item; its parsed price supplies both the event and the optional
    // track.
    val price = viewHolder.parsePrice(holder as Item)
    // A price without an event returns here, so neither the presenter call nor tracking happens.
    val event = price.event ?: return
    val track = price.track
    // The activity is reached through the adapter's listener, which must be an
    // NfcCrossellingCarouselListener.
    val currentListener = listener as NfcCrossellingCarouselListener
    val activity = currentListener.activity

    (activity.presenter as NfcCrossellingPresenter).executeEvent(event)

    track?.let { NfcFlowUtils.trackEvent(it, activity) }
}

/**
 * Tracking runs first in both outcomes.
 */
private fun CrossellingHeaderEvent.openCrossellingHeaderEvent(holder: Any?) {
    val activity = holder as NfcCrossellingActivity
    NfcFlowUtils.trackEvent(track, activity)

    val headerEvent = event
    // A header with no event acts as a back press on the activity instead of running an event.
    if (headerEvent != null) {
        activity.presenter.executeEvent(headerEvent)
    } else {
        activity.onBackPressed()
    }
}

/**
 * The extras bundle is built before the null check on action, and tracking still runs when no deep
 * link is opened.
 */
private fun HeaderAction.openActionHeader(holder: Any?) {
    val bundle = Y2.g("from", "nfc_enrollment_usage_guide")
    val activity = holder as InformativeActivity
    action?.let { deeplink ->
        activity.openDeepLink(deeplink, 2112, bundle)
    }
    NfcFlowUtils.trackEvent(track, activity)
}

/**
 * Chooses the hub step's behaviour by comparing its id with the StepActionsTypes names; when the
 * presenter has no step list, only the final tracking call runs.
 */
private fun StepModel.openStep(holder: Any?) {
    val stepListener = holder as HubActivityHolder
    val presenter = stepListener.activity.presenter
    val statusId = id

    presenter.stepList?.let { stepList ->
        if (statusId == StepActionsTypes.TAP_AND_PAY.toString()) {
            (presenter.view as HubView?)?.let { (it as HubActivity).requestDefaultPaymentService() }
        } else if (statusId == StepActionsTypes.ANTENNA_NFC.toString()) {
            (presenter.view as HubView?)?.let { hubView ->
                val activity = hubView as HubActivity
                // A device with no NFC adapter leaves the step unchanged and opens nothing.
                val nfcAdapter = NfcAdapterProvider.getNfcAdapter(activity)
                nfcAdapter?.let {
                    if (!it.isEnabled) {
                        // Disabled NFC sends the user to the system NFC settings with request code
                        // 2; enabled NFC marks the antenna step complete at once.
                        val intent = Intent(Settings.ACTION_NFC_SETTINGS)
                        activity.startActivityForResult(intent, 2)
                    } else {
                        activity.presenter.updateStepStatus(
                            StepActionsTypes.ANTENNA_NFC,
                            StepStatus.COMPLETE
                        )
                    }
                }
            }
        } else {
            // For any other id, the step is looked up in the presenter's list, and that entry's
            // button action is opened, not this model's own button.
            val index = presenter.indexOfStep(statusId)
            val action = (stepList[index] as StepModel).button.action
            (presenter.view as HubView?)?.let { (it as HubActivity).openDeeplink(action) }
        }
    }

    // This track comes from this model's button and is recorded for every step id, even when the
    // step list is null.
    NfcTracker.trackMelidata(button.track)
}

/**
 * Without a primary button the click does nothing; with one, it records that button's track and
 * then asks the hub activity to request the default payment service.
 */
private fun AndesMessageModel.openAndesMessageAction(holder: Any?) {
    primaryButton?.let {
        NfcTracker.trackMelidata(it.track)
        (holder as HubActivity).requestDefaultPaymentService()
    }
}

/**
 * Tracking needs content, button and track to be non-null, but authentication is requested in
 * every case.
 */
private fun ExpiredLukStopModel.openActionLukstopModel(holder: Any?) {
    val activity = holder as ExpiredLukStopActivity
    content?.button?.track?.let {
        NfcFlowUtils.trackEvent(it, activity)
    }
    (activity.presenter as ExpiredLukStopPresenter).requestAuthentication()
}

/**
 * Records the button's track, then opens its action on the token-delay screen.
 */
private fun ButtonModel.openButton(holder: Any?) {
    NfcTracker.trackMelidata(track)
    (holder as TokenDelayActivity).openDeepLink(action)
}

/**
 * Dismisses the modal first, then takes the first branch whose check returns exactly true; a null
 * result counts as false and moves on to the next check.
 */
private fun OnboardingActivity.onClick(holder: AndesModal2) {
    holder.dismiss()
    when {
        viewModel.isTPCSetupNotCompleted() == true -> {
            Log.debug("isTPCSetupNotCompleted")
            viewModel.activateSamsungPay()
        }

        viewModel.isNeedToUpdate() == true -> {
            Log.debug("isNeedToUpdate")
            viewModel.updateSamsungPay()
        }

        else -> {
            Log.debug("showRedirectWallet")
            // The redirect screen is shown and the card is added only when the redirect content
            // exists; without it the click just closes the modal.
            onboardingDto?.content?.redirectScreen?.content?.let {
                showRedirectWallet(it)
                viewModel.addCard(cardRequest)
            }
        }
    }
}

private fun PendingsView.openPendingsView(holder: Any?) {
    // With no deep-link handler the click is ignored; otherwise holder, as a nullable string, is
    // passed with the content's event data.
    val handler = deepLinkHandler ?: return
    val eventData = binding.content.eventData
    handler.handleDeepLink(holder as String?, "", "", eventData)
}

/**
 * A disabled action is ignored, and holder is only cast when the action is enabled.
 */
private fun Action.openAction(holder: Any?) {
    if (isEnabled) {
        (holder as ActionStackComponent).onActionClick(this)
    }
}

private fun PVCameraActivity.openPVCameraActivity(holder: Any?) {
    val tracker = cameraTracker
    // Elapsed time is in milliseconds since capture began; for example, a start at 1000 and a
    // click at 3500 give a time of 2500.
    val elapsedTime = System.currentTimeMillis() - captureStartTime
    // Adding the map creates a new map in which the "time" key replaces any "time" entry already
    // in baseData.
    val trackData = tracker.baseData + mapOf("time" to elapsedTime)
    tracker.tracking.trackEvent("/person_validation/camera/confirm_image", trackData)
    // The tracking event is sent before the upload starts, and the uploading animation starts
    // after the upload is requested.
    uploadObtainedImage(holder as ImageObtained)
    startUploadingAnimation()
}

private fun PermissionCallback?.openPermissionCallback(holder: Any?) {
    this?.onComplete()
    (holder as AndesModal2).dismiss()
}

/**
 * Tracks the confirmation, asks the presenter to delete the account, then updates the local list.
 * If accounts remain, the first one is returned as the selected result and the screen closes. For
 * example, deleting B from [A, B, C] gives index 1, leaves [A, C] and returns A. Deleting the only
 * account returns nothing and keeps the screen open.
 */
private fun SelectBankAccountActivity.confirmDeleteBankAccount(holder: Any?) {
    val account = holder as BankAccount
    val trackData = com.welrotec.mfs.mwsdk.cdcvm.d.r("bank_account_id", account.id)
    val siteId = AuthenticationFacade.getSiteId()
    val userId = AuthenticationFacade.getUserId()
    // The same confirmation is reported to both trackers, with trackData attached to the first.
    MeliDataTracker.trackEvent("withdraw/select_bank/delete_account_modal/confirm").withData(trackData).send()
    GATracker.trackEvent(siteId, "DELETE_CONFIRM", "DELETE_BANK_ACCOUNT_MODAL", null, null, userId, this)
    presenter.deleteBankAccount(account)

    val adapter = accountAdapter
    val accounts = adapter.bankAccounts
    // position must be read before the account leaves the list
    val removedIndex = accounts.indexOf(account)

    accounts.remove(account)
    // The adapter's selection is cleared whether or not another account remains.
    adapter.selectedAccount = null

    // Only a non-empty list whose first entry is non-null produces a result; otherwise the screen
    // stays open showing the shortened list.
    if (!accounts.isEmpty() && accounts[0] != null) {
        val selectedAccount = accounts[0] as BankAccount
        val context = adapter.activityContract

        with(context as SelectBankAccountActivity) {
            // The activity is reached through the adapter's activityContract, and the remaining
            // first account goes back under the "selected_bank_account" extra with RESULT_OK.
            intent.putExtra("selected_bank_account", selectedAccount)
            setResult(Activity.RESULT_OK, intent)
            finish()
            overridePendingTransition(
                AnimationResourceIds.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_no_move,
                AnimationResourceIds.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_up_out
            )
        }
    }

    // Both adapter notifications run even after finish has been called, using the index read
    // before removal.
    adapter.notifyItemRemoved(removedIndex)
    adapter.notifyDataSetChanged()
}
