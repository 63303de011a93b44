/*
 * Builds the error presenter from intent extras, preferring a serialized StoreResponse over the
 * separate additional_info and tracking_info extras. It passes the masking flag's state to the
 * presenter as extendedTracking. onCreate sets the layout that the presenter's findViewById
 * lookups depend on, then configures the header. Back presses send a track under the error path
 * before the normal back handling runs.
 */
package com.quanerex.android.instore.error.ui

import android.os.Bundle
import android.view.View
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.ResourceLayouts
import com.quanerex.android.instore.commons.mask.flag.MaskSensitiveDataFlag
import com.quanerex.android.instore.commons.view.ui.ISHeader
import com.quanerex.android.instore.core.di.AppComponent
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.tracking.TrackingHelper2
import com.quanerex.android.instore.core.tracking.TrackingPropertiesBuilder
import com.quanerex.android.instore.core.ui.base.BaseMvpActivity
import com.quanerex.android.instore.dtos.Action
import com.quanerex.android.instore.dtos.AdditionalInfo
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.defaultNavigationBar
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

/**
 * Activity that shows a generic error screen built from the received additional info.
 */
class GenericErrorScreenActivityKT : BaseMvpActivity<ErrorView2, ErrorPresenter2>(),
    ErrorView2 {
    override fun createPresenter(): ErrorPresenter2 {
        // When a store_response extra is present, its additionalInfo and trackingInfo are used and
        // the separate extras are ignored. A null additional info leaves the screen with only the
        // layout's defaults.
        val storeResponse = intent.getSerializableExtra("store_response") as StoreResponse?
        val component = ProviderSingleton.getProvider(this) as AppComponent
        // The mask flag is created lazily the first time it is needed
        if (component.maskSensitiveDataFlag == null) {
            val contextModule = component.contextModule
            // The flag is stored on the shared AppComponent, so later calls reuse the same
            // instance.
            component.maskSensitiveDataFlag = MaskSensitiveDataFlag(contextModule.context, FeatureFlagChecker)
        }
        // The !! holds because the block above assigns the flag whenever it is missing.
        val shouldMaskSensitiveData = component.maskSensitiveDataFlag!!.isEnabled()
        return if (storeResponse == null) {
            ErrorPresenter2(
                intent.getSerializableExtra("additional_info") as AdditionalInfo?,
                TrackingPropertiesBuilder(),
                intent.getSerializableExtra("tracking_info") as TrackingInfo?,
                shouldMaskSensitiveData
            )
        } else {
            ErrorPresenter2(
                storeResponse.additionalInfo,
                TrackingPropertiesBuilder(),
                storeResponse.trackingInfo,
                shouldMaskSensitiveData
            )
        }
    }

    override fun onBackPressed() {
        val trackingInfo =
            TrackingInfo.getOrDefault(
                presenter.trackingInfo
            )
        // The back path is the screen path plus "/back", for example "/instore/error/qr/back". It
        // carries only the unknown entries as properties and is sent before super.onBackPressed
        // runs.
        TrackingHelper2.sendTrack(
            "/instore/error/" + TrackingHelper2.getWellKnownValue(trackingInfo, "screen_track_id") + "/back",
            trackingInfo.unknownEntries
        )
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initComponents and the toolbar lookup, because both find
        // views in it.
        setContentView(ResourceLayouts.instore_qr_error)
        initComponents()
        findViewById<ISHeader>(ResourceIds.toolbar)
            .setup(this, ISNavigationBar.defaultNavigationBar, ToolbarConfiguration.Action.BACK)
    }

    override fun getMvpView(): ErrorView2 {
        return this
    }

    companion object {
        @JvmStatic
        fun configureButton(
            button: AndesButton,
            buttonType: String,
            actions: List<Action>,
            clickListener: View.OnClickListener
        ) {
            // Every action is checked, so when types repeat the last match sets the label. With no
            // match, the button's visibility and listener stay as the layout defines them.
            for (action in actions) {
                if (buttonType == action.type) {
                    button.visibility = View.VISIBLE
                    button.text = action.label
                    button.setOnClickListener(clickListener)
                }
            }
        }
    }
}
