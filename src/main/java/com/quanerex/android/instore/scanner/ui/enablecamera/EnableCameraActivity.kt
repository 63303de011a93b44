/*
 * Shows the camera-permission screen and decides whether to move on to the scanner or ask for the
 * permission. createPresenter builds the presenter from a tracker, the scanner deeplink, the
 * friction message and the permission facade. onCreate lays out the image, text and button and
 * subscribes the facade to "PERMISSIONS_RESULT" on DataDispatcher. onDestroy unsubscribes that
 * same instance and cancels the children of the facade's job, so the two calls must stay paired. A
 * friction event is tracked only on a fresh launch, and the PermissionScreen2 callbacks send
 * denials to tracking and rationale requests to the presenter.
 */
package com.quanerex.android.instore.scanner.ui.enablecamera

import android.os.Bundle
import android.widget.ImageView
import com.google.android.gms.internal.mlkit_vision_common.F4
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.ResourceLayouts
import com.quanerex.android.instore.StringResources
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.deeplink.UriDeeplink
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MelidataTracker2
import com.quanerex.android.instore.core.ui.base.BaseMvpActivity
import com.quanerex.android.instore.core.utils.loadImageOrUrl
import com.quanerex.android.instore.framework.di.permissions.PermissionManagerFactory
import com.quanerex.android.instore.framework.ui.utils.permissions.ISPermissionKey
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionFacade
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionScreen2
import com.quanerex.android.instore.reviews.error.ActionClickListener
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.uicomponents.mvp.MvpView
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class EnableCameraActivity : BaseMvpActivity<EnableCameraContract, EnableCameraPresenter>(), EnableCameraContract,
    PermissionScreen2 {

    public override fun createPresenter(): EnableCameraPresenter {
        // The tracker wraps a TrackOrchestrator over MelidataTracker2, the current session
        // (created here if none exists yet) and the tracking provider's additional info, all read
        // once when the presenter is built.
        val tracker = EnableCameraTracker(
            TrackOrchestrator(MelidataTracker2()),
            SessionManagerUtil
                .getInstance()
                .sessionRepository
                .getOrCreateSession(),
            TrackingProviderHolder.getTrackingProvider().additionalInfoProvider.getAdditionalInfo()
        )
        // The presenter later asks this factory for the scanner URI when it navigates after a
        // grant.
        val scannerDeeplinkFactory = UriDeeplink(getString(StringResources.instore_scanner_deepLink))
        val frictionMessage = resources.getString(StringResources.instore_camera_permission_enabled)
        // The activity is passed both as context and as permissionScreen, which lets the facade
        // call back into this activity's PermissionScreen2 methods.
        val permissionFacade = PermissionManagerFactory.createPermissionManager(this, permissionScreen = this)

        return EnableCameraPresenter(tracker, scannerDeeplinkFactory, frictionMessage, permissionFacade)
    }

    override fun getMvpView(): MvpView = this

    /**
     * Each call returns a new map holding only the "/instore" context, and a ConcurrentHashMap
     * rejects null keys and values.
     */
    override fun getAdditionalTrackingData(): MutableMap<String, Any> = ConcurrentHashMap<String, Any>().apply {
            this["context"] = "/instore"
        }

    override fun getScreenName(): String = "/ask_device_permission/camera"

    /**
     * Adds a back action to the action bar and turns on operator support, but only if a
     * CollaboratorComponent is present; otherwise the safe call skips it.
     */
    override fun onBehavioursCreated(behaviours: BehaviourCollection) {
        super.onBehavioursCreated(behaviours)
        behaviours.addBehaviour(
            ActionBarBehaviour(ActionBarBehaviour.Builder().withAction(ActionBarComponent.Action.BACK))
        )
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceLayouts.instore_enable_permissions_screen)

        // Any navigation behaviour attached here fails the expected cast
        if (getComponent(NavigationBehaviour2::class.java) != null) {
            throw ClassCastException()
        }
        // The !! throws if the theme provides no action bar, so the layout must keep one.
        supportActionBar!!.setTitle(StringResources.instore_label_scan)

        findViewById<ImageView>(ResourceIds.instore_enable_permission_image).loadImageOrUrl(
            "instore_camera_permission"
        )

        findViewById<AndesTextView>(ResourceIds.instore_enable_permission_button_text).text = getText(
            StringResources.instore_camera_permission_enabled
        )

        findViewById<AndesButton>(ResourceIds.instore_enable_permission_button).apply {
            text = getString(StringResources.instore_enable_label)
            setOnClickListener(ActionClickListener(this@EnableCameraActivity, 2))
        }

        (presenter.permissionFacade as PermissionFacade).apply {
            // The presenter stores the facade as a PermissionHandler, so the cast throws if the
            // factory returns another type. Subscribing under "PERMISSIONS_RESULT" is how the
            // facade gets permission results from DataDispatcher.
            DataDispatcher.subscribe(
                "PERMISSIONS_RESULT",
                this
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        (presenter.permissionFacade as PermissionFacade).apply {
            // The key and instance must match the subscription made in onCreate, or the facade
            // stays registered after the activity is gone.
            DataDispatcher.unsubscribe(
                "PERMISSIONS_RESULT",
                this
            )
            // Only the job's children are cancelled, not the job itself.
            job.children.forEach { it.cancel() }
        }
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A restored state means the screen was only recreated, so the friction event is not sent
        // again, for example after a rotation.
        presenter.run { if (savedInstanceState != null) {
                // do nothing
            } else {
                val contextData = HashMap<String, Any>()
                contextData["context"] = "/instore"
                val frictionData = HashMap<String, Any>()
                frictionData["id"] = "device_permission"
                frictionData["path"] = "/ask_device_permission/camera"
                frictionData["message"] = frictionMessage
                frictionData["style"] = "screen"
                frictionData["extra_info"] = enableCameraTracker.buildExtraInfo(true, false, contextData)
                frictionData["attributable_to"] = "user"
                // Sends the friction map to the "/friction" path as an "event", carrying the
                // screen path, the friction message and the extra info built above.
                enableCameraTracker.track(
                    enableCameraTracker.buildTrackEvent("/friction", "event", frictionData, false, null)
                )
            }
        }
    }

    /**
     * Nothing happens once the activity is finishing or destroyed. If permission is granted, the
     * presenter navigates to the scanner; otherwise the facade requests CAMERA under "scanner",
     * using the camera dialog title, message and image name.
     */
    override fun setPermissionsEnabled(permissionGranted: Boolean) {
        presenter.run {
            (getView() as EnableCameraActivity?)?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                if (permissionGranted) {
                    onPermissionGranted()
                } else {
                    (getView() as EnableCameraActivity?)?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
                        (permissionFacade as PermissionFacade).requestPermission(
                            ISPermissionKey.CAMERA,
                            "scanner",
                            F4.a(
                                getString(StringResources.instore_permission_dialog_camera_title),
                                getString(StringResources.instore_permission_dialog_camera_msg),
                                "instore_camera_permission"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Tracks a "/rejected" event with the same arguments as the granted event in the presenter,
     * differing only in the path.
     */
    override fun onPermissionDenied() {
        presenter.run {
            val contextData = HashMap<String, Any>()
            contextData["context"] = "/instore"
            enableCameraTracker.track(
                enableCameraTracker.buildTrackEvent(
                    "/ask_device_permission/camera/rejected", "event", contextData, true, null
                )
            )
        }
    }

    /**
     * Goes straight to the presenter's grant path, which tracks a granted event and opens the
     * scanner.
     */
    override fun showRationale() {
        presenter.onPermissionGranted()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
