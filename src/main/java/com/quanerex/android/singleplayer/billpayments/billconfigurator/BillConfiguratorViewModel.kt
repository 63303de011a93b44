/*
 * Loads a product's bill-configuration screen and turns user actions into deeplinks for the view
 * to open. fetchScreen asks the service for the product flow. If a redirector type is set, it
 * posts the matching card-footer deeplink straight away. Otherwise it publishes the screen widgets
 * and remembers a bottom-sheet footer deeplink. Card clicks, back and the bottom-sheet footer all
 * post to launchDeeplink, and clickBack and clickFooterbottomSheet only find a deeplink after a
 * successful fetch has stored one. View state, paging and base tracking come from
 * EntityPagingListViewModel, with search turned off.
 */
package com.quanerex.android.singleplayer.billpayments.billconfigurator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.ClickAction
import com.quanerex.android.singleplayer.billpayments.common.dto.ProductDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.RedirectorDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.ScreenWidgets
import com.quanerex.android.singleplayer.billpayments.common.dto.SelectFlowCardDTO
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntityPagingListViewModel
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchRepository
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.SearchResult
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategy
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import java.util.Locale
import retrofit2.Call
import retrofit2.Response

/**
 * A null product makes fetchScreen fail without a request, and a non-null redirector type makes a
 * fetched screen skip rendering.
 */
class BillConfiguratorViewModel(
    viewTimeMeasure: ElapsedTimer,
    override val tracker: Tracker,
    private val service: BillConfiguratorService,
    private val redirector: RedirectorDTO?,
    private val product: ProductDTO?,
    private val serviceLocator: BillPaymentsDependencies,
    payStrategy: PayStrategy,
) : EntityPagingListViewModel<SearchResult>(
    viewTimeMeasure,
    tracker,
    null,
    viewName = BILL_CONFIG_TRACK_NAME,
    repository = EntitySearchRepository(),
    payStrategy = payStrategy,
    serviceLocator = serviceLocator,
    isSearchEnabled = false,
) {
    /**
     * Holds the last fetched screen, and clickBack reads its backButton, so before a successful
     * fetch there is no back deeplink.
     */
    val billConfiguratorWidgets = MutableLiveData<ScreenWidgets?>()
    /**
     * Every navigation choice the view model makes ends up here; postValue lets the network
     * callback publish from any thread.
     */
    val launchDeeplink = MutableLiveData<String?>()

    /**
     * Filled only when the screen is rendered; if several SelectFlowCardDTO items carry a
     * bottom-sheet footer deeplink, the last one in list order wins.
     */
    private var bottomSheetFooterDeeplink: String? = null
    private var trackId: String = BILL_CONFIG_TRACK_NAME
    private var flow: String = ""

    // Opens the deeplink of the card footer whose id matches the redirector type.
    private fun redirectToScreen(screen: ScreenWidgets?, type: String) {
        // Matching ignores case under Locale.ROOT, so a type "Pay" selects a footer id "pay"; when
        // no card matches, nothing is posted at all.
        screen?.items
            ?.filterIsInstance<SelectFlowCardDTO>()
            ?.map { it.footerButton }
            ?.firstOrNull { it?.id?.lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) }
            ?.let { launchDeeplink.postValue(it.deepLink) }
    }

    fun fetchScreen() {
        product?.let {
            setViewStateAsLoading()
            val call = service.fetchProductFlow(it.providerName, it.entityId, it.productKey)
            val trackingInfo = TrackingInfo(BILL_CONFIG_TRACK_NAME)

            call.enqueue(object : ApiCallback(trackingInfo = trackingInfo) {
                override fun handleSuccess(call: Call<*>, response: Response<*>) {
                    // The early return skips both publishing the widgets and storing the
                    // bottom-sheet deeplink, so a redirected flow never shows this screen.
                    redirector?.type?.also { type ->
                        redirectToScreen(response.body() as ScreenWidgets?, type)
                        return
                    }
                    billConfiguratorWidgets.postValue(response.body() as ScreenWidgets?)

                    (response.body() as ScreenWidgets?)?.let {
                        it.items?.forEach { widget ->
                            if (widget is SelectFlowCardDTO) {
                                widget.bottomSheet?.footer?.deepLink?.also { deepLink ->
                                    bottomSheetFooterDeeplink = deepLink
                                }
                            }
                        }
                    }
                }

                override fun handleError(errorResponse: ErrorResponse) {
                    setViewStateAsError(errorResponse)
                }
            })
        } ?: let {
            // With no product, no request is sent and the view goes straight to an error built
            // from the class's simpleName and code "05".
            setViewStateAsError(ErrorResponse(simpleName, errorCode = "05"))
        }
    }

    fun clickAction(clickAction: ClickAction) {
        // Tracking depends on the check on the track id, while the deeplink below is posted
        // whether or not the event was tracked.
        clickAction.trackId?.let {
            if (com.mercadopago.android.px.core.commons.extensions.a.a(it)) {
                tracker.trackEvent(trackView, it)
            }
        }

        clickAction.deepLink?.also { deepLink ->
            launchDeeplink.postValue(deepLink)
        }
    }

    /**
     * Posts the screen's back deeplink and returns false when a back button exists, otherwise
     * returns true; super.clickBack runs in both cases.
     */
    override fun clickBack(): Boolean {
        val back = billConfiguratorWidgets.value?.backButton
        super.clickBack()

        return back?.let {
            launchDeeplink.postValue(it.deepLink)
            false
        } ?: true
    }

    /**
     * Does nothing until a rendered screen has supplied a bottom-sheet footer deeplink.
     */
    fun clickFooterbottomSheet() {
        bottomSheetFooterDeeplink?.also {
            launchDeeplink.postValue(it)
        }
    }

    /**
     * This helper and trackView below use a newly created Tracker, not the injected tracker, pass
     * the id even when null, and return whether an id was given.
     */
    fun clickTrackBack(trackId: String?): Boolean {
        Tracker().trackEvent(view = trackId, eventName = "back")
        return trackId != null
    }

    fun trackView(trackId: String?): Boolean {
        Tracker().trackView(trackId)
        return trackId != null
    }

    companion object {
        private const val BILL_CONFIG_TRACK_NAME = "bill_configurator"
    }

    /**
     * Keeps the constructor arguments so each create call builds a new view model from the same
     * inputs.
     */
    class BillConfiguratorViewModelFactory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val service: BillConfiguratorService,
        private val redirector: RedirectorDTO?,
        private val product: ProductDTO?,
        private val serviceLocator: BillPaymentsDependencies,
        private val payStrategy: PayStrategy,
    ) : ViewModelFactory2 {

        override fun getViewModelClass(): Class<*> {
            return BillConfiguratorViewModel::class.java
        }

        /**
         * create ignores modelClass and always returns a BillConfiguratorViewModel cast to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BillConfiguratorViewModel(
                viewTimeMeasure,
                tracker,
                service,
                redirector,
                product,
                serviceLocator,
                payStrategy
            ) as T
        }
    }
}
