/*
 * Drives the address hub screen by turning user actions and flow results into AddressesHubEvent
 * values and LiveData state for the screen to observe, and it sends an analytics event at most
 * steps. Query parameters given at construction seed the current-location texts and addressId, and
 * a feature flag decides whether the current-location button shows. Address choices go through
 * applyChanges or onAddressFormResponse. These save the address through AddressInteractor and then
 * either select it or open a map flow, whose configuration comes from getMapConfiguration and
 * getConfiguration. Location permission results and proximity modal buttons map to more events and
 * tracking calls.
 */
package com.quanerex.android.discounts.payers.addresses.view.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.internal.mlkit_vision_common.m3
import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.addresses.core.model.ContactInfoModel
import com.quanerex.android.addresses.core.model.DeliveryTypeModel
import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.model.CountryConfig
import com.quanerex.android.credits.ui_components.components.composite.modifiers.ModifierFunctionDispatcher
import com.quanerex.android.discounts.payers.addresses.interactor.AddressInteractor
import com.quanerex.android.discounts.payers.addresses.tracking.AddressErrorTracking
import com.quanerex.android.discounts.payers.addresses.tracking.AddressListTracking
import com.quanerex.android.discounts.payers.commons.SingleLiveEvent
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.discounts.payers.commons.featureFlags.AddressesFeatureFlags
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModel
import com.quanerex.android.discounts.payers.commons.view.ui.ProximityModalListener
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage
import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker
import com.quanerex.android.discounts.payers.core.tracking.melidata.TrackType
import com.quanerex.android.discounts.payers.location.interactor.LocationInteractor
import com.quanerex.android.location.core.model.Geolocation
import kotlinx.coroutines.launch

/**
 * The feature-flag holder is a plain constructor parameter, not a property, so it is read only
 * once in init. intentDataQueryParams may be null, and then no query data is applied.
 */
internal class AddressesHubViewModel(
    private val addressesInteractor: AddressInteractor,
    private val locationInteractor: LocationInteractor,
    private val countryConfig: CountryConfig,
    private val intentDataQueryParams: Map<String, String>?,
    private val addressesTracker: AddressListTracking,
    private val permissionsTracker: AddressErrorTracking,
    private val productType: String,
    addressesFeatureFlagAddresses: AddressesFeatureFlags,
) : BaseViewModel(), ProximityModalListener {

    /**
     * Every navigation and flow event goes through this one stream. When two values are set one
     * after the other, they are emitted in that order.
     */
    private val _event = SingleLiveEvent<AddressesHubEvent>()
    val event: LiveData<AddressesHubEvent> = _event

    /**
     * Stays unset until onAddressSelected runs, and it is true only while a non-null address is
     * selected.
     */
    private val _applyButtonEnabled = MutableLiveData<Boolean>()
    val applyButtonEnabled: LiveData<Boolean> = _applyButtonEnabled

    private val _listVisible = MutableLiveData<Boolean>()
    val listVisible: LiveData<Boolean> = _listVisible

    private val _currentLocationTitle = MutableLiveData<String>()
    val currentLocationTitle: LiveData<String> = _currentLocationTitle

    private val _currentLocationSubtitle = MutableLiveData<String>()
    val currentLocationSubtitle: LiveData<String> = _currentLocationSubtitle

    private val _isCurrentLocationButtonVisible = MutableLiveData<Boolean>()
    val isCurrentLocationButtonVisible: LiveData<Boolean> = _isCurrentLocationButtonVisible

    /**
     * Stays null unless the query parameters carry address_id. It is kept as the raw String, while
     * the configuration methods take a Long id.
     */
    var addressId: String? = null

    /**
     * Query data is read before the hub view is tracked. The button visibility then comes from the
     * pm_current_location_enabled flag, which defaults to false when it is not set.
     */
    init {
        retrieveIntentData()
        trackAddressHubView()

        val context = addressesFeatureFlagAddresses.context.applicationContext
        _isCurrentLocationButtonVisible.value = addressesFeatureFlagAddresses.featureFlags.isFeatureEnabled(
            context,
            "pm_current_location_enabled",
            false,
        )
    }

    /**
     * Builds the default flow extras: the contact brick is hidden, and the address is prefilled
     * with the signed-in user's first and last name joined by a space, plus a residential delivery
     * type with an empty second value.
     */
    private fun getExtrasConfiguration(): Map<String, Any?> {
        // Only the contact info and the delivery type are set; every other field keeps its default
        val addressModel = AddressModel(
            contactInfo = ContactInfoModel(AuthenticationFacade.getFirstName() + " " + AuthenticationFacade.getLastName()),
            deliveryType = DeliveryTypeModel(DELIVERY_TYPE_VALUE, ""),
        )

        return mapOf(
            HIDDEN_BRICKS_EXTRA to listOf(CONTACT_BRICK),
            ADDRESS_EXTRA to addressModel,
        )
    }

    /**
     * Picks the flow extras by mode and hands them to getConfiguration along with the optional
     * address id.
     */
    private fun getMapConfiguration(
        geolocation: Geolocation? = null,
        mode: String,
        addressId: Long? = null,
    ): AddressesFloxFlow.Configuration {
        // INTERACTIVE_MAP merges the default extras with the mode and a nested coordinates map. If
        // geolocation is null, both latitude and longitude are null. STATIC_MAP sends only the
        // mode, without the default extras. Any other mode gives null, and getConfiguration then
        // falls back to the default extras.
        val flowModeExtra: Map<String, Any?>? = when {
            mode == "INTERACTIVE_MAP" -> {
                getExtrasConfiguration() + mapOf(
                    MODE_EXTRA to mode,
                    MAP_CONFIGURATION_EXTRA to mapOf(
                        COORDINATES to mapOf(
                            LATITUDE to geolocation?.latitude,
                            LONGITUDE to geolocation?.longitude,
                        ),
                    ),
                )
            }
            mode == "STATIC_MAP" -> {
                mapOf(MODE_EXTRA to mode)
            }
            else -> null
        }
        return getConfiguration(flowModeExtra, addressId)
    }

    private fun onError(error: Throwable, retryAction: () -> Unit) {
        m3.a(error)
        if (error is ResolvableApiException) {
            exception.value = error
        } else {
            updateErrorMessage(RuntimeException(error.message), retryAction)
        }
    }

    /**
     * The location is fetched in a coroutine. The ENABLED result is tracked right away, before
     * that fetch finishes or fails. On success fold calls onLocationRetrieved, and on failure it
     * calls the ModifierFunctionDispatcher instance.
     */
    private fun onLocationPermission() {
        viewModelScope.launch {
            locationInteractor.getLocation().fold(ModifierFunctionDispatcher(24), ::onLocationRetrieved)
        }
        trackRequestLocationResult(ENABLED)
    }

    /**
     * A fetched location always opens the interactive map centred on those coordinates, with no
     * address id.
     */
    private fun onLocationRetrieved(geolocation: Geolocation) {
        _event.value = AddressesHubEvent.MapConfigurationEvent(
            getMapConfiguration(geolocation, "INTERACTIVE_MAP"),
        )
    }

    /**
     * Each key is applied only if it is present, so a missing title or subtitle leaves its
     * LiveData with no value at all.
     */
    private fun retrieveIntentData() {
        intentDataQueryParams?.let { params ->
            params[CURRENT_LOCATION_TITLE_QUERY_PARAM]?.let { _currentLocationTitle.value = it }
            params[CURRENT_LOCATION_SUBTITLE_QUERY_PARAM]?.let { _currentLocationSubtitle.value = it }
            params[ADDRESS_ID_QUERY_PARAM]?.let { addressId = it }
        }
    }

    private fun trackAddressHubView() {
        (addressesTracker.tracker as AnalyticsTracker).run {
            val trackType = TrackType.VIEW
            melidataSender.send("/proximity/delivery/addresses/hub", trackType, null, null, null)
            melidataSender.send("/proximity/delivery/addresses/hub", trackType, null, null, null)
        }
    }

    /**
     * The count is sent as the quantity extra, so an empty list is tracked with quantity 0.
     */
    private fun trackAddressList(addressesCount: Int) {
        val extraMap = mapOf<String, Any>(
            QUANTITY to addressesCount,
        )
        (addressesTracker.tracker as AnalyticsTracker).trackEvent(
            "/proximity/delivery/addresses/hub/address/loaded",
            null,
            extraMap,
        )
    }

    private fun trackAddressSelected(addressId: Long) {
        val extraMap = mapOf(ID_KEY to addressId)
        (addressesTracker.tracker as AnalyticsTracker).trackEvent(
            "/proximity/delivery/addresses/hub/address/press",
            null,
            extraMap,
        )
    }

    /**
     * Both permission outcomes share this event, told apart by the result extra: enabled or
     * disabled.
     */
    private fun trackRequestLocationResult(result: String) {
        val extraMap = mapOf(
            RESULT_KEY to result,
        )
        (permissionsTracker.tracker as AnalyticsTracker).trackEvent(
            "/proximity/delivery/addresses/request_location/result",
            null,
            extraMap,
        )
    }

    /**
     * The list shows only when it has at least one address. A count of 0 hides it, while 3 shows
     * it.
     */
    fun onListLoaded(addressesCount: Int) {
        _listVisible.value = addressesCount > 0
        _event.value = AddressesHubEvent.ListLoadedEvent
        trackAddressList(addressesCount)
    }

    fun onLocationPermissionDenied() {
        trackRequestLocationResult(DISABLED)
    }

    /**
     * Opens the address flow with the default extras and no preselected id.
     */
    fun addNewAddress() {
        _event.value = AddressesHubEvent.AddNewAddressEvent(
            getConfiguration(),
        )
        (addressesTracker.tracker as AnalyticsTracker).trackEvent(
            "/proximity/delivery/addresses/hub/add_address/press",
            null,
            null,
        )
    }

    /**
     * The interactor is called even when selectedAddress is null, before the branch below.
     */
    fun applyChanges(selectedAddress: AddressModel?) {
        addressesInteractor.run {
            saveAddress(selectedAddress)
            markFtuHubSource()
        }

        // A null address takes the elvis branch, which disables the apply button and tracks
        // nothing.
        selectedAddress?.run {
            _event.value = when {
                // The static map opens only when both checks fail: the type is not ROOFTOP and the
                // source is not map-verified. A ROOFTOP address is selected whatever its source,
                // and so is a map-verified address of any type.
                geolocation.type != ROOFTOP && geolocation.source != MAP_VERIFIED -> {
                    AddressesHubEvent.MapConfigurationEvent(
                        getMapConfiguration(mode = "STATIC_MAP", addressId = id),
                    )
                }
                else -> {
                    AddressesHubEvent.SelectAddressEvent(
                        address = selectedAddress,
                    )
                }
            }
        } ?: onAddressSelected(null)
    }

    /**
     * Public, so the screen can also build configurations. Null extras are replaced by the default
     * extras, so callers never send an empty flowModeExtra.
     */
    fun getConfiguration(
        extras: Map<String, Any?>? = null,
        addressId: Long? = null,
    ): AddressesFloxFlow.Configuration = AddressesFloxFlow.Configuration(
        user = ADDRESSES_APP_ID,
        country = countryConfig.countryId,
        defaultAddressId = addressId,
        flowModeExtra = extras ?: getExtrasConfiguration(),
    )

    /**
     * Unlike applyChanges, this skips the geolocation check and always selects the returned
     * address after saving it.
     */
    fun onAddressFormResponse(response: AddressesFloxFlow.Response) {
        addressesInteractor.run {
            saveAddress(response.address)
            markFtuHubSource()
        }
        _event.value = AddressesHubEvent.SelectAddressEvent(
            response.address,
        )
    }

    /**
     * The apply button follows whether an address is present, and only a non-null selection is
     * tracked by its id.
     */
    fun onAddressSelected(address: AddressModel?) {
        _applyButtonEnabled.value = address != null
        address?.let {
            trackAddressSelected(it.id)
        }
    }

    fun onAnimationEnded() {
        _event.value = AddressesHubEvent.AnimationEndedEvent
    }

    fun onBackPressed() {
        (addressesTracker.tracker as AnalyticsTracker).trackEvent(
            "/proximity/delivery/addresses/hub/back",
            null,
            null,
        )
    }

    fun onListErrorRetryClicked() {
        _event.value = AddressesHubEvent.ListErrorRetryEvent
    }

    /**
     * Starts the location fetch that leads to the interactive map.
     */
    fun onLocationPermissionsEnable() {
        onLocationPermission()
    }

    fun trackRequestLocation() {
        (permissionsTracker.tracker as AnalyticsTracker).trackEvent(
            "/proximity/delivery/addresses/request_location",
            null,
            null,
        )
    }

    fun useCurrentLocation() {
        _event.value = AddressesHubEvent.UseCurrentLocationEvent
        (addressesTracker.tracker as AnalyticsTracker).trackEvent(
            "/proximity/delivery/addresses/hub/current_location/press",
            null,
            null,
        )
    }

    /**
     * Same steps as the Response overload, for callers that already have the AddressModel.
     */
    fun onAddressFormResponse(address: AddressModel) {
        addressesInteractor.run {
            saveAddress(address)
            markFtuHubSource()
        }

        _event.value = AddressesHubEvent.SelectAddressEvent(
            address,
        )
    }

    companion object {
        private const val CONTACT_BRICK = "CONTACT"
        private const val ADDRESSES_APP_ID = "PM"
        private const val HIDDEN_BRICKS_EXTRA = "hidden_bricks"
        private const val ADDRESS_EXTRA = "address"
        private const val MAP_CONFIGURATION_EXTRA = "map_configuration"
        private const val COORDINATES = "coordinates"
        private const val LATITUDE = "latitude"
        private const val LONGITUDE = "longitude"
        private const val MODE_EXTRA = "mode"
        private const val DELIVERY_TYPE_VALUE = "residential"
        private const val MAP_VERIFIED = "map-verified"
        private const val ROOFTOP = "ROOFTOP"
        private const val DISABLED = "disabled"
        private const val ENABLED = "enabled"
        private const val CURRENT_LOCATION_TITLE_QUERY_PARAM = "current_location_title"
        private const val CURRENT_LOCATION_SUBTITLE_QUERY_PARAM = "current_location_subtitle"
        private const val ADDRESS_ID_QUERY_PARAM = "address_id"
        private const val ID_KEY = "id"
        private const val QUANTITY = "quantity"
        private const val RESULT_KEY = "result"
        private const val ACTION_CANCEL = "cancel"
        private const val ACTION_PERMISSION = "permission"
    }

    override fun trackFriction(text: String, snackbarMessage: SnackbarMessage) {
    }

    override fun onButtonProximityCardModalClicked(
        actionId: String,
        actionDeeplink: String?,
        removeFromStack: Boolean?,
        tracking: Tracking?,
    ) {
        // Action ids other than permission and cancel are ignored. For permission, the granted
        // event is set before the close event, so it is emitted first.
        when (actionId) {
            ACTION_PERMISSION -> {
                _event.value = AddressesHubEvent.PermissionGrantedEvent
                _event.value = AddressesHubEvent.CloseEvent
            }
            ACTION_CANCEL -> {
                _event.value = AddressesHubEvent.CloseEvent
            }
        }
    }

    override fun onButtonProximityFullModalClicked(
        actionId: String,
        actionDeeplink: String?,
        removeFromStack: Boolean?,
        tracking: Tracking?,
        actionLabel: String,
    ) {

    }

    override fun onCloseButtonProximityCardModalClicked(actionDeeplink: String?, tracking: Tracking?) {

    }

    override fun onCloseButtonProximityFullModalClicked(tracking: Tracking?) {

    }
}
