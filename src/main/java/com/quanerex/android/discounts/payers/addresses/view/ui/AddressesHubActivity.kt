/*
 * Runs a screen where the user picks a delivery address, uses the current location or adds a new
 * address, then applies the choice. onCreate binds views, sends clicks to the view model and
 * staggers the entry animations. onAttachedToWindow subscribes to the view model's LiveData and
 * event stream, which drive list loading, the apply button and the result. requestLocation handles
 * location access and is called again from settings callbacks, activity results and permission
 * results. Results from the address form flows come back through onActivityResult and are turned
 * into model objects for the view model.
 */
package com.quanerex.android.discounts.payers.addresses.view.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.ActionBar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_face.d3
import com.google.android.material.snackbar.Snackbar
import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.addresses.core.model.ContactInfoModel
import com.quanerex.android.addresses.core.model.DeliveryTypeModel
import com.quanerex.android.addresses.core.model.GeolocationModel
import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.addresses.core.presentation.view.list.AddressesListView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.addresses.utils.AddressUtils
import com.quanerex.android.discounts.payers.commons.ViewModelFactory
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModel
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.discounts.payers.commons.view.ui.ProximityAndesModalBuilder
import com.quanerex.android.discounts.payers.core.utils.LocationUtils
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.home.view.action_bar.ActionBarView
import com.quanerex.android.discounts.payers.location.view.alert.LocationAlertListener
import com.quanerex.android.discounts.payers.location.view.alert.LocationSettingsResolver
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import java.util.EnumMap

/**
 * Implements LocationAlertListener so the settings resolver can call back into requestLocation
 * once settings are satisfied or resolved.
 */
class AddressesHubActivity : BaseViewModelActivity<AddressesHubViewModel>(), LocationAlertListener {

    lateinit var container: ViewGroup
    lateinit var title: TextView
    lateinit var subtitle: TextView
    lateinit var viewFlipper: ViewFlipper
    lateinit var firstSectionTitle: TextView
    lateinit var list: AddressesListView
    lateinit var secondSection: View
    lateinit var secondSectionTitle: TextView
    lateinit var useCurrentLocationButton: View
    lateinit var currentLocationTitle: TextView
    lateinit var currentLocationSubtitle: TextView
    lateinit var addNewAddressButton: View
    lateinit var buttonContainer: View
    lateinit var applyButton: AndesButton
    /**
     * Built at the end of onCreate with the application context. onActivityResult and
     * onRequestPermissionsResult read it, so they rely on onCreate having run.
     */
    lateinit var locationUtils: LocationUtils
    /**
     * Stays null until a denial shows the permissions modal. It is kept afterwards so a later
     * HideRationale event can dismiss that same modal.
     */
    var proximityModalBuilder: ProximityAndesModalBuilder.PermissionsDialogBuilder? = null

    val addressUtils = AddressUtils()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.discounts_payers_addresses_hub_activity)

        container = findViewById(R.id.discounts_payers_addresses_hub_container)
        title = findViewById(R.id.addresses_hub_title)
        subtitle = findViewById(R.id.addresses_hub_subtitle)
        list = findViewById(R.id.addresses_hub_list)
        useCurrentLocationButton = findViewById(R.id.addresses_current_location)
        addNewAddressButton = findViewById(R.id.addresses_new_address)
        buttonContainer = findViewById(R.id.addresses_hub_apply_button_container)
        applyButton = findViewById(R.id.addresses_hub_apply_button)
        firstSectionTitle = findViewById(R.id.addresses_hub_first_section_title)
        secondSectionTitle = findViewById(R.id.addresses_hub_second_section_title)
        currentLocationTitle = findViewById(R.id.addresses_current_location_title)
        currentLocationSubtitle = findViewById(R.id.addresses_current_location_subtitle)
        // Starts the flipper on its second child, at index 1.
        viewFlipper = findViewById<ViewFlipper>(R.id.addresses_hub_first_section_flipper).apply { displayedChild = 1 }
        secondSection = findViewById(R.id.addresses_hub_second_section_container)

        val currentLocationIcon = findViewById<CanvasImageView>(R.id.addresses_current_location_icon)
        ImageLoader.builder().apply {
            into(currentLocationIcon)
            setImageSource("discount_payers_addresses_hub_icon_aim")
            prefix = "discounts_payers_"
        }.load()

        useCurrentLocationButton.setOnClickListener { requestLocation() }
        addNewAddressButton.setOnClickListener { viewModel.onAddNewAddressClick() }
        applyButton.setOnClickListener { viewModel.onApplyClick() }
        list.setOnAddressSelected { viewModel.onAddressSelected(it) }
        list.setOnLoaded { viewModel.onAddressesLoaded() }

        supportActionBar?.apply {
            v(false)
            setCustomView(ActionBarView(this@AddressesHubActivity), ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT))
        }

        // Each view starts its entry animation 75 ms after the one before it: title at 75 ms,
        // subtitle at 150, flipper at 225, second section at 300 and apply button at 375.
        val animatedViews = listOf<View>(title, subtitle, viewFlipper, secondSection, applyButton)
        animatedViews.forEachIndexed { index, view ->
            val inAnimation =
                    AnimationUtils.loadAnimation(this, R.anim.discounts_payers_group_animation_in)
            inAnimation.startOffset = ((index + 1) * 75).toLong()
            view.startAnimation(inAnimation)
            // Only the apply button gets an AddressesAnimationListener, attached to the animation
            // that was just started on it.
            if (view is AndesButton) {
                view.animation.setAnimationListener(AddressesAnimationListener(this))
            }
        }

        locationUtils = LocationUtils(applicationContext)
    }

    override fun onSettingsSatisfied() {
        requestLocation()
    }

    override fun onLocationResolved() {
        requestLocation()
    }

    /**
     * Works through several steps until location can be used. If permissions are already held, it
     * tells the view model. Otherwise it first tries the system location-settings resolver, and
     * asks for the fine-location permission only when settings cannot be resolved. Callbacks from
     * each path call this method again, so it can run several times before reaching the granted
     * branch.
     */
    fun requestLocation() {
        // A fresh LocationUtils on the activity context does these checks; it is separate from the
        // locationUtils field.
        val currentLocationUtils = LocationUtils(this)
        if (currentLocationUtils.hasLocationPermissions()) {
            viewModel.onLocationPermissionsEnable()
        } else {
            if (currentLocationUtils.canResolveLocationSettings()) {
                try {
                    LocationSettingsResolver(this, this).requestLocationSettings()
                } catch (e: IllegalStateException) {
                    // Ignored
                }
            } else {
                // The permission request carries a project tag in an EnumMap keyed by OptionType.
                val options = EnumMap<OptionType, String>(OptionType::class.java)
                options[OptionType.PROJECT] = "discounts-center-android"
                locationUtils.permissionsManager.requestPermissions(options, Permission.AccessFineLocation)
                d3.c(this) { code ->
                    if (code == 1) {
                        requestLocation()
                    }
                }
            }
            // Tracking runs on both non-granted paths, after the request is issued, but not when
            // permissions are already held.
            viewModel.trackRequestLocation()
        }
    }

    override fun createViewModel(): BaseViewModel =
            ViewModelProvider(this, ViewModelFactory { AddressesHubViewModel() })
                    .get(AddressesHubViewModel::class.java)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // When location is already available, none of the request-code branches below run,
        // including the form-flow results.
        if (locationUtils.isLocationAvailable(applicationContext)) {
            return
        }

        // Result of the addresses form flow started from the list
        if (requestCode == 9099) {
            // Nothing is forwarded when the list has no flox instance. Otherwise the form-flow
            // data sees the raw result first. Then a serialized Response in the extras, if it is
            // present and of that type, goes to the success listener.
            list.flox?.let { flox ->
                list.startFormFlowData?.onActivityResult(flox, resultCode, data)

                data?.getSerializableExtra("ADDRESSES_FORM_FLOW_ADDRESSES_RESPONSE_EXTRA")?.let {
                    (it as? AddressesFloxFlow.Response)?.let { response ->
                        list.onFormFlowSuccessListener?.invoke(response)
                    }
                }
            }
        }

        // Result of the address form module
        if (requestCode == 9001 && resultCode == Activity.RESULT_OK) {
            // A missing or non-map extra yields an empty AddressModel, which is still passed to
            // the view model.
            val response = data?.getSerializableExtra("xprod-module-response") as? HashMap<*, *>
            val address = if (response != null) {
                // Coordinates arrive as strings, so latitude "-34.6" becomes -34.6f. An absent key
                // gives a null coordinate.
                val latitude = (response["geolocation_latitude"] as? String)?.toFloat()
                val longitude = (response["geolocation_longitude"] as? String)?.toFloat()
                val geolocation = GeolocationModel(
                        response["geolocation_precision"] as? String,
                        latitude = latitude,
                        longitude = longitude)
                val addressId = (response["address_id"] as String).toLong()
                // A missing delivery type becomes an empty string, and the second
                // DeliveryTypeModel argument is always empty here.
                val deliveryType = DeliveryTypeModel(response["delivery_type"] as? String ?: "", "")
                val contactInfo = ContactInfoModel(response["contact_info"] as? String)
                AddressModel(
                        addressId,
                        contactInfo = contactInfo,
                        deliveryType = deliveryType,
                        geolocation = geolocation)
            } else {
                AddressModel()
            }
            viewModel.onAddressFormResponse(address)
        }

        // A successful result for request code 1 restarts the location flow.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            requestLocation()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (locationUtils.isLocationAvailable(this)) {
            return
        }

        if (requestCode == 1 && grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
            requestLocation()
        } else if (grantResults.contains(PackageManager.PERMISSION_DENIED)) {
            if (canShowModal()) {
                // The builder receives the view model and is stored so that HideRationale can
                // dismiss its modal later.
                proximityModalBuilder = ProximityAndesModalBuilder.PermissionsDialogBuilder(this, viewModel)
                proximityModalBuilder?.modal?.show(this)
            }
            viewModel.onLocationPermissionDenied()
        }
    }

    /**
     * Observers are registered here rather than in onCreate, with the activity as lifecycle owner,
     * so updates stop once the activity is destroyed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.event.observe(this) {
            when (it) {
                AddressesHubState.Refresh -> loadAddressesList()
                AddressesHubState.Scroll -> list.scrollToLastPosition()
                is AddressesHubState.Display -> {
                    // Display makes the button visible at zero alpha and then fades it to full
                    // opacity.
                    applyButton.visibility = View.VISIBLE
                    applyButton.alpha = 0f
                    applyButton.animate()
                            .alpha(1f)
                }
                AddressesHubState.Hide -> applyButton.visibility = View.GONE
                is AddressesHubState.Close -> setResult(it.resultCode, intent)
                // ShowRationale is handled as a no-op.
                AddressesHubState.ShowRationale -> {}
                AddressesHubState.HideRationale -> {
                    proximityModalBuilder?.modal?.dismiss()
                }
            }
        }

        viewModel.applyButtonEnabled.observe(this) { applyButton.isEnabled = it }
        viewModel.listVisible.observe(this) { list.isVisible = it }
        viewModel.currentLocationTitle.observe(this) { currentLocationTitle.text = it }
        viewModel.currentLocationSubtitle.observe(this) { currentLocationSubtitle.text = it }
        viewModel.snackbarMessage.observe(this) { Snackbar.make(container, it, Snackbar.LENGTH_LONG).show() }

        viewModel.exception.observe(this) {
            Snackbar.make(container, it, Snackbar.LENGTH_LONG).show()
        }
        // One flag toggles the current-location button and the whole second section. It also
        // switches the first section title between its in-list text and its standalone text.
        viewModel.isCurrentLocationButtonVisible.observe(this) { isVisible ->
            useCurrentLocationButton.isVisible = isVisible
            secondSectionTitle.isVisible = isVisible
            secondSection.isVisible = isVisible
            firstSectionTitle.text = if (isVisible) {
                getString(R.string.discounts_payers_addresses_section_title_in_list)
            } else {
                getString(R.string.discounts_payers_addresses_section_title)
            }
        }
    }

    /**
     * The view model is notified before super, which runs the default back handling.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The list is stopped after super.onDestroy has run.
        list.onStop()
    }

    /**
     * The toolbar home item goes through onBackPressed so the view model sees it too. Every item
     * is reported as handled by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Initializes the list with a configuration built from the view model's address id, converted
     * to Long when present. On a load error it hides the apply button container and shows a
     * full-screen error whose retry calls this method again. A null error code is reported as -1,
     * and returning true reports the error as handled.
     */
    fun loadAddressesList() {
        list.init(
                viewModel.getConfiguration(addressId = viewModel.addressId?.toLong()),
                object : AddressesFloxFlow.OnErrorListener {
                    override fun onError(code: Int?): Boolean {
                        this@AddressesHubActivity.buttonContainer.visibility = View.GONE
                        ErrorHandler.showScreenErrorFor(
                                container,
                                Throwable("Addresses list loading error with code: $code"),
                                ErrorContextBuilder("PMX", code
                                        ?: -1, javaClass.name).build(),
                                ScreenAction(
                                        getString(R.string.discounts_payers_addresses_list_error_retry_text)) {
                                    loadAddressesList()
                                })
                        return true
                    }
                }
        )
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
