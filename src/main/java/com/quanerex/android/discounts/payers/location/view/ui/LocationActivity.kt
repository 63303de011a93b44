/*
 * Shows the screen that asks the user to enable location, and finishes once location settings are
 * satisfied. onCreate binds the views, keeps the data URI's fragment for tracking, wires the back
 * button to a LocationClickListener and records a friction for the permission prompt. A permission
 * grant in onRequestPermissionsResult or a return in onActivityResult either finishes at once
 * through onSettingsSatisfied or opens a LocationSettingsResolver. This activity serves as both
 * the host and the listener of that resolver. Every successful exit goes through
 * finishWithAnimation, which picks the closing animation from an intent extra.
 */
package com.quanerex.android.discounts.payers.location.view.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.core.behaviour.MelidataBehaviourConfiguration
import com.quanerex.android.discounts.payers.core.di.DependencyProvider
import com.quanerex.android.discounts.payers.core.tracking.melidata.friction.FrictionTrack
import com.quanerex.android.discounts.payers.core.utils.LocationUtils
import com.quanerex.android.discounts.payers.location.tracking.LocationRequestTracker
import com.quanerex.android.discounts.payers.location.view.alert.LocationAlertListener
import com.quanerex.android.discounts.payers.location.view.alert.LocationSettingsResolver
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.ui.widgets.MeliButton
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity

internal open class LocationActivity : MvpAbstractActivity<LocationView, LocationPresenter>(), LocationView,
    LocationAlertListener {

    private var enableLocationButton: MeliButton? = null
    private var backButton: ImageView? = null
    private var locationImage: CanvasImageView? = null
    /**
     * Fragment of the launching intent's data URI, null when there is no data or no fragment;
     * onSettingsSatisfied hands it to the presenter for tracking.
     */
    private var uriFragment: String? = null
    /**
     * Read by LocationClickListener as the view it hands to its workflow; while this is null, that
     * branch of a click does nothing.
     */
    var permissionContainer: View? = null

    /**
     * Set last in onCreate. The result callbacks and LocationClickListener read it, so reaching
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var locationUtils: LocationUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.discounts_payers_enable_location)

        permissionContainer = findViewById(R.id.location_permission_container)

        locationImage = findViewById(R.id.discounts_payers_location_image)
        enableLocationButton = findViewById(R.id.enable_location_button)
        backButton = findViewById(R.id.discounts_payers_back)

        // For a data URI ending in #home, uriFragment becomes home.
        intent.data?.let { uri -> uriFragment = uri.fragment }
        // A navigation component is not supported on this screen.
        if (getComponent(com.quanerex.android.commons.core.behaviour.navigation.a::class.java) != null) {
            throw ClassCastException()
        }
        backButton?.setOnClickListener(
            LocationClickListener(
                this,
                BACK_CLICK_ACTION
            )
        )

        supportActionBar?.h()

        val subtitle = getString(R.string.discounts_payers_location_permission_message_babelctx_pm_delivery)
        // Runs on every onCreate, so recreating the activity records the friction again.
        presenter.tracker.tracker.trackFriction(
            FrictionTrack(
                FrictionTrack.Builder(
                    "/proximity/delivery/request_location",
                    "device_permission",
                    "user",
                    "screen"
                ).apply { message(subtitle) }
            )
        )
        locationUtils = LocationUtils(this)
    }

    /***********************************
     ****         OVERRIDES          ****
     ***********************************/
    override fun createPresenter(): LocationPresenter =
        DependencyProvider.provideLocationDiModule().apply {
            val appContext = applicationContext
            // Reuses a tracker already on the module and otherwise stores a new one there, so the
            // non-null assertion below holds.
            locationTracker = locationTracker ?: LocationRequestTracker(
                coreComponent.provideTracker(appContext)
            )
        }.let {
            LocationPresenter(
                it.locationTracker!!,
                it.coreComponent.provideDeliverySessionTracker(applicationContext),
                LocationUtils(applicationContext)
            )
        }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // With location already enabled, nothing below runs, whatever was granted.
        if (locationUtils.isLocationEnabled(this)) return
        when (requestCode) {
            LOCATION_REQUEST_CODE -> {
                //If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()) {
                    // Either fine or coarse being granted is enough: grantResults of denied then
                    // granted sets anyGranted on the second entry.
                    var anyGranted = false
                    for (grantResult in grantResults) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            anyGranted = true
                            break
                        }
                    }

                    if (anyGranted) {
                        if (presenter.isViewAttached()) {
                            if (presenter.permissionChecker.isSettingsSatisfied()) {
                                (presenter.view as LocationActivity).onSettingsSatisfied()
                            } else if (presenter.isViewAttached()) {
                                val locationActivity = presenter.view as LocationActivity
                                try {
                                    // The activity is passed both as the host and as its
                                    // LocationAlertListener.
                                    LocationSettingsResolver(locationActivity, locationActivity).show()
                                } catch (e: IllegalStateException) {
                                    // The alert can't be shown anymore.
                                } catch (e: WindowManager.BadTokenException) {
                                    // The alert can't be shown anymore.
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Returning from request 102 with the permission now held but location still off
            // reopens the settings resolver.
            PERMISSION_REQUEST_CODE -> {
                if (presenter.permissionChecker.hasLocationPermission()) {
                    // This return leaves the whole method, so the resolution check at the end is
                    // skipped too.
                    if (locationUtils.isLocationEnabled(this)) return
                    if (presenter.isViewAttached()) {
                        val locationActivity = presenter.view as LocationActivity
                        try {
                            LocationSettingsResolver(locationActivity, locationActivity).show()
                        } catch (e: IllegalStateException) {
                            // The alert can't be shown anymore.
                        } catch (e: WindowManager.BadTokenException) {
                            // The alert can't be shown anymore.
                        }
                    }
                }
            }
        }
        // RESOLUTION_REQUEST_CODE shares the value 1 with LOCATION_REQUEST_CODE; only the callback
        // that receives a code tells them apart. A resolution that ends with any result other than
        // RESULT_OK leaves the screen open.
        if (requestCode == RESOLUTION_REQUEST_CODE && resultCode == RESULT_OK) {
            onSettingsSatisfied()
        }
    }

    override fun onBackPressed() {
        // The presenter hears about the back press before the default handling finishes the
        // activity.
        presenter.onBackPressed()
        super.onBackPressed()
    }

    final override fun getMvpView(): com.quanerex.android.uicomponents.mvp.c = this

    override fun onBehavioursCreated(behaviourCollection: com.quanerex.android.commons.core.behaviour.a) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.a(MelidataBehaviour::class.java)?.melidataConfiguration =
            MelidataBehaviourConfiguration(null)
    }

    /***********************************
     ****  UI INTERFACE METHODS      ****
     ***********************************/

    override fun onSettingsSatisfied() {
        // Tracks the result with the stored fragment before closing.
        presenter.trackPermissionResult(uriFragment)
        finishWithAnimation(RESULT_OK)
    }

    internal fun finishWithAnimation(resultCode: Int) {
        // Read before the intent is replaced below, since the blank Intent no longer carries the
        // extra.
        val isModalLocation = intent.getBooleanExtra(
            BOTTOM_TOP_ANIMATION_KEY,
            false
        )
        // From here on, getIntent returns an empty Intent without data or extras.
        intent = Intent()
        setResult(resultCode)
        finish()

        // animation
        if (resultCode == RESULT_OK && isModalLocation) {
            // Chosen only for an OK result on a modal launch. A cancelled close, or any non-modal
            // launch, uses the side slide below.
            overridePendingTransition(
                R.anim.discounts_payers_static_background,
                R.anim.discounts_payers_modal_slide_out_top_bottom
            )
        } else {
            overridePendingTransition(
                R.anim.discounts_payers_slide_from_right,
                R.anim.discounts_payers_slide_to_left
            )
        }
    }

    companion object {
        /**
         * The only action value LocationClickListener tests for; any other value makes a click
         * take the enable path.
         */
        internal const val BACK_CLICK_ACTION = 0
        internal const val LOCATION_REQUEST_CODE = 1
        private const val PERMISSION_REQUEST_CODE = 102
        private const val RESOLUTION_REQUEST_CODE = 1
        private const val BOTTOM_TOP_ANIMATION_KEY = "BOTTOM_TOP_ANIMATION"
    }
}
