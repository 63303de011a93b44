/*
 * Routes one View click to one of many unrelated handlers, chosen by the integer kind fixed at
 * construction. Three untyped payloads ride along, and their meaning and order depend on that
 * kind. Each branch casts the payloads to the types it expects, so whoever builds the listener
 * must pair each kind with the matching payload order; a mismatch only shows up as a cast failure
 * at click time. Branches share no state with each other. Anything that persists across clicks
 * lives inside the payload objects, such as the refs read by kinds 23 and 28 and the carousel
 * index in kind 26. Any kind not matched explicitly falls through to the portable widget modal
 * branch.
 */
package com.quanerex.android.login

import android.animation.AnimatorInflater
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.util.Pair
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardViewFragment
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.congrats.model.row.loyalty.LoyaltyRow
import com.quanerex.android.congrats.model.track.TrackableElementType
import com.quanerex.android.congrats.presentation.commons.extensions.executeAndTrack
import com.quanerex.android.congrats.presentation.ui.FeedbackScreenFragment
import com.quanerex.android.login.viewmodel.SupportChallengeViewModel
import com.quanerex.android.loyalty_ui_components.components.LoyaltyComponentMarker
import com.quanerex.android.loyalty_ui_components.components.LoyaltyCongratsHeaderView
import com.quanerex.android.loyalty_ui_components.components.utils.DeepLinkOpener
import com.quanerex.android.loyalty_ui_components.components.utils.ScreenTracker
import com.quanerex.android.maps.views.cards.selectable.CardItemId
import com.quanerex.android.maps.views.cards.selectable.MapItemSelectableCardView
import com.quanerex.android.maps.views.cards.selectable.OptionsCardPresenter
import com.quanerex.android.maps.views.cards.selectable.SelectableCardMapPoint
import com.quanerex.android.maps.views.cards.selectable.TextCardPresenter
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.merch_realestates.merchrealestates.cardview.RealEstateCardView
import com.quanerex.android.merch_realestates.merchrealestates.messageview.RealEstateMessageView
import com.quanerex.android.merch_realestates.merchrealestates.tracking.events.ActionEvent
import com.quanerex.android.merch_realestates.merchrealestates.tracking.events.ActionType
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView
import com.quanerex.android.mlbusinesscomponents.R as BusinessR
import com.quanerex.android.mlbusinesscomponents.components.loyalty.offergradient.models.GradientOfferModel
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.print.TouchpointTracking
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.cover_carousel.cover_card.CoverCardView
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.hybrid_carousel.default_card.card.HybridCarouselDefaultCardView
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.hybrid_carousel.view_more.card.HybridCarouselViewMoreCardView
import com.quanerex.android.multiwidget.widgets.activity_feed.view.ActivityFeedWidgetView
import com.quanerex.android.multiwidget.widgets.activity_legacy.view.ActivityLegacyWidgetView
import com.quanerex.android.multiwidget.widgets.balance_card.view.BalanceCardWidgetView
import com.quanerex.android.multiwidget.widgets.footer.view.FooterWidgetView
import com.quanerex.android.multiwidget.widgets.header.model.Button as HeaderButton
import com.quanerex.android.multiwidget.widgets.header.view.HeaderWidgetView
import com.quanerex.android.multiwidget.widgets.overflow.view.OverflowWidgetView
import com.quanerex.android.multiwidget.widgets.subproducts.view.SubproductsWidgetView
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentActions
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.model.AndesFeedbackCard
import com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.view.AndesFeedbackActivity
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.EventModel
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.HubModel
import com.quanerex.android.nfcpayments.flows.hub.presentation.view.HubActivity
import com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.presenter.NfcCrossellingPresenter
import com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view.NfcCrossellingActivity
import com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.view.OnboardingNFCActivity
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils
import com.quanerex.android.nfcpushprovisioning.flows.cardhelp.dto.CardModel
import com.quanerex.android.nfcpushprovisioning.flows.databinding.CardHelpBinding
import com.quanerex.android.pay_ticket_on.payticket.domain.model.Action
import com.quanerex.android.pay_ticket_on.payticket.presentation.component.modal.ActionDialog
import com.quanerex.android.pendings.pendingsview.view.row.PendingsRowItem
import com.quanerex.android.personvalidation.R as PersonValidationR
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVTutorial
import com.quanerex.android.personvalidation.databinding.TutorialCarouselViewBinding
import com.quanerex.android.personvalidation.databinding.VanillaBottomSheetBinding
import com.quanerex.android.personvalidation.databinding.VanillaBottomSheetMessageItemBinding
import com.quanerex.android.personvalidation.onboarding.domain.exceptions.PVNullVanillaBottomSheetModelException
import com.quanerex.android.personvalidation.onboarding.presentation.DispatchingClickListener
import com.quanerex.android.personvalidation.onboarding.presentation.OnboardingViewInflater
import com.quanerex.android.personvalidation.onboarding.presentation.PVOnboardingActivity
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVPermissionModal
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVVanillaDocumentBottomSheetModel
import com.quanerex.android.portable_widget.dtos.v2.SwitchAccountData
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracker
import com.quanerex.android.portable_widget.ui_v2.adapter.view_holder_v2.ActionRowViewHolder
import com.quanerex.android.portable_widget.ui_v2.components.PortableWidgetCustomModal
import com.quanerex.android.portable_widget.ui_v2.mainV2.PortableWidgetFragmentActions
import com.quanerex.android.mpinappupdates.core.action.LambdaDispatcher
import kotlin.jvm.internal.Ref

/**
 * Kind and payloads are read-only, so one instance can serve every click on a view. A payload may
 * be null only where its branch casts to a nullable type such as Int? or Map<String, Any>?; a null
 * reaching a non-null cast throws.
 */
class MultiClickListener(val kind: Int, val firstPayload: Any?, val secondPayload: Any?, val thirdPayload: Any?) : View.OnClickListener {
    /**
     * clickedView is read only by kinds 8 and 11 through 17; the other branches act on views taken
     * from the payloads.
     */
    override fun onClick(clickedView: View) {
        when (kind) {
            0 -> {

                // Kind 0 expects a view model, then the login activity, then the deeplink Uri.
                val viewModel = firstPayload as SupportChallengeViewModel
                val activity = secondPayload as LoginIdentificationActivity
                val deeplink = thirdPayload as Uri

                // The open event is tracked before the deeplink is launched through a SafeIntent
                // built from the application context.
                viewModel.sendTrackOpenEvent()
                activity.startActivity(SafeIntent(activity.applicationContext, deeplink))

            }
            1 -> {
                // Kind 1 reads the header's listener through a reference with get(). If the
                // reference is missing or its target has been cleared, the else path opens the
                // deeplink from the third payload's context instead.
                val savedInstanceHeaderView = firstPayload as LoyaltyCongratsHeaderView
                val weakActivity = savedInstanceHeaderView.listenerRef
                val deeplink = secondPayload as String

                if (weakActivity != null && weakActivity.get() != null) {
                    // The referent is fetched a second time, so it is cast as nullable and checked
                    // again rather than trusting the earlier get().
                    val listener = savedInstanceHeaderView.listenerRef!!.get() as LoyaltyComponentMarker?
                    if (listener != null) {
                        // The marker is assumed to be a FeedbackScreenFragment; any other
                        // implementer makes this cast throw.
                        val fragment = listener as FeedbackScreenFragment
                        // The deeplink action runs only when the feedback body holds at least one
                        // LoyaltyRow. A null model, a null body or no loyalty row leaves this
                        // click with no effect.
                        val loyaltyRow = fragment.feedbackModel
                            ?.body
                            ?.filterIsInstance<LoyaltyRow>()
                            ?.firstOrNull()

                        if (loyaltyRow != null) {
                            val deeplinkCongratsViewTrackData = DeeplinkAction(deeplink)
                            deeplinkCongratsViewTrackData.executeAndTrack(
                                fragment.requireContext(),
                                TrackableElementType.LOYALTY
                            )
                        }
                    }
                } else {
                    // Fallback used when no listener is reachable: the deeplink opens directly,
                    // with no loyalty tracking.
                    val v = thirdPayload as TextView
                    DeepLinkOpener.openDeepLink(v.context, deeplink)
                }
            }
            2 -> {

                // Kind 2 expects a nullable level index, a deeplink string and the banner view
                // whose context opens the link.
                val index = firstPayload as Int?
                val deepl = secondPayload as String
                val banner = thirdPayload as ImageView

                // the tap event itself is built and sent right below
                ScreenTracker()
                // The level field is attached only for a non-null index above zero. For example,
                // index 3 sends level 3, while index 0 or null sends the event without it.
                MeliDataTracker.trackEvent("/loyalty/news/fold/tap/home").apply {
                    index?.run {
                        if (this > 0) {
                            withData("level", this)
                        }
                    }
                }.send()

                // The deeplink opens after the tap event has been sent.
                DeepLinkOpener.openDeepLink(banner.context, deepl)

            }
            3 -> {
                // The presenter's viewRef must still hold a MapItemSelectableCardView; a cleared
                // reference or another view type makes this cast fail.
                val presenter2 = firstPayload as OptionsCardPresenter
                val mapCard = presenter2.viewRef.get() as MapItemSelectableCardView
                val mapPoint = secondPayload as SelectableCardMapPoint
                val selection = mapPoint.options
                val option = thirdPayload as CardItemId
                // The selection changes only when the tapped option belongs to the point's option
                // list. Otherwise the previous selection stays, but the card is still rebound
                // below.
                if (selection.options.contains(option)) {
                    selection.selectedOption = option
                }
                // Rebinding with a TextCardPresenter switches the same card and map point from the
                // options presenter to the text presenter.
                mapCard.bindPresenter(TextCardPresenter(mapCard, mapPoint))
            }
            4 -> {

                // Kind 4 hides the card right away, before tracking and before the view model
                // hears of the dismissal.
                val card = firstPayload as RealEstateCardView
                card.visibility = View.GONE
                // Either map may be null. Here the second payload is passed to ActionEvent before
                // the third.
                val action = secondPayload as Map<String, Any>?
                val data = thirdPayload as Map<String, Any>?
                card.tracker.sendEvent(
                    ActionEvent(
                        ActionType.DISMISS,
                        action,
                        data
                    ),
                    card.context
                )

                // The card's parent must be a RealEstatesView. The view model is told to dismiss
                // only when both the content id and the real estate id are present; otherwise the
                // card is just hidden locally.
                val realEstatesView = card.parent as RealEstatesView
                val contentId = card.cardItem?.contentId
                contentId?.run {
                    card.realEstateId?.let { realEstateId ->
                        realEstatesView.viewModel.dismissRealEstate(this, realEstateId)
                    }
                }

            }
            5 -> {

                // Kind 5 mirrors kind 4 for a message view, with the payloads ordered data,
                // action, view. This branch does not change the view's visibility.
                val data = firstPayload as Map<String, Any>?
                val action = secondPayload as Map<String, Any>?
                val messageView = thirdPayload as RealEstateMessageView
                messageView.tracker.sendEvent(
                    ActionEvent(ActionType.DISMISS, data, action),
                    messageView.context
                )

                // As in kind 4, the dismissal reaches the view model only when both ids are
                // non-null.
                val realEstatesView = messageView.parent as RealEstatesView
                val contentId = messageView.contentId
                contentId?.run {
                    messageView.realEstateId?.let { realEstateId ->
                        realEstatesView.viewModel.dismissRealEstate(this, realEstateId)
                    }
                }

            }
            6 -> {
                // Kinds 6 and 7 differ only in the third payload's view class, which supplies the
                // context. The first payload is not read. The offer link is opened with a plain
                // ACTION_VIEW intent.
                val link = (secondPayload as GradientOfferModel).link
                val context = (thirdPayload as AndesButton).context
                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(link)))
            }
            7 -> {
                val link = (secondPayload as GradientOfferModel).link
                val context = (thirdPayload as Button).context
                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(link)))
            }
            8 -> {

                // Kind 8 installs the click state-list animator on the clicked view each time it
                // is tapped.
                val coverCard = firstPayload as CoverCardView
                clickedView.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                    coverCard.context,
                    BusinessR.animator.cover_card_click_animation
                )
                // The tracking payload is stored on the card first. trackTap then reads it back
                // and fires only when the stored value is non-null.
                coverCard.setTracking(secondPayload as TouchpointTracking?)
                coverCard.touchpointTracking?.let { coverCard.callback.trackTap(it) }
                // In this branch the deeplink opens after the tap has been tracked.
                coverCard.callback.openDeepLink(thirdPayload as String)

            }
            9 -> {

                // Kinds 9 and 10 do nothing when the card has no callback. When one exists, they
                // open the deeplink before tracking the tap, the reverse of kind 8's order.
                val componentDefaultCardView = firstPayload as HybridCarouselDefaultCardView
                val touchpointCallback = componentDefaultCardView.callback
                if (touchpointCallback != null) {
                    touchpointCallback.openDeepLink(secondPayload as String)
                    touchpointCallback.trackTap(thirdPayload as TouchpointTracking)
                }
            }
            10 -> {

                val componentViewMoreCardView = firstPayload as HybridCarouselViewMoreCardView
                val touchpointCallback = componentViewMoreCardView.callback
                if (touchpointCallback != null) {
                    touchpointCallback.openDeepLink(secondPayload as String)
                    touchpointCallback.trackTap(thirdPayload as TouchpointTracking)
                }
            }
            11 -> {

                // Kinds 11 to 17 delegate to handlers on the widget view classes, passing the
                // payloads plus the clicked view. Kinds 11 to 13 carry the link first and the view
                // second; kinds 14 to 17 carry the view first.
                val url = firstPayload as String
                val view = secondPayload as ActivityFeedWidgetView
                val mapItemClickData = thirdPayload as Map<String, Any>?
                ActivityFeedWidgetView.handleActivityPressed(url, view, mapItemClickData, clickedView)
            }
            12 -> {

                val onClickLink = firstPayload as String
                val view = secondPayload as ActivityLegacyWidgetView
                val mapItemClickData = thirdPayload as Map<String, Any>?
                ActivityLegacyWidgetView.handleActivityPressed(onClickLink, view, mapItemClickData, clickedView)
            }
            13 -> {

                val onClickLink = firstPayload as String
                val view = secondPayload as BalanceCardWidgetView
                val mapItemClickData = thirdPayload as Map<String, Any>?
                BalanceCardWidgetView.onClickDeepLink(onClickLink, view, mapItemClickData, clickedView)
            }
            14 -> {

                val view = firstPayload as FooterWidgetView
                val onClickLink = secondPayload as String
                val mapItemClickData = thirdPayload as Map<String, Any>?
                FooterWidgetView.onFooterLinkClick(view, onClickLink, mapItemClickData, clickedView)
            }
            15 -> {

                val view = firstPayload as HeaderWidgetView
                val button = secondPayload as HeaderButton
                val mapItemClickData = thirdPayload as Map<String, Any>?
                HeaderWidgetView.onButtonChevronClicked(view, button, mapItemClickData, clickedView)
            }
            16 -> {
                // The view and the link are cast inline for this call; the click data map may be
                // null.
                val mapItemClickData = thirdPayload as Map<String, Any>?
                OverflowWidgetView.handleClickAction(firstPayload as OverflowWidgetView, secondPayload as String, mapItemClickData, clickedView)
            }
            17 -> {

                val view = firstPayload as SubproductsWidgetView
                val text = secondPayload as String
                val mapItemClickData = thirdPayload as Map<String, Any>?
                SubproductsWidgetView.onDeepLinkClick(view, text, mapItemClickData, clickedView)
            }
            18 -> {
                // Kind 18 tracks only when the feedback card carries a track model, but it opens
                // the deeplink through the activity either way.
                val card = firstPayload as AndesFeedbackCard
                card.track?.let { NfcTracker.track(it) }
                (secondPayload as AndesFeedbackActivity).openDeepLink(thirdPayload as String)
            }
            19 -> {
                // Kinds 19 and 20 differ only in where the track model comes from: directly in
                // kind 19, or from the hub model's header button in kind 20.
                NfcTracker.track(firstPayload as TrackModel)
                val activity = secondPayload as HubActivity
                activity.navigateTo(thirdPayload as String)
                // finishFlow runs after navigateTo, so navigation is requested before the flow is
                // ended.
                activity.finishFlow()
            }
            20 -> {
                NfcTracker.track((firstPayload as HubModel).content.header.button.track)
                val activity = secondPayload as HubActivity
                activity.navigateTo(thirdPayload as String)
                activity.finishFlow()
            }
            21 -> {
                // Kind 21 tracks through NfcFlowUtils with the activity, then hands the nullable
                // event model to the crosselling presenter's help handler.
                val track = firstPayload as TrackModel
                val activity = secondPayload as NfcCrossellingActivity
                NfcFlowUtils.trackEvent(track, activity)
                (activity.presenter as NfcCrossellingPresenter).onHelpActionClicked(thirdPayload as EventModel?)
            }
            22 -> {
                // Kind 22 tracks the button's model, starts the deeplink, then ends the flow, in
                // that order.
                NfcTracker.track((firstPayload as ButtonModel).track)
                val activity = secondPayload as OnboardingNFCActivity
                activity.startDeepLink(thirdPayload as String)
                activity.finishFlow()
            }
            23 -> {
                // Kind 23 toggles the card number on each click. The BooleanRef is owned by
                // whoever created the listener, so its value carries over between clicks.
                val showNumber = firstPayload as Ref.BooleanRef
                val binding = secondPayload as CardHelpBinding
                // When the flag is true, the masked placeholder is shown. When it is false, the
                // real number is shown, or empty text if the card or its number is null.
                if (showNumber.element){
                    binding.cardHelpCardNumber.text = "---- ---- ---- ----"
                }else{
                    binding.cardHelpCardNumber.text = (thirdPayload as CardModel?)?.number

                }
                // The flag is flipped after the text is written. Starting from false, the first
                // click reveals the number and the second masks it again.
                showNumber.element = showNumber.element.not()
            }
            24 -> {
                // Kind 24 dismisses the modal before invoking the dialog's action callback with
                // the tapped action.
                val dialog = firstPayload as AndesModal2
                dialog.dismiss()
                (secondPayload as ActionDialog).onActionClick.invoke(thirdPayload as Action)
            }
            25 -> {
                // Kind 25 hands the row item and two strings to PendingsRowItem's tap handler
                // unchanged.
                PendingsRowItem.handleTap(
                    firstPayload as PendingsRowItem,
                    secondPayload as String,
                    thirdPayload as String
                )
            }
            26 -> {
                // Kind 26 advances a tutorial carousel, or closes the modal once the last page is
                // reached.
                val binding = firstPayload as TutorialCarouselViewBinding
                val carouselView = binding.tutorialsCarousel
                val tutorials = secondPayload as List<*>
                // Example: with three tutorials, clicks at index 0 and 1 advance the carousel. A
                // click at index 2 equals size minus 1, so the modal fragment is dismissed
                // instead.
                if (carouselView.actualCarouselIndex == tutorials.size - 1) {
                    (thirdPayload as AndesModalCardViewFragment).dismiss()
                } else {
                    // The prefix increment writes the new index back into the carousel view before
                    // scrolling, so the next click compares against the advanced value.
                    val nextIndex = ++carouselView.actualCarouselIndex
                    carouselView.binding.carousel.recyclerView.smoothScrollToPosition(nextIndex)
                    // The button label is taken from the tutorial at the new index, so it always
                    // describes the page just scrolled to.
                    val actionTitle = (tutorials[carouselView.actualCarouselIndex] as PVTutorial).actionTitle
                    binding.actionButton.setText(actionTitle)
                }
            }
            27 -> {
                // Kind 27 either reports a missing bottom-sheet model or builds the vanilla
                // document bottom sheet from it.
                val activity = firstPayload as PVOnboardingActivity
                val vanillaBottomSheetModel = thirdPayload as PVVanillaDocumentBottomSheetModel?
                if (vanillaBottomSheetModel == null) {
                    // With no model, an error is shown on the activity root through
                    // EnrollmentActions, and the permission payload is never read.
                    val exception = PVNullVanillaBottomSheetModelException()
                    val root = activity.binding.root
                    activity.errorDialogs.showError(
                        root,
                        EnrollmentActions(activity, exception, 17),
                        exception
                    )
                } else {
                        // The inflater pairs the activity's layout inflater with a dispatcher over
                        // the permission modal. The same inflater later backs the action button's
                        // DispatchingClickListener.
                        val inflater = OnboardingViewInflater(
                            activity.layoutInflater,
                            LambdaDispatcher(activity, secondPayload as PVPermissionModal, 19)
                        )
                        val layoutInflater = inflater.layoutInflater
                        val bottomSheetBinding = VanillaBottomSheetBinding.inflate(layoutInflater)
                        // One message row is inflated per message, with attachToRoot false and
                        // then added explicitly before its text is set. An empty message list
                        // yields a sheet with only the button.
                        for (message in vanillaBottomSheetModel.messages) {
                            val container = bottomSheetBinding.messagesContainer
                            val itemView = layoutInflater.inflate(
                                PersonValidationR.layout.pv_vanilla_bottom_sheet_message_item,
                                container,
                                false
                            )
                            container.addView(itemView)
                            VanillaBottomSheetMessageItemBinding.bind(itemView).root.setText(message)
                        }
                        val actionButton = bottomSheetBinding.actionButton
                        actionButton.setText(vanillaBottomSheetModel.buttonLabel)
                        // The action button dispatches through the shared inflater together with
                        // the same model instance.
                        actionButton.setOnClickListener(DispatchingClickListener(inflater, vanillaBottomSheetModel, 2))
                        // Old content is cleared before the new view is set, so repeated clicks
                        // replace the sheet's body instead of stacking it, and the sheet is shown
                        // each time.
                        activity.binding.bottomSheet.apply {
                            setTitleText(vanillaBottomSheetModel.title)
                            clearContent()
                            setContent(bottomSheetBinding.root)
                        }.show()

                }
            }
            28 -> {
                // Kind 28 reads the ObjectRef's element at click time, so whatever value was
                // stored after the listener was created is what gets passed on.
                val binding = thirdPayload as Ref.ObjectRef<*>
                val switchAccountData: SwitchAccountData = firstPayload as SwitchAccountData
                // Nothing happens when the account data has no action.
                switchAccountData.action?.let { action ->
                    val holder = secondPayload as ActionRowViewHolder

                    // The holder's thumbnail is paired with the name "sharedImage" and handed to
                    // the holder's account callback along with the action.
                    val pair = Pair<View, String>(holder.binding.thumbnail, "sharedImage")
                    holder.actionAccount.invoke(action, pair, binding.element)
                }
            }
            else -> {
                // The fallback branch tracks the modal's presenter name, dismisses the modal, then
                // invokes the fragment action, in that order.
                val tracker = PortableWidgetTracker.getInstance()
                val presenter = (firstPayload as PortableWidgetCustomModal).presenterName
                tracker.tracker.trackPortableWidgetDialogOptions(presenter)

                (secondPayload as AndesModal2).dismiss()
                (thirdPayload as PortableWidgetFragmentActions).invoke()

            }
        }
    }
}
