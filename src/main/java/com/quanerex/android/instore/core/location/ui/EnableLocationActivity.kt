/*
 * Shows the location permission screen and routes permission, activity-result and location
 * outcomes to its presenter, which decides whether to fetch a location, open the next screen or
 * show a forced modal. The presenter's permission facade is subscribed to the PERMISSIONS_RESULT
 * topic in onCreate, then unsubscribed and its job's children cancelled in onDestroy, so those two
 * steps must stay paired. All three permission callbacks go through handlePermissionResult.
 * Location callbacks are pushed onto the UI thread through runnables.
 */
package com.quanerex.android.instore.core.location.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import androidx.core.content.ContextCompat
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.UiActionRunnable
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.instore.R
import com.quanerex.android.instore.buyerqr.ui.SwitchActionRunnable
import com.quanerex.android.instore.core.location.LocationCallback
import com.quanerex.android.instore.core.permissions.location.GpsStatusCheckerImpl
import com.quanerex.android.instore.core.tracking.TrackingHelper2
import com.quanerex.android.instore.core.tracking.TrackingPropertiesBuilder
import com.quanerex.android.instore.core.ui.base.BaseMvpActivity
import com.quanerex.android.instore.core.ui.toolbar.ToolbarUtils
import com.quanerex.android.instore.framework.di.location.LocationFactory
import com.quanerex.android.instore.framework.di.permissions.PermissionManagerFactory
import com.quanerex.android.instore.framework.ui.utils.permissions.ISPermissionKey
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionFacade
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionScreen
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError
import com.quanerex.android.uicomponents.mvp.MvpView
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Activity that handles enabling locations
 */
internal class EnableLocationActivity : BaseMvpActivity<LocationUiContract, EnableLocationPresenter>(),
    LocationUiContract, LocationCallback, PermissionScreen {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getScreenName(): String = "/ask_device_permission/location"

    /**
     * Overrides this to have access to PM result
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 102 re-checks the location permission through the facade, and that result
        // comes back through the PERMISSIONS_RESULT subscription. Code 1 continues only on
        // RESULT_OK. Any other code is ignored.
        when(requestCode) {
            102 -> {
                val permissionFacade = presenter.permissionFacade as PermissionFacade
                permissionFacade.checkPermission(ISPermissionKey.LOCATION, "shell")
            }
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The presenter's view is null once detached, and then nothing happens.
                    presenter.view?.let { (it as EnableLocationActivity).openGasStationShell() }
                }
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Tracking fires only on first creation, not when the activity is recreated from saved
        // state, so recreation does not send the screen event twice.
        if (savedInstanceState == null) {
            val trackingData = HashMap<String, String>()
            trackingData["context"] = "/instore"
            TrackingHelper2.trackPermissionEvent("screen", "/ask_device_permission/location",
                presenter.permissionEnabledKey, "device_permission", "user", trackingData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.instore_enable_location_permissions_screen)

        // The facade must be subscribed before any permission check runs, or check results
        // published on this topic would not reach it.
        val mobilePm = presenter.permissionFacade as PermissionFacade
        DataDispatcher.subscribe("PERMISSIONS_RESULT", mobilePm)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val actionBar = supportActionBar
        val icon = ContextCompat.getDrawable(this,
            com.quanerex.android.andesui.R.drawable.andes_white)
        if (getComponent(NavigationBehaviour::class.java) != null) {
            throw ClassCastException()
        }
        ToolbarUtils.configureBackArrow(actionBar, icon)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the onCreate subscription. Cancelling only the children leaves the facade's job
        // itself active.
        val permissionFacade = presenter.permissionFacade as PermissionFacade
        DataDispatcher.unsubscribe("PERMISSIONS_RESULT", permissionFacade)
        permissionFacade.job.children.forEach { it.cancel() }
    }

    override fun onRationalRequired() {
        // A rationale-required outcome is treated the same as a grant, just like
        // onPermissionEnabled(true).
        presenter.handlePermissionResult(true)
    }

    override fun onPermissionDenied() {
        // A denial takes the not-granted branch, which tracks a rejection and shows the forced
        // modal.
        presenter.handlePermissionResult(false)
    }

    override fun onPermissionEnabled(enabled: Boolean) {
        presenter.handlePermissionResult(enabled)
    }

    /**
     * The activity is passed in as the permission screen and as the context for the location
     * provider. The enabled-label string from resources becomes the presenter's
     * permissionEnabledKey, which is later used for tracking.
     */
    override fun createPresenter(): EnableLocationPresenter = EnableLocationPresenter(
        TrackingPropertiesBuilder(),
        resources.getString(R.string.instore_location_permission_enabled),
        PermissionManagerFactory.createPermissionManager(this, this),
        GpsStatusCheckerImpl(this),
        LocationFactory.createLocationProvider(this))

    override fun getMvpView(): MvpView = this

    /**
     * Builds a new map on each call, holding only the context entry.
     */
    override fun getTrackingParams(): MutableMap<String, String?> {
        return ConcurrentHashMap<String, String?>().apply { put("context", "/instore") }
    }

    /**
     * FLAG_ACTIVITY_FORWARD_RESULT hands any pending result on to the launched screen. finish()
     * then removes this screen from the back stack.
     */
    fun openGasStationShell() {
        SafeIntent(this, Uri.parse("meli://instore/gas_station/shell"))
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            }.also {
                startActivity(it)
            }
        overridePendingTransition(R.anim.instore_right_to_left, R.anim.instore_no_change_animation)
        finish()
    }

    /**
     * runOnUiThread runs the action at once on the main thread and posts it otherwise, so these
     * callbacks may arrive from any thread.
     */
    override fun onSuccess(geolocation: Geolocation) {
        runOnUiThread(SwitchActionRunnable(this, 1))
    }

    override fun onError(geolocationError: GeolocationError) {
        runOnUiThread(UiActionRunnable(this, geolocationError, 10))
    }
}
