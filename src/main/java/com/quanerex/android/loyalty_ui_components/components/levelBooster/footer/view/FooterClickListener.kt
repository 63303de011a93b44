/*
 * Routes clicks from many unrelated views through one listener. Each instance holds a host object,
 * an argument and a case number, and onClick casts host and argument to the types that case
 * expects before forwarding the click. Most cases hand the click to a listener or callback held by
 * the host, or open a deep link using a context taken from a view. A few cases do more: one
 * rebuilds service dependencies and restarts an activity, one locks a country list and starts
 * loading, and one loads a web page with an optional access token. The caller must pair each case
 * number with a host and argument of the matching types, or the casts throw ClassCastException
 * when the view is clicked.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.google.android.material.button.MaterialButton
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.instore.buyerqr.ui.SwitchActionRunnable
import com.quanerex.android.local.storage.error.LocalStorageError
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.loyalty_ui_components.components.levelBooster.header.model.LoyaltyCoverItemResponse
import com.quanerex.android.loyalty_ui_components.components.levelBooster.header.view.LoyaltyCoverAdapter
import com.quanerex.android.loyalty_ui_components.components.models.LoyaltyButtonModel
import com.quanerex.android.loyalty_ui_components.components.utils.DeepLinkOpener
import com.quanerex.android.loyalty_ui_components.home_mp_components.levelBoosterWidget.view.LevelBoosterViewHolder
import com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.model.LoyaltyBenefitsAction
import com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.view.LoyaltyBenefitsViewHolder
import com.quanerex.android.maps.views.cards.selectable.SelectableCardMapPoint
import com.quanerex.android.maps.views.cards.selectable.TextCardPresenter
import com.quanerex.android.maps.views.cards.selectable.OptionsCardPresenter
import com.quanerex.android.maps.views.cards.selectable.MapItemSelectableCardView
import com.quanerex.android.meliplaces_ui.data.datasource.RemoteDataSource
import com.quanerex.android.meliplaces_ui.data.localstorage.LocalStorageDefinitions
import com.quanerex.android.meliplaces_ui.data.localstorage.LocalStorageWrapper
import com.quanerex.android.meliplaces_ui.data.localstorage.model.RuntimeConfiguration
import com.quanerex.android.meliplaces_ui.data.repository.MeliplacesRepositoryImpl
import com.quanerex.android.meliplaces_ui.data.service.MeliplacesServiceFactory
import com.quanerex.android.meliplaces_ui.data.service.config.ServiceScope
import com.quanerex.android.meliplaces_ui.data.service.config.WebDomain
import com.quanerex.android.meliplaces_ui.databinding.ViewDebugLayerBinding
import com.quanerex.android.meliplaces_ui.di.ContainerHolder
import com.quanerex.android.meliplaces_ui.di.container.DependencyContainer2
import com.quanerex.android.meliplaces_ui.domain.model.Action
import com.quanerex.android.meliplaces_ui.presentation.architecture.base.DebugMenuController
import com.quanerex.android.meliplaces_ui.presentation.screen.flowhandler.FlowHandlerViewModel
import com.quanerex.android.meliplaces_ui.presentation.screen.result.ResultViewModel
import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.tracks.ButtonClickTrack
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.barcode.BCBarcodeActivity
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.permission.BCPermissionCameraActivity
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels.BCBarcodeViewModel
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels.base.BCBaseViewModel
import com.quanerex.android.meliscanbarcodeui.barcode.model.DynamicAction
import com.quanerex.android.mercadopago_login.login.siteselection.domain.models.CountryModel
import com.quanerex.android.mercadopago_login.login.siteselection.presentation.views.SiteSelectionActivity
import com.quanerex.android.merch_realestates.dismisscontent.network.response.ItemResponse
import com.quanerex.android.merch_realestates.dismisscontent.ui.DismissContentButtonView
import com.quanerex.android.merch_realestates.merchrealestates.cardview.CardView2
import com.quanerex.android.merch_realestates.merchrealestates.cardview.model.CardItem
import com.quanerex.android.merch_realestates.merchrealestates.carouselview.CardCarouselContainer
import com.quanerex.android.merch_realestates.merchrealestates.carouselview.CardCarouselView
import com.quanerex.android.merch_realestates.merchrealestates.model.LinkAction
import com.quanerex.android.merch_realestates.merchrealestates.utils.CardViewUtils
import com.quanerex.android.merch_realestates.merchrealestates.utils.NavigationUtils
import com.quanerex.android.mlbusinesscomponents.components.common.downloadapp.DownloadAppModel
import com.quanerex.android.mlbusinesscomponents.components.common.downloadapp.MLBusinessDownloadAppView
import com.quanerex.android.mlbusinesscomponents.components.crossselling.CrossSellingCallback
import com.quanerex.android.mlbusinesscomponents.components.crossselling.CrossSellingModel
import com.quanerex.android.mlbusinesscomponents.components.loyalty.MLBusinessLoyaltyCongratsHeaderView
import com.quanerex.android.mlbusinesscomponents.components.row.TouchpointRowView
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.print.TouchpointTracking
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.carousel.card.CarouselCardView
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.carousel.card_full.CarouselCardFullView
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.cover_carousel.CoverCarouselView
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.cover_carousel.cover_card.CoverCardView
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.dynamicCoverCarousel.card.DynamicCoverCardView
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.flex_cover_carousel.flex_cover_card.FlexCoverCardView
import com.quanerex.android.mlbusinesscomponents.components.utils.TrackingUtils
import com.quanerex.android.mlwebkit.landing.WebkitLandingFragment
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.webkitcomponent.WebKitUrlHelper
import com.mercadopago.android.px.internal.view.ResultActionHandler

/**
 * Click listener shared by several views; [caseId] selects which action runs
 * with the given [host] and [argument].
 */
class FooterClickListener(val host: Any?, val argument: Any?, val caseId: Int) :
    View.OnClickListener {

    /**
     * Dispatches on caseId alone and reads host and argument afresh on each click, so listeners,
     * models and tracking are taken as they stand at click time, not at construction. A case
     * number outside 0 to 28 falls into the else branch, which sends a snackbar action event.
     */
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                // When the footer has no listener, the click is dropped. Otherwise argument is the
                // action string, passed with the footer's tracking id and data. The listener must
                // be a LevelBoosterViewHolder or the cast throws.
                val footerView = host as LoyaltyLevelBoosterDiscountFooterView
                val listener = footerView.listener
                if (listener != null) {
                    val trackingId = footerView.trackingId
                    val trackingData = footerView.trackingData
                    (listener as LevelBoosterViewHolder)
                        .onFooterActionClick(argument as String, trackingId, trackingData)
                }
            }

            1 -> {
                // Same flow as case 0, for the legacy footer type.
                val footerView = host as LoyaltyLevelBoosterLegacyFooterView
                val listener = footerView.listener
                if (listener != null) {
                    val trackingId = footerView.trackingId
                    val trackingData = footerView.trackingData
                    (listener as LevelBoosterViewHolder)
                        .onFooterActionClick(argument as String, trackingId, trackingData)
                }
            }

            2 -> {
                // The model is read from the holder's item view at click time, so a rebound holder
                // reports its current item. Nothing happens without a model or a link, and the
                // adapter's cover listener may also be absent.
                val model: LoyaltyCoverItemResponse? =
                    (host as LoyaltyCoverAdapter.CoverViewHolder).coverItemView.model
                if (model != null) {
                    val link = model.link
                    if (link != null) {
                        (argument as LoyaltyCoverAdapter).coverListener?.onCoverItemClick(link, model.tracking)
                    }
                }
            }

            3 -> {
                val deepLink = (host as LoyaltyButtonModel).deepLink
                // The context comes from the button's root view, so the model only needs to carry
                // the deep link. Case 4 repeats this for the other button type.
                val context = (argument as MaterialButton).rootView.context
                DeepLinkOpener.open(context, deepLink)
            }

            4 -> {
                val deepLink = (host as LoyaltyButtonModel).deepLink
                val context = (argument as AndesButton).rootView.context
                DeepLinkOpener.open(context, deepLink)
            }

            5 -> {
                val benefitsHolder = host as LoyaltyBenefitsViewHolder
                // The target comes from the action in argument, while the tracking id and data
                // come from the holder at click time.
                benefitsHolder.onBenefitActionClick(
                    (argument as LoyaltyBenefitsAction).target,
                    benefitsHolder.trackingId(),
                    benefitsHolder.trackingData
                )
            }

            // Switches the card from its text presenter to its options presenter.
            6 -> {
                // Each click builds a new options presenter with the text presenter's point.
                // Together with case 7, this toggles one card between its two presenters.
                val point = (host as TextCardPresenter).point
                val cardView = argument as MapItemSelectableCardView
                cardView.showPresenter(OptionsCardPresenter(cardView, point))
            }

            // Switches the card from its options presenter back to its text presenter.
            7 -> {
                // The reverse of case 6: here the card is read through the presenter's reference
                // and the point comes from argument.
                val cardView = (host as OptionsCardPresenter).cardViewReference.get() as MapItemSelectableCardView
                val point = argument as SelectableCardMapPoint
                cardView.showPresenter(TextCardPresenter(cardView, point))
            }

            // Stores the selected scopes, rebuilds the dependencies that use them and
            // restarts the activity without query parameters.
            8 -> {
                val controller = host as DebugMenuController
                // Both selections must already be set on the controller; the non-null assertions
                // throw otherwise.
                val scopeFEName = controller.webDomain!!.name
                val scopeBEName = controller.serviceScope!!.name
                // Starts from the stored configuration so that an unchanged scope keeps its saved
                // value. When nothing is stored, both scopes start null, so both count as changed
                // below.
                val savedConfiguration = LocalStorageWrapper.readConfiguration()
                val currentScopeBE = savedConfiguration?.scopeBE
                val currentScopeFE = savedConfiguration?.scopeFE
                val configuration = RuntimeConfiguration(currentScopeFE, currentScopeBE)
                // Example: if the stored back-end scope is named A and A is selected, the
                // container is left as it is. Selecting B replaces the service, data source,
                // repository and both view model factories in that order, because each is built
                // from the one before it.
                if (currentScopeBE?.name != scopeBEName) {
                    val scope = ServiceScope.fromName(scopeBEName)
                    configuration.scopeBE = scope
                    val container = ContainerHolder.container() as DependencyContainer2
                    val service = MeliplacesServiceFactory.create(scope)
                    container.service = service
                    val dataSource = RemoteDataSource(service)
                    container.dataSource = dataSource
                    val repository = MeliplacesRepositoryImpl(dataSource)
                    container.repository = repository
                    container.flowHandlerViewModelFactory = FlowHandlerViewModel.Factory(repository)
                    // Reads container.repository, which was assigned just above, so both factories
                    // share the new repository.
                    container.resultViewModelFactory = ResultViewModel.Factory(container.repository)
                }
                if (currentScopeFE?.name != scopeFEName) {
                    // A new front-end scope only replaces the container's web domain and the
                    // matching configuration field.
                    val domain = WebDomain.fromName(scopeFEName)
                    configuration.scopeFE = domain
                    (ContainerHolder.container() as DependencyContainer2).webDomain = domain
                }
                // Opens a write on the configuration key. A failure result is rethrown, so the
                // click ends with an exception instead of restarting with unsaved scopes.
                val result = StorageProvider.edit(LocalStorageDefinitions.storage, LocalStorageWrapper.configurationKey)
                val transaction = when (result) {
                    is StorageResult2.Failure -> throw result.error
                    is StorageResult2.Success -> result.value
                    else -> throw NoWhenBranchMatchedException()
                }
                // put and commit report problems as a returned error rather than throwing, so a
                // non-null error is rethrown here. The whole configuration is written, including
                // any scope that did not change.
                val error: LocalStorageError? = (transaction as DefaultKeyValueStore).put(configuration).commit()
                if (error != null) {
                    throw error
                }
                (argument as ViewDebugLayerBinding).applyButton.isEnabled = false
                val activity: AbstractActivity = controller.activity
                // A null intent data stays null through the safe calls. The same intent object,
                // now without a query, is relaunched after finish, so the new instance reads the
                // updated container and storage.
                activity.intent.data = activity.intent.data?.buildUpon()?.clearQuery()?.build()
                activity.finish()
                activity.startActivity(activity.intent)
            }

            9 -> {
                // The cast only checks that host is a one-argument function; its parameter type is
                // erased, so a mismatched argument would surface only inside the call.
                @Suppress("UNCHECKED_CAST")
                val onActionClick = host as (Action) -> Unit
                onActionClick(argument as Action)
            }

            10 -> {
                val action = host as DynamicAction
                action.value
                // The activity's view model is cast to the barcode type and used through its base
                // type. The click track pairs the action's id and label.
                val viewModel: BCBaseViewModel = (argument as BCBarcodeActivity).provideViewModel() as BCBarcodeViewModel
                viewModel.handleAction(action, ButtonClickTrack(action.id, action.label))
            }

            // Unlike case 10, the permission screen's view model handles the action without a
            // click track.
            11 -> (host as BCPermissionCameraActivity).provideViewModel()
                .handleAction(argument as DynamicAction)

            12 -> {
                val activity = host as SiteSelectionActivity
                // Shows loading on the continue button and disables every radio button, so the
                // choice cannot change while the site id is set and the splash image loads.
                // Children that are not radio buttons are skipped by the safe cast.
                activity.viewBinding().continueButton.isLoading = true
                val radioGroup: ViewGroup = activity.viewBinding().countryList.radioGroup
                val childCount = radioGroup.childCount
                for (index in 0 until childCount) {
                    val child = radioGroup.getChildAt(index)
                    val radioButton: View? = child as? RadioButton
                    radioButton?.isEnabled = false
                }
                activity.siteSelectionViewModel.setSiteId((argument as CountryModel).siteId)
                // The resolution is picked from the screen's densityDpi and passed straight to the
                // first image load.
                activity.splashViewModel.loadFirstImage(
                    activity.splashViewModel.selectResolution(activity.resources.displayMetrics.densityDpi)
                )
            }

            13 -> {
                val buttonView = host as DismissContentButtonView
                val viewModel = buttonView.viewModel
                // Item data and dismiss details are set on the view model before doDismiss runs.
                // The SwitchActionRunnable is posted to run after this click returns, while the
                // dismiss listener, if any, is notified at once.
                viewModel.setDismissableItemData(buttonView.itemData)
                viewModel.getDismissDetails(argument as ItemResponse)
                viewModel.doDismiss(buttonView.dismissRequest)
                buttonView.post(SwitchActionRunnable(buttonView, 26))
                buttonView.dismissListener?.onDismissed()
            }

            14 -> {
                // The deep link is the string argument; the card view only supplies the context.
                val context = (host as CardView2).context
                NavigationUtils.openDeepLink(context, argument as String)
            }

            15 -> {
                // Link and type are passed on as they are, and CardViewUtils decides how to open
                // them.
                val action = host as LinkAction
                val link = action.link
                val linkType = action.linkType
                val context = (argument as CardView2).context
                CardViewUtils.handleLinkAction(context, link, linkType)
            }

            16 -> {
                val item = host as CardItem
                // When the item has no action, both link and type go through as null.
                val link = item.action?.link
                val linkType = item.action?.linkType
                val context = (argument as CardCarouselView).context
                CardViewUtils.handleLinkAction(context, link, linkType)
            }

            17 -> {
                val context = (host as CardCarouselContainer).context
                // The item must have an action, or the non-null assertion throws. Its link is
                // turned into a string for the deep link.
                val link = (argument as CardItem).action!!.link.toString()
                NavigationUtils.openDeepLink(context, link)
            }

            18 -> {
                // The callback is held through a reference and may already be gone, in which case
                // the click does nothing.
                val callback = (host as MLBusinessDownloadAppView).callbackReference.get()
                callback?.onDownloadAppClick((argument as DownloadAppModel).buttonDeepLink)
            }

            19 -> {
                // Unlike case 18, the callback is the host itself and is called without any check.
                val buttonDeepLink = (argument as CrossSellingModel).buttonDeepLink
                (host as CrossSellingCallback).onCrossSellingClick(buttonDeepLink)
            }

            20 -> {
                val headerView = host as MLBusinessLoyaltyCongratsHeaderView
                val reference = headerView.listenerReference
                val deepLink = argument as String
                // With a listener reference, the deep link goes to the referenced handler, or
                // nowhere if the reference is cleared. Without one, the view opens the link itself
                // with a VIEW intent.
                if (reference != null) {
                    val listener = reference.get() as ResultActionHandler?
                    listener?.handleDeepLink(deepLink)
                } else {
                    val context = headerView.context
                    try {
                        // Uri.parse does not validate its input, so only the
                        // ActivityNotFoundException from startActivity is caught.
                        val uri = Uri.parse(deepLink)
                        context.startActivity(Intent("android.intent.action.VIEW", uri))
                    } catch (e: ActivityNotFoundException) {
                        // No app can open the link; the click is ignored.
                    }
                }
            }

            // Nothing happens when the row has no callback.
            21 -> (host as TouchpointRowView).touchpointCallback?.onTouchpointClick(argument as String)

            22 -> {
                // Tracking runs only when a callback exists. With a tracker, the tap goes through
                // TrackingUtils; otherwise the callback receives onTouchpointTap itself. The click
                // is forwarded in both paths.
                val cardView = host as CarouselCardView
                val callback = cardView.touchpointCallback
                if (callback != null) {
                    val tracker = cardView.touchpointTracker
                    if (tracker != null) {
                        TrackingUtils.trackTap(tracker, cardView.tracking)
                    } else {
                        callback.onTouchpointTap(cardView.tracking)
                    }
                    cardView.touchpointCallback!!.onTouchpointClick(argument as String)
                }
            }

            23 -> {
                // Same flow as case 22 for the full-width card, except the callback is read again
                // with a safe call before the click.
                val cardView = host as CarouselCardFullView
                val callback = cardView.touchpointCallback
                if (callback != null) {
                    val tracker = cardView.touchpointTracker
                    if (tracker != null) {
                        TrackingUtils.trackTap(tracker, cardView.tracking)
                    } else {
                        callback.onTouchpointTap(cardView.tracking)
                    }
                    cardView.touchpointCallback?.onTouchpointClick(argument as String)
                }
            }

            // The cover carousel's callback is called without a null check.
            24 -> (host as CoverCarouselView).touchpointCallback.onTouchpointClick(argument as String)

            25 -> {
                // A tap is reported only when the card has tracking data, but the click is always
                // forwarded.
                val cardView = host as CoverCardView
                val tracking: TouchpointTracking? = cardView.tracking
                if (tracking != null) {
                    cardView.touchpointCallback.onTouchpointTap(tracking)
                }
                cardView.touchpointCallback.onTouchpointClick(argument as String)
            }

            26 -> {
                // The click and the card's tracking, which may be null, go together to the card
                // listener. Nothing happens when there is no listener.
                val cardView = host as DynamicCoverCardView
                val clickListener = cardView.cardClickListener
                if (clickListener != null) {
                    val tracking = cardView.tracking
                    clickListener.onCardClick(argument as String, tracking)
                }
            }

            27 -> {
                // Both tracking and the click require a callback. Unlike cases 22 and 23, there is
                // no fallback to onTouchpointTap: the tap always goes through TrackingUtils.
                val cardView = host as FlexCoverCardView
                if (cardView.touchpointCallback != null) {
                    TrackingUtils.trackTap(cardView.touchpointTracker, cardView.tracking)
                    cardView.touchpointCallback?.onTouchpointClick(argument as String)
                }
            }

            // Loads the url, adding the access token only for allowed domains.
            28 -> {
                val fragment = host as WebkitLandingFragment
                // Example: an allowed domain with injectAccessToken set loads with the current
                // token, while any other domain, or the flag turned off, loads with a null token.
                // The landing params must be present whenever the domain is allowed.
                val url = argument as String?
                var accessToken: String? = null
                if (url != null && WebKitUrlHelper.isAuthenticatedDomain(Uri.parse(url))) {
                    if (fragment.landingParams!!.injectAccessToken) {
                        accessToken = AuthenticationFacade.getAccessToken()
                    }
                }
                // Nothing loads when the fragment has no web view component.
                fragment.webViewComponent?.loadUrl(url!!, accessToken)
            }

            else -> (host as WebKitComponentNativeActionApi).eventSender
                .sendEvent(mapOf("id" to (argument as String)), "onSnackbarActionClick")
        }
    }
}
