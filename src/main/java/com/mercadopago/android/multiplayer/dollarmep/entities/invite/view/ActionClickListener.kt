/*
 * A single View.OnClickListener serves many unrelated screens by switching on an integer action
 * id. Each instance keeps an untyped host and payload fixed at construction, and onClick casts
 * both to whatever types the branch chosen by actionId expects, then calls into that host (an
 * activity, fragment, adapter, view holder, view or listener). Only the callers keep the pairing
 * of id, host type and payload type; a mismatch is not caught when the listener is built and shows
 * up as a ClassCastException on the first click. The fields never change after construction, so
 * the only order needed is construct, attach, click.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.invite.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.gms.internal.mlkit_vision_face.o3
import com.google.android.gms.internal.mlkit_vision_face.u0
import com.quanerex.android.andesui.modal.common.BaseDialog2
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.Button
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.dto.screen.ScreenAction
import com.mercadopago.android.multiplayer.commons.modal.CardModalContent
import com.mercadopago.android.multiplayer.commons.utils.NavigationUtils
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.view.ReviewAndConfirmActivity
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.viewmodel.ReviewAndConfirmViewModel
import com.mercadopago.android.multiplayer.fundsmovements.adapters.AccountsAdapter
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.Accounts
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.ViewType
import com.mercadopago.android.multiplayer.fundsmovements.entities.accountselect.view.AccountSelectActivity
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view.UnifiedContactListActivity
import com.mercadopago.android.multiplayer.fundsmovements.widgets.unifiedbottomsheet.UnifiedBottomSheet
import com.mercadopago.android.multiplayer.fundsmovements.widgets.unifiedbottomsheet.adapter.UnifiedBottomSheetAdapter
import com.mercadopago.android.multiplayer.moneytransfer.entities.sendmoney.view.SendMoneyActivity
import com.mercadopago.android.multiplayer.moneytransfer.entities.uservalidation.view.ActivityCallback
import com.mercadopago.android.multiplayer.moneytransfer.entities.uservalidation.view.UserValidationActivity
import com.mercadopago.android.multiplayer.moneytransfer.entities.uservalidation.view.UserValidationFinishAction
import com.mercadopago.android.multiplayer.tracing.dto.refunds.InfoResponse
import com.mercadopago.android.multiplayer.tracing.entities.refundsender.view.RefundsSenderActivity
import com.mercadopago.android.point_ui.components.bankPromotions.BankPromotionsOption
import com.mercadopago.android.point_ui.components.bankPromotions.adapter.BankPromotionsAdapter
import com.mercadopago.android.point_ui.components.chooser.ChooserListener
import com.mercadopago.android.point_ui.components.chooser.ChooserOption
import com.mercadopago.android.point_ui.components.devicechooser.DeviceChooserOption
import com.mercadopago.android.point_ui.components.feedbackview.FeedbackView
import com.mercadopago.android.point_ui.components.feedbackview.factory.FeedbackViewConfiguration
import com.mercadopago.android.point_ui.components.keyboard.Keyboard
import com.mercadopago.android.point_ui.components.posselection.PosSelectionAdapterListener
import com.mercadopago.android.point_ui.components.posselection.adapter.PosViewHolder
import com.mercadopago.android.point_ui.components.posselection.content.PointOfSaleContent
import com.mercadopago.android.point_ui.components.rowchooser.RowChooserOption
import com.mercadopago.android.prepaid.mvvm.carouselinfodisplay.CarouselInfoDisplay2Activity
import com.mercadopago.android.prepaid.mvvm.carouselinfodisplay.CarouselInfoDisplayViewModel
import com.mercadopago.android.px.internal.features.TermsAndConditionsActivity
import com.mercadopago.android.px.internal.features.manualcoupon.presentation.ApplyManualCouponVM
import com.mercadopago.android.px.internal.features.manualcoupon.presentation.CouponEvent
import com.mercadopago.android.px.internal.features.manualcoupon.presentation.ManualCouponFragment
import com.mercadopago.android.px.internal.features.modal.presentation.ModalPresenter2
import com.mercadopago.android.px.internal.features.one_tap.OneTapAction
import com.mercadopago.android.px.internal.features.one_tap.OneTapViewListener
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.NewCardPresenter
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.NewPaymentMethodFragment
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.domain.model.NewPaymentMethodBM
import com.mercadopago.android.px.internal.features.one_tap.installments.InstallmentSelectionListener
import com.mercadopago.android.px.internal.features.one_tap.installments.InstallmentViewHolder
import com.mercadopago.android.px.internal.features.one_tap.split.presentation.SplitCardFragment
import com.mercadopago.android.px.internal.features.one_tap.suggested_new_card.SuggestedNewPaymentFragment
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsResponse
import com.mercadopago.android.px.internal.features.payment_result.presentation.PaymentResultButton
import com.mercadopago.android.px.internal.features.payment_result.presentation.PaymentResultListener
import com.mercadopago.android.px.internal.model.summary.SummaryVM
import com.mercadopago.android.px.internal.view.PaymentMethodHeaderView
import com.mercadopago.android.px.internal.view.ResultActionHandler
import com.mercadopago.android.px.internal.view.summary.SummaryItemView
import com.mercadopago.android.px.model.TextUrl
import com.mercadopago.android.px.model.internal.LinkDM

/**
 * One instance is built per host, payload and action triple and set on a view; it holds strong
 * references to both host and payload for as long as the view keeps the listener.
 */
class ActionClickListener : View.OnClickListener {
    /**
     * Declared as Any? because its real type depends on actionId; in most branches it is the
     * object whose methods are called, though some branches swap the roles of host and payload.
     */
    private val host: Any?
    private val payload: Any?
    private val actionId: Int

    /**
     * actionId should be one of the companion constants; any other value falls through to the else
     * branch of onClick.
     */
    constructor(host: Any?, payload: Any?, actionId: Int) {
        this.actionId = actionId
        this.host = host
        this.payload = payload
    }

    /**
     * Fixes the id to RESULT_ACTION_TARGET_CLICK (27), so a click passes the action's target to
     * onTargetClicked without the caller knowing the private constant.
     */
    constructor(host: ResultActionHandler, payload: PaymentCongratsResponse.Action)
            : this(host, payload, RESULT_ACTION_TARGET_CLICK)

    /**
     * Fixes the id to RESULT_ACTION_TEXT_CLICKED (26); the string is handed unchanged to
     * onLinkClicked.
     */
    constructor(host: ResultActionHandler, payload: String)
            : this(host, payload, RESULT_ACTION_TEXT_CLICKED)

    /**
     * The clicked view v is never read; every decision comes from actionId and the stored host and
     * payload.
     */
    override fun onClick(v: View) {

        when (actionId) {
            // Tracks the exit with the collector and congrats status, an empty string when
            // congratsData is null, before the result is returned.
            DOLLAR_INVITE_FINISHED -> {
                val activity = host as DollarMepInviteCongratsActivity
                activity.tracker.trackInvitationExit(
                    activity.collectorId,
                    activity.congratsData?.status.orEmpty(),
                    EXIT_TRACK_ACTION
                )

                (payload as Actions?)?.link?.let {
                    // The link is added to the activity's own launching intent, which then goes
                    // back as the result data, so the caller receives it under "deeplink" next to
                    // the original extras; a null payload or null link returns the intent without
                    // it.
                    activity.intent.putExtra(DEEPLINK_KEY, it)
                }

                // The result is set before finish so the caller sees RESULT_OK together with the
                // data.
                activity.setResult(Activity.RESULT_OK,
                    activity.intent
                )
                activity.finish()
            }
            DOLLAR_INVITE_REVIEW_AND_CONFIRM -> {
                val activity = host as ReviewAndConfirmActivity
                // A disabled button receives no further clicks, so while reauth is being started a
                // second tap cannot trigger it again.
                activity.binding.continueButton.isEnabled = false
                (payload as ButtonProgress).startLoading()
                val amount = activity.reviewResponse?.transactionAmount
                val receiverId = activity.reviewResponse?.response?.collectorCard?.collector?.collectorId
                // Reauth is only requested once both the amount and the collector are known
                if (amount != null && receiverId != null) {
                    // True exactly when the body card carries a calendar; it is only reported in
                    // the tracking call.
                    val withdrawWithoutCard = activity.reviewResponse?.response?.bodyCard?.calendar != null
                    activity.tracker.trackReviewAndConfirmContinue(amount.toFloat(), withdrawWithoutCard)
                    // A reauth object in the response means the operation info is built from it
                    // with business context; otherwise, or when that call yields null, it is built
                    // from the amount and receiverId checked above.
                    val opInfo = activity.reviewResponse?.response?.reauth?.let { (activity.viewModel as ReviewAndConfirmViewModel).getOperationInformationWithBusinessContext(it) } ?: (activity.viewModel as ReviewAndConfirmViewModel).getOperationInformationToReAuth(amount, receiverId)
                    // Launched with request code 1, which is the code the reauth result comes back
                    // under in the activity.
                    ReauthLauncher().startReauthFromActivity(
                        activity,
                        opInfo,
                        1
                    )
                }
            }
            // Hands the selected account straight to the view holder's click callback.
            DOLLAR_INVITE_SELECT_ACCOUNT -> {
                (host as AccountsAdapter.AccountViewHolder).onItemClick.invoke(payload as Accounts)
            }
            // Only two commands act: "back" finishes the activity, and "deeplink" opens
            // action.param and then finishes; a null action or any other command does nothing.
            DOLLAR_INVITE_EMPTY_STATE_ACTION -> {
                var account = payload as Button
                account.action?.let { action ->
                    val activity = host as AccountSelectActivity
                    if (action.command == "back") {
                        activity.finish()
                    } else if (action.command == "deeplink") {
                        activity.openUrl(action.param, null, null)
                        activity.finish()
                    }
                }
            }
            DOLLAR_INVITE_CONTACT_LIST_DEEPLINK -> {
                // Here the host is the bottom-sheet button and the payload is the bottom sheet,
                // whose contactListActivity does the navigation.
                var account = host as com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.Button
                account.deeplink?.let {
                    val activity = (payload as UnifiedBottomSheet).contactListActivity as UnifiedContactListActivity
                    // Opens the deeplink with request code 0 and then finishes the contact list;
                    // when the button has no deeplink, nothing happens.
                    activity.openExternalUrl(REQUEST_CODE, it)
                    activity.finish()
                }
            }
            DOLLAR_INVITE_CONTACT_LIST_ADAPTER_CLICK_LISTENER -> {
                // With no listener attached the click is ignored; when one is present it must be
                // the contact list activity, which gets the holder's accounts as a bottom-sheet
                // selection.
                val listener = (host as UnifiedBottomSheetAdapter).listener
                if (listener != null)
                    (listener as UnifiedContactListActivity).onAccountSelected((payload as UnifiedBottomSheetAdapter.AccountViewHolder).accounts,
                        ViewType.BOTTOM_SHEET)
            }
            SEND_MONEY_HELP_CLICKED -> {
                val activity = host as SendMoneyActivity
                // Tracking comes first, then the help URL from the payload opens with request code
                // 0.
                activity.sendMoneyTracker.trackEvent("/mplayer/send_money/manual_amount/contact_message/help")
                activity.openExternalUrl(REQUEST_CODE, payload as String)
            }
            USER_VALIDATION_ACTION_CLICKED -> {
                val activity = host as UserValidationActivity
                val action = payload as ScreenAction
                // Every click is tracked with the action type and the activity's redirectPath
                // before any branching.
                MeliDataTracker.trackEvent(null)
                    .withApplicationContext("moneytransfer")
                    .setPath("/mplayer/kyc/action")
                    .withData(mapOf("type" to action.type, "path" to activity.redirectPath))
                    .send()
                // String?.equals accepts a null receiver, so an action with a null type is not
                // "primary" and takes the else path, which sets result 10 and finishes.
                if (action.type.equals("primary")) {
                    // For the send-money deeplink, a view intent for the events URI is resolved
                    // and passed on with a UserValidationFinishAction and an ActivityCallback for
                    // this activity.
                    if (action.deepLink.equals("mercadopago://send_money")) {
                        u0.b(
                            activity,
                            NavigationUtils.resolveIntent(
                                activity,
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("mercadopago://mplayer/events")
                                )
                            ),
                            UserValidationFinishAction(activity, 2),
                            ActivityCallback(activity, 0)
                        )
                    } else {
                        // Any other primary deeplink apart from "kyc_validation" leaves the screen
                        // as it is.
                        if (action.deepLink.equals("kyc_validation")) {
                            activity.startUserValidation()
                        }
                    }
                } else {
                    // Result code 10 is set with no data, and then the screen closes.
                    activity.setResult(10)
                    activity.finish()
                }
            }
            REFUND_MODAL_OPTION_CLICKED -> {
                val activity = host as RefundsSenderActivity

                // getOrNull turns an index outside the list, for example -1 or one past the end,
                // into null, so that case falls to the modal branch and does not throw.
                val selectedReasonOBJ = activity.reasons.getOrNull(activity.selectedReason)
                val refundOBJ = payload as InfoResponse
                if (selectedReasonOBJ != null && selectedReasonOBJ.action?.command == "deeplink") {
                    val user = refundOBJ.user
                    // The activity's launch extras are the base, so they travel on to the next
                    // screen along with the refund values added below.
                    val extras = activity.intent.extras ?: Bundle()
                    // Query parameters of the reason's URL; a param like
                    // "...?flow_id=a&amount=100" gives money_flow "a" and max_amount "100", and a
                    // missing parameter stores null.
                    extras.putString("money_flow", Uri.parse(selectedReasonOBJ.action?.param).getQueryParameter("flow_id"))
                    // max amount can be refunded
                    extras.putString("max_amount", Uri.parse(selectedReasonOBJ.action?.param).getQueryParameter("amount"))
                    extras.putLong("payment_id", activity.paymentId)
                    extras.putSerializable("modal_info", activity.refundInfo.confirmModal)
                    extras.putSerializable("reason", selectedReasonOBJ)
                    extras.putString("flow_error_code", "65")
                    // The user list is added only when the refund info carries a user.
                    if (user != null) extras.putParcelableArrayList("users", arrayListOf(user))

                    // Going through modalResultLauncher means the result of the opened screen
                    // returns to that launcher, not to onActivityResult.
                    activity.openUrlWithLauncher(
                        selectedReasonOBJ.action?.param,
                        extras,
                        BaseBindingActivity.TransitionType.RIGHT_TO_LEFT,
                        activity.modalResultLauncher
                    )
                    // Tracked after the launch with the reason's id and text, and null for the
                    // free-text value.
                    activity.tracker.trackContinue(activity.paymentId, selectedReasonOBJ.id, selectedReasonOBJ.text, null)
                } else {
                    // Without a confirmModal nothing is shown, but the continue click below is
                    // still tracked.
                    refundOBJ.confirmModal?.let { model ->
                        activity.binding.continueButton.isEnabled = false
                        CardModalContent(
                            title = model.title,
                            message = model.subtitle,
                            actions = model.actions,
                            onClosedListener = activity,
                            callbacks = activity
                        ).createFragment().apply {
                            // show the modal
                            show(activity)
                        }.also {
                            // The modal view is tracked right after show returns, keyed by the
                            // payment id.
                            activity.tracker.trackView(
                                "/mplayer/refund/sender/modal_confirmation",
                                mapOf("payment_id" to activity.paymentId)
                            )
                        }

                        // Turned back on once show has returned, so the button is off only while
                        // the modal is being built and shown.
                        activity.binding.continueButton.isEnabled = true
                    }

                    // The selected reason may be null on this path, so its id and text are passed
                    // nullable, along with the text typed in the reason field.
                    activity.tracker.trackContinue(activity.paymentId, selectedReasonOBJ?.id, selectedReasonOBJ?.text, activity.binding.reasonOption.text)
                }
            }
            // A null listener makes the click a no-op; otherwise only the option's id is passed
            // on.
            BANK_PROMOTIONS_OPTION_CLICKED -> {
                (host as BankPromotionsAdapter).listener?.onOptionClicked((payload as BankPromotionsOption).id)
            }
            // Chooser, device chooser and row chooser clicks all reach the same
            // ChooserListener.onOptionSelected, each with its option's id.
            CHOOSER_OPTION_CLICKED -> {
                (host as ChooserListener).onOptionSelected((payload as ChooserOption).id)
            }
            DEVICE_CHOOSER_OPTION_CLICKED -> {
                (host as ChooserListener).onOptionSelected((payload as DeviceChooserOption).id)
            }
            FEEDBACK_VIEW_ACTION_CLICKED -> {
                (host as FeedbackView).onActionClicked(payload as FeedbackViewConfiguration)
            }
            // The key sent is the first character of the TextView; first() throws
            // NoSuchElementException on empty text, so each key view must hold at least one
            // character.
            KEYBOARD_KEY_CLICKED -> {
                (host as Keyboard).keyboardAttrs.keyListener?.onKeyPressed((payload as TextView).text.first())
            }
            POS_SELECTED -> {
                val listener = (host as PosViewHolder).listener as PosSelectionAdapterListener
                val pos = payload as PointOfSaleContent
                // The dialog is reached through the listener's dialog, then its presenter, then
                // the presenter's view.
                val presenter = listener.dialog.presenter
                val dialog = presenter.view
                // Both paths end in a NullPointerException
                if (!pos.isOpen) {
                    throw NullPointerException()
                }
                // The dialog selects the point of sale, and the adapter records it as updated and
                // selected before the whole list is redrawn.
                dialog.selectPos(pos)
                val adapter = dialog.adapter
                adapter.updatePos(pos)
                adapter.selectedPos = pos
                dialog.adapter.notifyDataSetChanged()
                throw NullPointerException()
            }
            ROW_CHOOSER_OPTION_CLICKED -> {
                (host as ChooserListener).onOptionSelected((payload as RowChooserOption).id)
            }
            // The presenter is called twice with the same model, first to report the click and
            // then the selection, in that order.
            SUGGESTED_CARD_CLICK -> {
                (host as SuggestedNewPaymentFragment).run {
                    (this.presenter as NewCardPresenter).onNewPaymentMethodClicked(payload as NewPaymentMethodBM)
                    (this.presenter as NewCardPresenter).onNewPaymentMethodSelected(payload as NewPaymentMethodBM)
                }
            }
            // The click is tracked with the button's forced track action and extra data before the
            // view model handles it with the pager.
            CAROUSEL_INFO_DISPLAY_BUTTON_CLICKED -> {
                val button = payload as com.mercadopago.android.prepaid.common.dto.Button
                (host as CarouselInfoDisplay2Activity).also { activity ->
                    activity.trackEvent(button.forceTrackAction, button.extraData)
                    (activity.viewModel as CarouselInfoDisplayViewModel).onButtonClickListener(button, activity.viewPager)
                }
            }
            // Same sequence as the suggested card: click first, then selection, both with the
            // payload model.
            NEW_CARD_CLICK -> {
                (host as NewPaymentMethodFragment).run {
                    (this.presenter as NewCardPresenter).onNewPaymentMethodClicked(payload as NewPaymentMethodBM)
                    (this.presenter as NewCardPresenter).onNewPaymentMethodSelected(payload as NewPaymentMethodBM)
                }
            }
            APPLY_MANUAL_COUPON_FRAGMENT_SHOW_TERMS -> {
                val fragment = host as ManualCouponFragment
                val activity = fragment.activity
                // A fragment that is no longer attached has no activity; then neither the terms
                // screen nor the TermsClicked event happens.
                if (activity != null) {
                    // A null terms URL becomes an empty string rather than skipping the start.
                    TermsAndConditionsActivity.start(
                        activity,
                        (payload as ApplyManualCouponVM).termsAndConditions?.url.orEmpty()
                    )
                    fragment.viewModel.onCouponEvent(CouponEvent.TermsClicked)
                }
            }
            // The modal's action runs before the dialog is dismissed, so it still sees the dialog
            // open.
            MODAL_PRESENTER_BUTTON_CLICKED -> {
                (host as ModalPresenter2).onAction.invoke()
                (payload as BaseDialog2).dismiss()
            }
            // Only the model's payerCost reaches the installment listener.
            INSTALLMENT_VIEW_HOLDER_CLICK -> {
                (payload as InstallmentViewHolder.Model).also {
                    (host as InstallmentSelectionListener)
                        .onPayerCostSelected(it.payerCost)
                }
            }
            ONE_TAP_PAYMENT_METHOD_CLICKED -> {
                (host as PaymentMethodHeaderView).also {
                    // The selected method sends Retry and a secondary method sends Dismiss2; a
                    // header that is neither ignores the click.
                    if (it.isSelectedMethod) {
                        (payload as OneTapViewListener)
                            .fragment.viewModel.onSelectedPaymentMethodEvent(OneTapAction.Retry)
                    } else if (it.isSecondaryMethod) {
                        (payload as OneTapViewListener)
                            .fragment.viewModel.onSelectedPaymentMethodEvent(OneTapAction.Dismiss2)
                    }
                }
            }
            // The first match wins: exitAction, then the target check, then action. A button with
            // both exitAction and action only calls onExitAction, and one matching none does
            // nothing.
            RESULT_FOOTER_CLICK -> {
                val button = host as PaymentResultButton
                when {
                    button.exitAction != null -> {
                        (payload as PaymentResultListener).onExitAction(button.exitAction)
                    }
                    o3.d(button.target) -> {
                        (payload as PaymentResultListener).showMessage(button.target)
                    }
                    button.action != null -> {
                        (payload as PaymentResultListener).onButtonAction(button.action, button.content)
                    }
                }
            }
            // The item's helper is passed to the view's helper callback.
            SUMMARY_ITEM_CLICKED -> {
                val view = (host as SummaryItemView)
                view.onHelperListener.invoke((payload as SummaryVM.SummaryModel.SummaryItemModel).helper)
            }
            // The payload must be the congrats action; only its target is forwarded.
            RESULT_ACTION_TARGET_CLICK -> {
                val action = payload as PaymentCongratsResponse.Action
                (host as ResultActionHandler).onTargetClicked(action.target)
            }
            RESULT_ACTION_TEXT_CLICKED -> {
                (host as ResultActionHandler).onLinkClicked(payload as String)
            }
            TEXT_URL_CLICKED -> {
                // Here the host is a View, used only for its context to start the terms screen.
                TermsAndConditionsActivity.start((host as View).context, (payload as TextUrl).url)
            }
            // A detached fragment has no activity, and then the click is ignored.
            SPLIT_CARD_FOOTER_CLICK -> {
                val activity = (host as SplitCardFragment).activity
                if (activity != null) {
                    // The URL is used first, then the HTML, then an empty string when both are
                    // null.
                    TermsAndConditionsActivity.start(activity, (payload as LinkDM)
                        .url ?: (payload as LinkDM).html ?: "")
                }
            }
            else -> {
                // Any id without its own branch lands here and is read as a summary click, but
                // with the payload taken as a SummaryModel whose item carries the helper, unlike
                // SUMMARY_ITEM_CLICKED, which takes the item model itself.
                val view = (host as SummaryItemView)
                view.onHelperListener.invoke((payload as SummaryVM.SummaryModel).item.helper)
            }
        }
    }

    /**
     * Ids 0 to 28 are distinct; a new id needs its own when branch, or its clicks go to the else
     * branch.
     */
    companion object {
        /* Dollar MEP actions */
        private const val DOLLAR_INVITE_FINISHED = 0
        private const val DOLLAR_INVITE_REVIEW_AND_CONFIRM = 1
        private const val DOLLAR_INVITE_SELECT_ACCOUNT = 2
        private const val DOLLAR_INVITE_EMPTY_STATE_ACTION = 3
        private const val DOLLAR_INVITE_CONTACT_LIST_DEEPLINK = 4
        private const val DOLLAR_INVITE_CONTACT_LIST_ADAPTER_CLICK_LISTENER = 5

        private const val SEND_MONEY_HELP_CLICKED = 6
        private const val USER_VALIDATION_ACTION_CLICKED = 7
        private const val REFUND_MODAL_OPTION_CLICKED = 8
        private const val BANK_PROMOTIONS_OPTION_CLICKED = 9
        private const val CHOOSER_OPTION_CLICKED = 10
        private const val DEVICE_CHOOSER_OPTION_CLICKED = 11
        private const val FEEDBACK_VIEW_ACTION_CLICKED = 12
        private const val KEYBOARD_KEY_CLICKED = 13
        private const val POS_SELECTED = 14
        private const val ROW_CHOOSER_OPTION_CLICKED = 15
        private const val CAROUSEL_INFO_DISPLAY_BUTTON_CLICKED = 16
        private const val APPLY_MANUAL_COUPON_FRAGMENT_SHOW_TERMS = 17
        private const val MODAL_PRESENTER_BUTTON_CLICKED = 18
        private const val NEW_CARD_CLICK = 19
        private const val INSTALLMENT_VIEW_HOLDER_CLICK = 20
        private const val SPLIT_CARD_FOOTER_CLICK = 21
        private const val SUGGESTED_CARD_CLICK = 22
        private const val RESULT_FOOTER_CLICK = 23
        private const val TEXT_URL_CLICKED = 24
        private const val ONE_TAP_PAYMENT_METHOD_CLICKED = 25
        private const val RESULT_ACTION_TEXT_CLICKED = 26
        private const val RESULT_ACTION_TARGET_CLICK = 27
        private const val SUMMARY_ITEM_CLICKED = 28

        /**
         * Sent as the action of the invitation exit tracking event.
         */
        private const val EXIT_TRACK_ACTION = "close_button"
        /**
         * Extra name for the deeplink placed in the finished invite's result intent.
         */
        private const val DEEPLINK_KEY = "deeplink"

        /**
         * Request code passed to openExternalUrl by the contact list and send-money help branches.
         */
        private const val REQUEST_CODE = 0
    }

}
