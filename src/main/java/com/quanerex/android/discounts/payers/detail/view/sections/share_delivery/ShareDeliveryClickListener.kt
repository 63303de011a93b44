/*
 * Routes clicks from many unrelated screens through one listener, where the constructor's integer
 * picks a branch in onClick. Each branch casts receiver and argument to the types it expects. It
 * then opens a deeplink, updates a view model, fires a Flox event or invokes a callback, and often
 * reports tracking first. The pair must match the chosen branch, or the click throws
 * ClassCastException. A listener keeps its three fields from construction, so every click runs the
 * same branch.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.share_delivery

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.mlkit_vision_common.m3
import com.quanerex.android.action.bar.DrawerAware
import com.quanerex.android.andesui.AndesStringIds
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.modal.common.AndesModalDialog
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.discounts.payers.core.di.CommonsContainer
import com.quanerex.android.discounts.payers.core.di.DependencyProvider
import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.detail.domain.model.MoreInfoButton
import com.quanerex.android.discounts.payers.detail.domain.model.content.share_delivery.ShareDelivery
import com.quanerex.android.discounts.payers.home.domain.models.items.access_banner.AccessBannerItemModel
import com.quanerex.android.discounts.payers.home.domain.models.items.landing.LandingItem
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.view.items.access_banner.AccessBannerViewHolder
import com.quanerex.android.discounts.payers.home.view.items.access_banner.view.AccessBannerItemView
import com.quanerex.android.discounts.payers.home.view.items.carousel.CarouselView
import com.quanerex.android.discounts.payers.home.view.items.hybrid_carousel.HybridCarouselContainerView
import com.quanerex.android.discounts.payers.home.view.items.hybrid_last_viewed.HybridLastViewedView
import com.quanerex.android.discounts.payers.home.view.items.image_banner.ImageBannerView
import com.quanerex.android.discounts.payers.home.view.items.landing.LandingTrackingSource
import com.quanerex.android.discounts.payers.home.view.items.landing.LandingView
import com.quanerex.android.discounts.payers.home.view.items.last_viewed.LastViewedView
import com.quanerex.android.discounts.payers.home.view.items.last_viewed.card.LastViewedCardView
import com.quanerex.android.discounts.payers.home.view.items.mainactions.action.MainActionView
import com.quanerex.android.discounts.payers.home.view.items.row.RowView
import com.quanerex.android.discounts.payers.landing.domain.model.LandingAction
import com.quanerex.android.discounts.payers.landing.tracking.CustomShareSheetTracker
import com.quanerex.android.discounts.payers.landing.tracking.ShareSheetTracker
import com.quanerex.android.discounts.payers.landing.tracking.TrackingAction
import com.quanerex.android.discounts.payers.landing.view.LandingLayout
import com.quanerex.android.discounts.payers.search.ui.history.HistoryViewHolder
import com.quanerex.android.discounts.payers.summary.view.OrderSummaryActivity
import com.quanerex.android.discounts.payers.summary.view.OrderSummaryViewModel
import com.quanerex.android.discounts.payers.summary.view.footer.fixed.row.FixedRowView
import com.quanerex.android.discounts.payers.vsp.ui.StoreActivity
import com.quanerex.android.dogfooding.configure.infrastructure.model.reports.Report
import com.quanerex.android.dogfooding.configure.presentation.adapters.ReportsAdapter
import com.quanerex.android.errorhandler.v2.ui.view.FailureHeaderView
import com.quanerex.android.flox.andes_components.andes_card.AndesCardBrickData
import com.quanerex.android.flox.andes_components.andes_modal.AndesModalButton
import com.quanerex.android.flox.andes_components.andes_snackbar.AndesSnackbarBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.activities.AbstractOnboardingStepActivity
import com.quanerex.android.fluxclient.mvvm.state.ButtonState
import com.quanerex.android.fluxclient.mvvm.state.OptionMenuItemState
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractOnboardingStepViewModel
import com.quanerex.android.horizontal_cards.components.core.productcard.model.ProductCard
import com.quanerex.android.hub_seller.hub_seller.stories.data.model.Story
import com.quanerex.android.hub_seller.hub_seller.stories.data.model.V1StoryContent
import com.quanerex.android.instore.amountselection.ui.AbstractAmountActivity
import com.quanerex.android.instore.amountselection.ui.AbstractAmountViewModel
import com.quanerex.android.instore.buyerqr.dtos.Action
import com.quanerex.android.instore.buyerqr.dtos.PaymentMethodsActionButton
import com.quanerex.android.instore.buyerqr.ui.BuyerQrFragment
import com.quanerex.android.instore.buyerqr.ui.BuyerQrFragmentView
import com.quanerex.android.instore.buyerqr.ui.BuyerQrPresenter
import com.quanerex.android.instore.checkout.ui.CongratsRowFragment
import com.quanerex.android.instore.checkout.ui.CongratsRowPresenter
import com.quanerex.android.instore.congrats.customcheckout.ui.CongratsBottomRowFragment
import com.quanerex.android.instore.congrats.customcheckout.ui.CongratsBottomRowPresenter
import com.quanerex.android.instore.congrats.customcheckout.ui.CustomCongratsBottomRowFragment
import com.quanerex.android.instore.congrats.customcheckout.ui.CustomCongratsBottomRowViewModel
import com.quanerex.android.instore.core.utils.IntentUtils
import com.quanerex.android.instore.dtos.Link
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore_ui_components.core.action.TrackingListener
import com.quanerex.android.wallet.home.api.view.WalletHomeNavigation

/**
 * Click listener shared by several views: [type] selects the action run on click,
 * acting on [receiver] and [argument].
 */
class ShareDeliveryClickListener(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    @JvmField val type: Int
) : View.OnClickListener {

    /**
     * Builds a branch-6 listener: the LandingItem becomes receiver and the LandingView becomes
     * argument, matching the casts that branch makes.
     */
    constructor(item: LandingItem, button: AndesButton, view: LandingView) : this(item, view, 6)

    /**
     * Branches 18, 23 and 24 cast receiver to function types. Their parameter types are erased at
     * runtime, so these casts only check that the object is a one-argument function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // Values 0 through 28 have their own branches. Any other value falls to the last branch,
        // which expects a CustomCongratsBottomRowFragment and an Action.
        when (type) {
            // The deeplink comes from the subtitle field of the ShareDelivery action, not from a
            // separate link field.
            0 -> ActionLauncher.openDeeplink(
                (receiver as ShareDeliveryView).context,
                (argument as ShareDelivery).action.subtitle
            )
            1 -> {
                val bannerView = receiver as AccessBannerItemView
                val listener = bannerView.listener
                val model = argument as AccessBannerItemModel
                // Tracking runs only when the banner has a listener, and that listener must be an
                // AccessBannerViewHolder. Navigation through WalletHomeNavigation happens either
                // way.
                if (listener != null) {
                    (listener as AccessBannerViewHolder).printListener.trackEvent(model.tracking)
                }
                WalletHomeNavigation.openDeeplink(bannerView.context, model.deeplink, null)
            }
            // Branches 2, 3, 4 and 7 only open argument as a deeplink, using the receiver view's
            // context, and report no tracking.
            2 -> ActionLauncher.openDeeplink((receiver as CarouselView).context, argument as String)
            3 -> ActionLauncher.openDeeplink((receiver as HybridCarouselContainerView).context, argument as String)
            4 -> ActionLauncher.openDeeplink((receiver as HybridLastViewedView).context, argument as String)
            5 -> {
                val bannerView = receiver as ImageBannerView
                // Tracking is reported before navigation and is skipped when the banner has no
                // printListener.
                bannerView.printListener?.trackEvent(bannerView.tracking)
                ActionLauncher.openDeeplink(view.context, argument as String)
            }
            6 -> {
                val item = receiver as LandingItem
                val action = item.action
                val landingView = argument as LandingView
                // A non-null action performs navigation only when it equals "back", and even then
                // only if the context is a FragmentActivity. Any other non-null action neither
                // goes back nor opens the deeplink. A null action opens item.deeplink.
                if (action != null) {
                    if (action == "back") {
                        (landingView.context as? FragmentActivity)?.onBackPressed()
                    }
                } else {
                    ActionLauncher.navigate(landingView.context, item.deeplink, null)
                }
                // The tracking below runs whatever navigation happened above. The listener is read
                // from the presenter's own view, cast to LandingView, rather than from
                // landingView.
                val presenter = landingView.presenter
                val buttonId = item.buttonId
                val presenterView = presenter.view as LandingView
                val listener = presenterView.printListener
                if (listener != null) {
                    // If the presenter has no model, or the model has no tracking, trackEvent is
                    // still called, with null. Otherwise the path and type are kept and the
                    // sources become only this button. For example, buttonId "b1" gives
                    // Tracking(path, type, [LandingTrackingSource("b1")]).
                    var tracking: Tracking? = null
                    val model = presenterView.presenter.model
                    if (model != null) {
                        val modelTracking = model.tracking
                        if (modelTracking != null) {
                            tracking = Tracking(
                                modelTracking.path,
                                modelTracking.type,
                                listOf(LandingTrackingSource(buttonId))
                            )
                        }
                    }
                    listener.trackEvent(tracking)
                }
            }
            7 -> ActionLauncher.openDeeplink((receiver as LastViewedView).context, argument as String)
            8 -> {
                val cardView = receiver as LastViewedCardView
                // Same order as branch 5: optional tracking from the card, then the deeplink
                // opened with the clicked view's context.
                cardView.printListener?.trackEvent(cardView.tracking)
                ActionLauncher.openDeeplink(view.context, argument as String)
            }
            9 -> {
                val actionView = receiver as MainActionView
                actionView.printListener?.trackEvent(actionView.tracking)
                // Unlike branches 8 and 10, the deeplink opens with the action view's own context.
                ActionLauncher.openDeeplink(actionView.context, argument as String)
            }
            10 -> {
                val rowView = receiver as RowView
                rowView.printListener?.trackEvent(rowView.tracking)
                ActionLauncher.openDeeplink(view.context, argument as String)
            }
            11 -> {
                val layout = receiver as LandingLayout
                val landingAction = argument as LandingAction
                val shareType = landingAction.shareType
                // The dependency component must be a CommonsContainer. The tracker it provides is
                // bound to the layout's context.
                val component = DependencyProvider.getComponent()
                val tracker = (component as CommonsContainer).provideTracker(layout.context)
                val trackingAction = TrackingAction(shareType, tracker)
                val trackingType = trackingAction.type
                val actionTracker = trackingAction.tracker
                // The type read back from TrackingAction picks the listener handed to the share
                // handler. "custom_share_sheet" gives CustomShareSheetTracker and "share_sheet"
                // gives ShareSheetTracker. Any other value gives null, so the handler gets no
                // listener.
                val trackingListener: TrackingListener? = if (trackingType == "custom_share_sheet") {
                    CustomShareSheetTracker(actionTracker)
                } else if (trackingType == "share_sheet") {
                    ShareSheetTracker(actionTracker)
                } else {
                    null
                }
                // Without both data and a handler, the click does nothing, not even analytics.
                // Analytics are sent only after the handler returns, only when the action carries
                // tracking, and the binder's analytics must be an AnalyticsTracker.
                if (landingAction.data != null && landingAction.handler != null) {
                    landingAction.handler.handle(landingAction.data, layout, trackingListener)
                    val tracking = landingAction.tracking
                    val binder = layout.binder
                    if (tracking != null) {
                        val landingTracker = binder.landingTracker
                        (landingTracker.analytics as AnalyticsTracker).track(tracking.path, null, tracking.eventData)
                    }
                }
            }
            // The tapped history entry's query string is handed to the view holder's listener.
            12 -> (receiver as HistoryViewHolder).listener.onHistoryQueryTap(argument as String)
            13 -> {
                val listener = (receiver as FixedRowView).listener
                // A row without a listener ignores the click. Otherwise the listener must be
                // OrderSummaryActivity. Its actionEnabled flag chooses between running the call to
                // action with the deeplink and extras, or showing a tooltip. The tap is tracked in
                // both cases.
                if (listener != null) {
                    val activity = listener as OrderSummaryActivity
                    val deeplink = argument as String
                    if (activity.actionEnabled) {
                        (activity.getViewModel() as OrderSummaryViewModel)
                            .onCallToActionTaped(deeplink, activity.actionExtras)
                    } else {
                        (activity.getViewModel() as OrderSummaryViewModel).showTooltip()
                    }
                    (activity.getViewModel() as OrderSummaryViewModel).trackActionButtonTap()
                }
            }
            14 -> {
                val deeplink = (argument as MoreInfoButton).deeplink
                val activity = receiver as StoreActivity
                val intent = ActionLauncher.buildIntent(activity, deeplink)
                // NO_HISTORY keeps the launched activity out of the back stack once the user
                // leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                // The intent is started for a result with request code 1000.
                // ActivityNotFoundException is caught, so a deeplink that no activity handles does
                // not escape onClick.
                try {
                    activity.startActivityForResult(intent, 1000)
                } catch (e: ActivityNotFoundException) {
                    m3.a(e)
                }
            }
            15 -> {
                val onReportClick = (receiver as ReportsAdapter).onReportClick
                // Argument is cast as nullable, but the !! below throws NullPointerException when
                // no report was given.
                val report = argument as Report?
                onReportClick.invoke(report!!)
            }
            16 -> {
                val headerView = receiver as FailureHeaderView
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                val clipboard = headerView.context.getSystemService("clipboard") as ClipboardManager
                // The clip's label comes from a string resource. Its text is the error code passed
                // in argument.
                val clip = ClipData.newPlainText(
                    headerView.context.getString(AndesStringIds.andes_feedbackscreen_error_code_label),
                    argument as String
                )
                clipboard.setPrimaryClip(clip)
                // After copying, a short success snackbar anchored on errorCodeCard confirms it.
                // Its message is the copy label with "." appended.
                AndesSnackbar(
                    headerView.context.applicationContext,
                    headerView.errorCodeCard,
                    AndesSnackbarType.SUCCESS,
                    headerView.context.getString(AndesStringIds.andes_feedbackscreen_error_code_copy_label) + ".",
                    AndesSnackbarDuration.SHORT
                ).show()
            }
            17 -> {
                val link = (receiver as AndesCardBrickData).link
                // No event is performed when the card has no link or its link has no event.
                if (link != null) {
                    val event = link.event
                    if (event != null) {
                        (argument as Flox).performEvent(event)
                    }
                }
            }
            18 -> {
                val event = (argument as AndesModalButton).event
                // Receiver is the callback that handles modal button events. A button without an
                // event is ignored.
                if (event != null) {
                    (receiver as (FloxEvent) -> Unit).invoke(event)
                }
            }
            19 -> {
                val action = (receiver as AndesSnackbarBrickData).action
                // A snackbar whose action or onClick event is missing ignores the click.
                if (action != null) {
                    val onClickEvent = action.onClick
                    if (onClickEvent != null) {
                        (argument as Flox).performEvent(onClickEvent)
                    }
                }
            }
            20 -> {
                val drawerAware = receiver as DrawerAware?
                if (drawerAware == null || !drawerAware.onNavigationClick()) {
                    (argument as AppCompatActivity).finish()
                }
            }
            21 -> {
                val activity = receiver as AbstractClientFlowActivity
                // Forwards the button's action, together with the activity, to the flow view
                // model.
                activity.getFlowViewModel().onAction((argument as ButtonState).action, activity)
            }
            22 -> {
                val activity = receiver as AbstractOnboardingStepActivity
                (activity.getFlowViewModel() as AbstractOnboardingStepViewModel)
                    .onAction((argument as OptionMenuItemState).action, activity)
            }
            // Receiver is the callback for a tapped product card, which is passed straight to it.
            23 -> (receiver as (ProductCard) -> Unit).invoke(argument as ProductCard)
            24 -> {
                // The story's content must be V1StoryContent. Its call-to-action link, which the
                // callback accepts as nullable, goes to receiver.
                val link = ((argument as Story).content as V1StoryContent).cta.link
                (receiver as (String?) -> Unit).invoke(link)
            }
            25 -> {
                val activity = receiver as AbstractAmountActivity
                val viewModel = activity.getViewModel() as AbstractAmountViewModel
                val config = activity.uiConfig
                // Merges the screen's tracking info with the UI config's, or with null when there
                // is no config. It tracks that the first-time-use notice was understood, then
                // dismisses the dialog in argument.
                viewModel.trackFTUUnderstood(
                    TrackingInfo.mergeUnknownEntries(config?.trackingInfo, activity.getScreenTrackingInfo())
                )
                (argument as AndesModalDialog).dismiss()
            }
            26 -> {
                val presenter = (receiver as BuyerQrFragment).mvpDelegate.presenter as BuyerQrPresenter
                val action = (argument as PaymentMethodsActionButton).action
                // An action whose target equals this literal starts the fragment's add-card flow.
                // Any other target is opened as a URI via SafeIntent, for a result with request
                // code 3077. Both paths do nothing when the presenter has no MVP view attached.
                if ("walletapp://instore/add_card" == action.target) {
                    val fragmentView = presenter.getMvpView() as BuyerQrFragmentView?
                    if (fragmentView != null) {
                        (fragmentView as BuyerQrFragment).startAddCardFlow()
                    }
                } else {
                    val fragmentView = presenter.getMvpView() as BuyerQrFragmentView?
                    if (fragmentView != null) {
                        val target = action.target
                        val fragment = fragmentView as BuyerQrFragment
                        fragment.startActivityForResult(SafeIntent(fragment.context, Uri.parse(target)), 3077)
                    }
                }
            }
            27 -> {
                // The fragment that starts the activity is reached back through its presenter's
                // MVP view. The Link target is parsed as a URI, wrapped in SafeIntent and prepared
                // by IntentUtils, then started without waiting for a result.
                val fragment = ((receiver as CongratsRowFragment).mvpDelegate.presenter as CongratsRowPresenter)
                    .getMvpView() as CongratsRowFragment
                val target = (argument as Link).target
                fragment.startActivity(
                    IntentUtils.prepareIntent(SafeIntent(fragment.context, Uri.parse(target)), fragment.activity)
                )
            }
            28 -> {
                // Same as branch 27, but with a CongratsBottomRowFragment, its presenter, and the
                // target of an Action.
                val fragment = ((receiver as CongratsBottomRowFragment).mvpDelegate.presenter as CongratsBottomRowPresenter)
                    .getMvpView() as CongratsBottomRowFragment
                val target = (argument as Action).target
                fragment.startActivity(
                    IntentUtils.prepareIntent(SafeIntent(fragment.context, Uri.parse(target)), fragment.activity)
                )
            }
            else -> ((receiver as CustomCongratsBottomRowFragment).getFragmentViewModel() as CustomCongratsBottomRowViewModel)
                .onActionPressed(argument as Action)
        }
    }
}
