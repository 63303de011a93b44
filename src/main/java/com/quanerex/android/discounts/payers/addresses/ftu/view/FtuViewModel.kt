/*
 * Drives the first-use screen. It parses the deeplink's JSON into modal content and two stored
 * deeplinks, answers modal button presses, saves the address returned by the activity, and sends
 * analytics for views, taps and location-permission results. Every outcome reaches the activity as
 * an FtuEvent set on a SingleLiveEvent that is exposed read-only as event. primaryDeeplink and
 * secondaryDeeplink are set only by onGetDeeplinkData, so the later handlers see null until it has
 * run with valid data.
 */
package com.quanerex.android.discounts.payers.addresses.ftu.view

import androidx.lifecycle.LiveData
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.internal.mlkit_vision_common.m3
import com.google.gson.JsonSyntaxException
import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.discounts.payers.addresses.ftu.domain.mapper.FtuIntentDataMapper
import com.quanerex.android.discounts.payers.addresses.ftu.domain.models.FtuIntentData
import com.quanerex.android.discounts.payers.addresses.ftu.domain.response.FtuIntentDataResponse
import com.quanerex.android.discounts.payers.addresses.interactor.AddressInteractor
import com.quanerex.android.discounts.payers.addresses.tracking.AddressErrorTracking
import com.quanerex.android.discounts.payers.addresses.tracking.AddressFormTracking
import com.quanerex.android.discounts.payers.commons.SingleLiveEvent
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModel
import com.quanerex.android.discounts.payers.commons.view.ui.ProximityModalListener
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage
import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker
import com.quanerex.android.discounts.payers.core.tracking.melidata.TrackType

@Deprecated(
    message = "This class is deprecated and will be removed in future versions."
)
class FtuViewModel(
    private val mapper: FtuIntentDataMapper,
    private val addressesInteractor: AddressInteractor,
    private val addressesTracker: AddressFormTracking,
    private val permissionsTracker: AddressErrorTracking
) : BaseViewModel(), ProximityModalListener {

    /**
     * Mutable backing holder for events. Callers only see it through event, typed as plain
     * LiveData.
     */
    private val singleEvent: SingleLiveEvent<FtuEvent> = SingleLiveEvent()
    /**
     * Sent back inside AddressRetrieved once an address has been saved.
     */
    private var primaryDeeplink: String? = null
    /**
     * Opened when the full modal's deeplink action is pressed. While it is null, that action does
     * nothing.
     */
    private var secondaryDeeplink: String? = null

    val event: LiveData<FtuEvent>
        get() = singleEvent

    override fun trackFriction(text: String, snackbarMessage: SnackbarMessage) {
        // do nothing
    }

    /**
     * Null input, JSON that fails to parse, and a null mapper result all end in BackPressed. A
     * parse failure is also logged with the raw JSON. Exceptions other than JsonSyntaxException
     * are not caught here. Valid data emits LoadModalContent before storing both deeplinks. The
     * screen view is tracked whichever branch runs.
     */
    fun onGetDeeplinkData(queryData: String?) {
        if (queryData != null) {
            val intentData: FtuIntentData? = try {
                mapper.map(mapper.gson.fromJson(queryData, FtuIntentDataResponse::class.java))
            } catch (e: JsonSyntaxException) {
                CrashReporter.logException(
                    TrackableException(
                        String.format("Error while trying to parse json to FtuIntentDataResponse. JSON: %s", queryData),
                        e
                    )
                )
                null
            }

            if (intentData != null) {
                val model = intentData.modal
                singleEvent.value = FtuEvent.LoadModalContent(model)

                primaryDeeplink = intentData.primaryDeeplink
                secondaryDeeplink = intentData.secondaryDeeplink
            } else {
                onEmptyQueryData()
            }
        } else {
            onEmptyQueryData()
        }
        val analyticsTracker = addressesTracker.tracker as AnalyticsTracker
        analyticsTracker.melidataTracker.track("/proximity/delivery/addresses/ftu", TrackType.VIEW, null, null, null)
        analyticsTracker.melidataTracker.track("/proximity/delivery/addresses/ftu", TrackType.VIEW, null, null, null)
    }

    private fun onEmptyQueryData() {
        singleEvent.value = FtuEvent.BackPressed
    }

    fun onLocationPermissionsEnable() {
        trackRequestLocationResult(ENABLED)
    }

    fun onLocationPermissionDenied() {
        trackRequestLocationResult(DISABLED)
    }

    fun trackRequestLocation() {
        (permissionsTracker.tracker as AnalyticsTracker)
            .trackEvent("/proximity/delivery/addresses/request_location", null, null)
    }

    /**
     * Location permission outcomes share one event path and differ only in the "result" value,
     * "enabled" or "disabled".
     */
    private fun trackRequestLocationResult(result: String) {
        (permissionsTracker.tracker as AnalyticsTracker).trackEvent(
            "/proximity/delivery/addresses/request_location/result",
            null,
            mapOf(RESULT_KEY to result)
        )
    }

    /**
     * Both interactor calls run before AddressRetrieved is emitted, carrying primaryDeeplink,
     * which stays null if no deeplink data was parsed.
     */
    fun onAddressesResponse(response: AddressModel) {
        addressesInteractor.saveAddress(response)
        addressesInteractor.markFtuHubSource()
        singleEvent.value = FtuEvent.AddressRetrieved(primaryDeeplink)
    }

    override fun onButtonProximityCardModalClicked(
        actionId: String,
        actionDeeplink: String?,
        removeFromStack: Boolean?,
        tracking: Tracking?
    ) {
        // For "permission", Retry and then ShowPermissions are set back to back. For "cancel",
        // only ShowPermissions is set. Any other action id is ignored.
        when (actionId) {
            ACTION_PERMISSION -> {
                singleEvent.value = FtuEvent.Retry
                singleEvent.value = FtuEvent.ShowPermissions
            }
            ACTION_CANCEL -> singleEvent.value = FtuEvent.ShowPermissions
        }
    }

    override fun onButtonProximityFullModalClicked(
        actionId: String,
        actionDeeplink: String?,
        removeFromStack: Boolean?,
        tracking: Tracking?,
        label: String
    ) {
        // The deeplink action emits OpenDeeplink and tracks it with the button label only when
        // secondaryDeeplink was set. The allow action emits AllowLocation, which finishes the
        // activity, and tracks the press. Other action ids are ignored.
        when (actionId) {
            ACTION_DEEPLINK -> {
                secondaryDeeplink?.let {
                    singleEvent.value = FtuEvent.OpenDeeplink(it)
                    trackTapSecondaryButton(it, label)
                }
            }

            ACTION_ALLOW -> {
                singleEvent.value = FtuEvent.AllowLocation
                (addressesTracker.tracker as AnalyticsTracker)
                    .trackEvent("/proximity/delivery/addresses/ftu/allow/press", null, null)
            }
        }
    }

    override fun onCloseButtonProximityCardModalClicked(id: String?, tracking: Tracking?) {
        // do nothing
    }

    /**
     * Closing the full modal backs out of the screen and tracks the back action.
     */
    override fun onCloseButtonProximityFullModalClicked(viewTracking: Tracking?) {
        singleEvent.value = FtuEvent.BackPressed
        (addressesTracker.tracker as AnalyticsTracker)
            .trackEvent("/proximity/delivery/addresses/ftu/back", null, null)
    }

    /**
     * Resolvable exceptions go to exception, which the activity turns into a resolution request
     * with code 1. Other errors are rewrapped as a RuntimeException that keeps only the message,
     * then passed to updateErrorMessage along with nonJsonErrorAction.
     */
    private fun onError(error: Throwable, nonJsonErrorAction: () -> Unit) {
        m3.a(error)
        if (error is ResolvableApiException) {
            exception.value = error
        } else {
            val errorDescription = RuntimeException(error.message)
            updateErrorMessage(errorDescription, nonJsonErrorAction)
        }
    }

    /**
     * Sends the deeplink under "action" and the button label under "label".
     */
    private fun trackTapSecondaryButton(deeplink: String, title: String) {
        (addressesTracker.tracker as AnalyticsTracker).trackEvent(
            "/proximity/delivery/addresses/ftu/secondary_button/press",
            null,
            mapOf(ACTION_KEY to deeplink, LABEL_KEY to title)
        )
    }

    /**
     * The action constants are compared with the actionId strings passed to the modal button
     * callbacks. The result constants are the values sent under RESULT_KEY.
     */
    companion object {
        private const val ACTION_KEY = "action"
        private const val LABEL_KEY = "label"
        private const val ACTION_CANCEL = "cancel"
        private const val ACTION_ALLOW = "allow"
        private const val ACTION_DEEPLINK = "deeplink"
        private const val ACTION_PERMISSION = "permission"
        private const val RESULT_KEY = "result"
        private const val ENABLED = "enabled"
        private const val DISABLED = "disabled"
    }
}
