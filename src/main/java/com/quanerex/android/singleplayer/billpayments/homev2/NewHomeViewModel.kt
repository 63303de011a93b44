/*
 * Drives the bill-payments home screen. It loads the home widgets, then turns taps on list items,
 * carousel cards, the snackbar and clipboard prompts into tracking events. Each tap then leads
 * either to a deep link for the view to open or to a utility request that starts a payment flow.
 * Results reach the view only through LiveData, and loading and error states come from the
 * inherited barcode view model. Persistence keys from each home response are stored as user-scoped
 * JSON, and start or reload must deliver widgets before clickBack or paymentBySnackBar can use
 * them.
 */
package com.quanerex.android.singleplayer.billpayments.homev2

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.viewmodelstrategy.BarcodeStrategyFactory
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsPreferences
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.common.dto.PersistenceKeys
import com.quanerex.android.singleplayer.billpayments.common.dto.ScreenWidgets
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.home.HomeApi
import com.quanerex.android.singleplayer.billpayments.home.dto.CarouselItem
import com.quanerex.android.singleplayer.billpayments.home.dto.ClipboardButtonOnClick
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategy
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityRequest
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter
import retrofit2.Call
import retrofit2.Response

class NewHomeViewModel constructor(
    private val payStrategy: PayStrategy,
    private val clipboardManager: ClipboardManager,
    private val homeService: HomeApi,
    private val tracker: Tracker,
    private val localDataSource: BillPaymentsPreferences,
    private val authenticationDelegate: SiteIdProvider,
    viewTimeMeasure: ElapsedTimer,
) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, HOME_NAME) {

    /**
     * Pair of deep link and remove-from-stack flag. Both actionClick overloads post false, and
     * only clickBack passes a flag taken from the widgets.
     */
    val launchDeeplink = MutableLiveData<Pair<String?, Boolean?>>()

    /**
     * Written only by fetchHome's success callback through postValue, so readers see null until
     * the first response has been delivered.
     */
    val homeComponents = MutableLiveData<ScreenWidgets>()

    /**
     * Filled by whichever barcode strategy checkClipboard selects.
     */
    val textByClipboard = MutableLiveData<String>()

    /**
     * Assigned with value rather than postValue, so setClipboardOnClickCallback has to be called
     * on the main thread.
     */
    private val _clipboardEvent = MutableLiveData<ClipboardEvent>()
    val clipboardEvent: LiveData<ClipboardEvent>
        get() = _clipboardEvent

    companion object {
        private const val HOME_NAME = "home_v2"
        private const val LANDING_FTU_KEY = "landing_key"
        private const val URL_TYPE = "url"
        private const val DISMISS_TYPE = "dismiss"
        private const val CONTINUE_TYPE = "continue"

        /**
         * The only text DeleteItemCallback logs, for both outcomes.
         */
        internal val TAG: String = "NewHomeViewModel"
    }

    fun actionClick(
            trackId: String?,
            deepLink: String?,
            trackData: HashMap<String, String>? = null,
    ) {
        // A non-empty map is sent with the id. A null or empty map falls through to the id-only
        // event.
        trackData
            ?.takeIf { it.isNotEmpty() }
            ?.let { tracker.trackEvent(HOME_NAME, trackId, it) }
            ?: tracker.trackEvent(HOME_NAME, trackId)
        launchDeeplink.postValue(Pair(deepLink, false))
    }

    fun checkClipboard() {
        // The strategy is chosen from the current site name on every call, and it writes any text
        // it reads into textByClipboard.
        BarcodeStrategyFactory()
            .create(authenticationDelegate.siteName)
            .readClipboard(clipboardManager, textByClipboard)
    }

    // Adds the landing key to the persisted onboarding keys and clears its stored flag.
    fun checkLandingParameter(paramsUri: Uri?) {
        // Nothing happens for a null URI or one without the parameter. Example: landing_key=abc
        // with stored keys [x] saves [x, abc]. Because union drops duplicates, opening the same
        // link again keeps one abc.
        paramsUri?.run {
            val key = getQueryParameter(LANDING_FTU_KEY)
            if (key != null) {
                val persistedJson = localDataSource.getString(
                    localDataSource.userScopedKey("PERSISTENCE_KEYS"),
                    null
                )
                val persistedKeys = persistedJson?.let {
                    // A stored string that parses to null is treated like no stored value, so the
                    // saved list restarts with only the new key.
                    localDataSource.parser.fromJson(it, PersistenceKeys::class.java) as PersistenceKeys?
                }
                if (persistedKeys != null) {
                    val newPersistedKeys = persistedKeys.onboardAccess.union(listOf(key))
                    savePersistenceKeys(PersistenceKeys(newPersistedKeys.toList()))
                } else {
                    savePersistenceKeys(PersistenceKeys(listOf(key)))
                }
                // The flag is written under the user-scoped key itself, not under the parameter
                // name.
                localDataSource.setBoolean(localDataSource.userScopedKey(key), false)
            }
        }
    }

    // Returns false when the screen's back button deep link takes over the navigation.
    override fun clickBack(): Boolean {
        // The pending track id is cleared and the base back handling runs in both outcomes, before
        // the widgets are checked.
        tracker.pendingTrackId = null
        super.clickBack()
        // The back button comes from the most recently loaded widgets. Its own remove-from-stack
        // flag is forwarded with the deep link.
        with(homeComponents.value?.backButton) {
            return if (this != null) {
                launchDeeplink.postValue(Pair(this.deepLink, isRemoveFromStack))
                false
            } else {
                true
            }
        }
    }

    /**
     * Closable cards track the closable's trackId, with the card's track data when present. They
     * then fire a GET built from the closable url, whose outcome is only logged. Cards without
     * closable data only track their own trackId.
     */
    fun deleteItem(item: CarouselItem) =
        item.closableData?.let {
            item.trackData?.let { hashMap ->
                tracker.trackEvent(
                    HOME_NAME,
                    it.trackId,
                    hashMap
                )
            }
            val call =
                homeService.getByUrl("https://api.payments.example/mobile/single_player/payservices/${it.closable?.url}")
            call.enqueue(
                DeleteItemCallback(
                    TrackingInfo(HOME_NAME)
                )
            )
        } ?: tracker.trackEvent(HOME_NAME, item.trackId)

    fun paymentActionClick(item: GenericListItem) {
        // A missing label is tracked as an empty string. Navigation then follows the same rules as
        // every list item.
        val map = hashMapOf<String, String>("entity" to (item.label ?: ""))
        tracker.trackEvent(HOME_NAME, item.trackId, map)
        actionClick(item)
    }


    fun paymentButtonClick(item: GenericListItem) {
        item.button?.let {
            // The barcode falls back to the description and then to an empty string, and every
            // other missing field becomes empty, so no value is null. Tracking needs a button, but
            // actionClick runs regardless.
            val map = hashMapOf<String, String>(
                "entity" to (item.label ?: ""),
                "barcode" to (item.barcode ?: item.description ?: ""),
                "amount" to (item.amount ?: ""),
                "expiration_date" to (item.date ?: "")
            )
            tracker.trackEvent(HOME_NAME, it.trackId, map)
        }
        actionClick(item)
    }

    fun paymentByClipboard(barcode: String) {
        // The clipboard path starts the flow with an empty required-parameter list.
        val flowInitializer = payStrategy.createFlowFromCode(barcode)
        requestUtilities(flowInitializer, mutableListOf())
    }

    fun paymentBySnackBar(barcode: String) {
        // Tracking is skipped when no widgets are loaded or there is no snackbar. The payment
        // request is still made.
        homeComponents.value?.let {
            it.snackbar?.run {
                tracker.trackEvent(trackView, this.button.id)
            }
        }
        val flowInitializer = payStrategy.createFlowFromCode(barcode)
        requestUtilities(flowInitializer, mutableListOf())
    }

    fun reload() {
        fetchHome()
    }

    fun setClipboardOnClickCallback(onClick: ClipboardButtonOnClick) {
        // Unknown types leave clipboardEvent unchanged. A url type without configuration also
        // emits nothing.
        when (onClick.type) {
            URL_TYPE -> {
                onClick.configuration?.let {
                    _clipboardEvent.value =
                        ClipboardEvent.LaunchDeeplink(it.target, it.removeFromStack)
                }
            }
            DISMISS_TYPE -> {
                _clipboardEvent.value = ClipboardEvent.Dismiss
            }
            CONTINUE_TYPE -> {
                _clipboardEvent.value = ClipboardEvent.Continue
            }
        }
    }

    fun start() {
        fetchHome()
        // fetchHome only enqueues the call, so the pending id is cleared before any response
        // arrives.
        tracker.pendingTrackId = null
    }

    fun trackView() {
        // The screen name is reset before every view event.
        tracker.screenName = "unknown"
        tracker.trackView()
    }

    private fun fetchHome() {
        setViewStateAsLoading()

        val call = homeService.getHomeWidgets()
        call.enqueue(object : ApiCallback(TrackingInfo(HOME_NAME)) {
            override fun <T> handleSuccess(
                call: Call<T>,
                response: Response<T>,
            ) {
                // The body is cast to ScreenWidgets. Keys are saved before widgets are posted, and
                // a null body leads to neither.
                val responseBody = response.body() as ScreenWidgets?
                savePersistenceKeys(responseBody?.persistenceKeys)
                responseBody?.run { homeComponents.postValue(this) }
            }

            override fun handleError(response: ErrorResponse) {
                // Errors only change the view state and leave previously loaded widgets in place.
                setViewStateAsError(response)
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun requestUtilities(
        flowInitializer: FlowInitializer,
        listRequired: MutableList<RequiredParameter>,
    ) {
        // Loading state is set before the request is built. A new utility API is created from the
        // shared dependencies on each call.
        setViewStateAsLoading()

        val postRequest = PostUtilityRequest(
            BillPaymentsDependencies.instance.createUtilityApi(),
            flowInitializer,
            listRequired,
            this,
            TrackingInfo(HOME_NAME)
        )

        postRequest.executeRequest()
    }

    private fun savePersistenceKeys(keys: PersistenceKeys?) {
        // Null keys leave the stored JSON untouched, so a response without keys keeps the earlier
        // ones.
        keys?.let {
            localDataSource.setString(
                localDataSource.userScopedKey("PERSISTENCE_KEYS"),
                localDataSource.parser.toJson5(keys)
            )
        }
    }

    /**
     * A deep link wins. Otherwise the pay strategy builds a flow from the item, and null required
     * data becomes an empty list.
     */
    private fun actionClick(item: GenericListItem) =
        if (item.deeplink != null)
            launchDeeplink.postValue(Pair(item.deeplink, false))
        else
            requestUtilities(
                payStrategy.createFlowFromListItem(item),
                item.requiredData ?: mutableListOf()
            )

    /**
     * Logs TAG at error level on failure and at debug level on success. Neither outcome changes
     * view state or LiveData.
     */
    private class DeleteItemCallback constructor(trackingInfo2: TrackingInfo) :
        ApiCallback(trackingInfo2) {

        override fun handleError(errorResponse: ErrorResponse) {
            errorResponse.code
            Log.error(TAG)
        }

        override fun <T> handleSuccess(
            call: Call<T>?,
            response: Response<T>?,
        ) = Log.debug(TAG)
    }


    /**
     * Holds the same dependencies and passes them in the view model's constructor order. create
     * ignores modelClass and always returns a NewHomeViewModel cast to T.
     */
    class Factory constructor(
        private val authenticationDelegate: SiteIdProvider,
        private val homeService: HomeApi,
        private val payStrategy: PayStrategy,
        private val clipboardManager: ClipboardManager,
        private val tracker: Tracker,
        private val viewTimeMeasure: ElapsedTimer,
        private val localDataSource: BillPaymentsPreferences
    ) : ViewModelFactory2 {
        override fun getViewModelClass() = NewHomeViewModel::class.java

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            NewHomeViewModel(
                payStrategy,
                clipboardManager,
                homeService,
                tracker,
                localDataSource,
                authenticationDelegate,
                viewTimeMeasure
            ) as T
    }
}
