/*
 * Hosts a first-use screen that gets its content from a JSON "data" query parameter on the
 * launching deeplink. It turns the view model's one-shot events into Android actions: opening
 * deeplinks, requesting location permission, or closing. The location flow loops back on itself.
 * requestLocationPermission either reports an existing grant, shows the settings resolver, or asks
 * the permissions manager. The settings callbacks, permission results and request-code-1 activity
 * results all call back into it. Addresses picked through an "addresses_hub" deeplink come back on
 * request code 99 and go to the view model, which then emits an event that closes the screen.
 */
package com.quanerex.android.discounts.payers.addresses.ftu.view

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.internal.mlkit_vision_face.d3
import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.commons.ViewModelFactory
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModel
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.discounts.payers.commons.view.ui.ProximityAndesModalBuilder
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.core.utils.LocationUtils
import com.quanerex.android.discounts.payers.location.view.alert.LocationAlertListener
import com.quanerex.android.discounts.payers.location.view.alert.LocationSettingsResolver
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import java.util.EnumMap

@Deprecated(
    message = "This class is deprecated and will be removed in future versions."
)
class FtuActivity : BaseViewModelActivity<FtuViewModel>(), LocationAlertListener {

    private lateinit var container: LinearLayout
    private lateinit var locationUtils: LocationUtils

    private var modalBuilder: ProximityAndesModalBuilder.PermissionsDialogBuilder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.discounts_payers_ftu_activity)
        locationUtils = LocationUtils(this)
        container = findViewById(R.id.ftu_activity_container)
        supportActionBar?.h()
        // Deeplink data is parsed only on a fresh start. After recreation the provider returns the
        // same view model, so the modal event and view tracking are not sent again.
        savedInstanceState ?: run {
            viewModel.onGetDeeplinkData(intent?.data?.getQueryParameter("data"))
        }
        locationUtils = LocationUtils(this)
    }

    /**
     * Has three outcomes. An existing grant is only tracked as enabled. Otherwise the location
     * alert is shown, with an IllegalStateException from show() ignored, or the permission is
     * requested through the permissions manager. The request is tracked in both non-granted
     * branches.
     */
    private fun requestLocationPermission() {
        val locationUtils = LocationUtils(this)
        if (locationUtils.hasLocationPermission()) viewModel.onLocationPermissionsEnable()
        else {
            if (locationUtils.shouldShowLocationAlert()) {
                try {
                    LocationSettingsResolver(this, this).show()
                } catch (ex: IllegalStateException) {
                    // Do nothing
                }
            } else {
                val options = EnumMap<OptionType, String>(OptionType::class.java)
                options[OptionType.PROJECT] = "discounts-center-android"

                val permissions = arrayOf<Permission>(Permission.AccessFineLocation)
                // Uses the activity's field, not the local instance declared at the top of this
                // method.
                this.locationUtils.permissionsManager.requestPermissions(options, permissions)

                d3.c(this) { }
            }
            viewModel.trackRequestLocation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observers are bound to this activity as lifecycle owner, so LiveData delivers only while
        // it is at least started. AddressRetrieved closes the screen just like BackPressed and
        // ignores its deeplink. Retry falls to the else branch.
        viewModel.event.observe(this) { viewEvent ->
            when (viewEvent) {
                is FtuEvent.BackPressed -> onBackPressed()
                is FtuEvent.OpenDeeplink -> openDeeplink(viewEvent.deeplink)
                is FtuEvent.ShowPermissions -> requestLocationPermission()
                is FtuEvent.AddressRetrieved -> onBackPressed()
                is FtuEvent.LoadModalContent -> viewEvent.loadContent()
                is FtuEvent.AllowLocation -> finish()
                else -> Unit
            }
        }
        viewModel.snackbarMessage.observe(this) { message -> container.showMessage(message) }
        // The request code 1 used here is matched in onActivityResult, where a successful
        // resolution restarts the permission flow.
        viewModel.exception.observe(this) { if (it is ResolvableApiException) it.startResolutionForResult(this, 1) }
    }

    override fun onSettingsSatisfied() {
        requestLocationPermission()
    }

    override fun onLocationResolved() {
        requestLocationPermission()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results that arrive after the activity became invalid are dropped before any branch
        // runs.
        if (locationUtils.isActivityInvalid(this)) return
        // Any granted entry for code 1 re-enters requestLocationPermission, which checks
        // hasLocationPermission again and then tracks or prompts.
        if (requestCode == 1 && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            requestLocationPermission()
            return
        }
        // A denial shows the rationale modal only when shouldShowLocationRationale() is true. It
        // is tracked as disabled either way.
        if (grantResults.any { it == PackageManager.PERMISSION_DENIED }) {
            if (shouldShowLocationRationale()) {
                modalBuilder = ProximityAndesModalBuilder.PermissionsDialogBuilder(this, viewModel)
                modalBuilder?.modal?.show(this)
            }
            viewModel.onLocationPermissionDenied()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Validity is checked only for the resolution result, not for the address result
            // below.
            if (locationUtils.isActivityInvalid(this)) return
            requestLocationPermission()
        }
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            // The address is read from the hub extra first, then from the form flow response. If
            // neither yields an AddressModel, the method returns without notifying the view model.
            val address = data?.getSerializableExtra("ADDRESSES_HUB_ACTIVITY_RESULT_ADDRESS_EXTRA") as? AddressModel
                ?: (data?.getSerializableExtra("ADDRESSES_FORM_FLOW_ADDRESSES_RESPONSE_EXTRA") as? AddressesFloxFlow.Response)?.address
                ?: return

            viewModel.onAddressesResponse(address)
        }
    }

    private fun openDeeplink(deeplink: String) {
        // Only deeplinks containing "addresses_hub" are started for a result, with code 99 matched
        // in onActivityResult. All others are opened without expecting a result.
        if (deeplink.contains("addresses_hub")) {
            ActionLauncher.openForResult(this, deeplink, 99, null)
        } else {
            ActionLauncher.open(this, deeplink)
        }
    }

    /**
     * The factory lambda runs only when the provider holds no FtuViewModel for this activity;
     * otherwise the retained instance is returned.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            this,
            ViewModelFactory { FtuDependencyFactory.createFtuViewModel() }
        ).get(FtuViewModel::class.java)
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
