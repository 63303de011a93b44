/*
 * Runs a Bluetooth permission screen in front of an in-store flow. It reads the store response and
 * the required action from JSON query parameters, then draws the title, icon, message and button
 * from that action. It asks the permissions manager for Bluetooth access straight away. Permission
 * callbacks go through requestBluetooth, which does one of three things: continues via the
 * presenter, shows a forced permission modal, or asks the system to turn Bluetooth on and handles
 * the answer in onActivityResult. The screen is left through openDeeplink, runMobileAction or
 * launchPaymentFlow. For the Activity's lifetime the permissions manager stays subscribed under
 * the "PERMISSIONS_RESULT" dispatcher key.
 */
package com.quanerex.android.instore.requiredactions.bluetooth.ui

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.f5
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent
import com.quanerex.android.commons.utils.generics.LayoutUtil
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.instore.R
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.checkout.px.PXComponent
import com.quanerex.android.instore.commons.mask.flag.MaskFeatureFlag
import com.quanerex.android.instore.core.configuration.ExternalConfiguration
import com.quanerex.android.instore.core.di.AppDependencies
import com.quanerex.android.instore.core.di.DependencyContainer
import com.quanerex.android.instore.core.di.DiContainerFactory
import com.quanerex.android.instore.core.di.TrackingDependencies
import com.quanerex.android.instore.core.tracking.TrackingHelper
import com.quanerex.android.instore.core.tracking.TrackingInfoProvider
import com.quanerex.android.instore.core.tracking.TrackingMapFactory
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackingOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.DefaultMiddleTracker
import com.quanerex.android.instore.core.ui.base.BaseMvpActivity
import com.quanerex.android.instore.core.utils.DeeplinkIntentUtils
import com.quanerex.android.instore.core.utils.ImageResourceUtils
import com.quanerex.android.instore.dtos.AdditionalInfo
import com.quanerex.android.instore.dtos.RequiredAction
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.framework.di.permissions.PermissionsDiFactory
import com.quanerex.android.instore.framework.ui.utils.mobileactions.MobileActionLauncher
import com.quanerex.android.instore.framework.ui.utils.permissions.ISPermissionKey
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionResultListener
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionsManager
import com.quanerex.android.instore.requiredactions.bluetooth.flag.BluetoothFeatureFlag
import com.quanerex.android.instore.requiredactions.bluetooth.tracker.BluetoothTracker
import com.quanerex.android.instore.session.SessionInfoProvider
import com.quanerex.android.instore.session.SessionManager
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.mvp.MvpView

class BluetoothActivity :
    BaseMvpActivity<BluetoothView, BluetoothPresenter>(),
    BluetoothView,
    PermissionResultListener {

    /**
     * Cast to DependencyContainer wherever gson, the dispatcher or the context holder is needed.
     * It is assigned first in onCreate because createPresenter reads it.
     */
    lateinit var diComponent: AppDependencies
    lateinit var spinner: AndesProgressIndicatorIndeterminate
    lateinit var permissionsLayout: LinearLayout
    /**
     * Parsed from the "store_response" query parameter. createPresenter, onActivityResult and the
     * tracking in onFirstLoad all read it.
     */
    lateinit var storeResponse: StoreResponse
    /**
     * Kept from the parsed "required_action" JSON. It supplies the screen title, icon, message and
     * button label, and the message tracked in onFirstLoad.
     */
    lateinit var additionalInfo: AdditionalInfo
    lateinit var trackingMapFactory: TrackingMapFactory

    companion object {
        /**
         * Passed as both the enter and the exit animation id to overridePendingTransition, where 0
         * means no animation.
         */
        const val DEFAULT_FLAGS = 0
    }

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // diComponent and storeResponse are set before super.onCreate because createPresenter
        // reads both, so they must exist before any presenter is created.
        diComponent = DiContainerFactory.create(this)
        storeResponse =
            (diComponent as DependencyContainer).gson().fromJson(intent.data.getQueryParameter("store_response"), StoreResponse::class.java)
        // Only additionalInfo is kept from the parsed RequiredAction; the rest of that object is
        // dropped.
        additionalInfo = (diComponent as DependencyContainer).gson().fromJson(
            intent.data.getQueryParameter("required_action"),
            RequiredAction::class.java
        ).additionalInfo
        super.onCreate(savedInstanceState)

        setContentView(R.layout.instore_enable_permissions_screen)

        trackingMapFactory = TrackingMapFactory()

        dispatchFirstLoad()
        spinner = findViewById(R.id.instore_enable_permission_spinner)
        permissionsLayout = findViewById(R.id.instore_permissions_layout)
        // This is the same manager instance the presenter holds. onDestroy unsubscribes it under
        // the same "PERMISSIONS_RESULT" key.
        val permissionsManager = getPresenter().permissionsManager as PermissionsManager
        DataDispatcher.dispatcher.subscribe("PERMISSIONS_RESULT", permissionsManager)

        val navigationComponent: NavigationComponent? = getComponent(NavigationComponent::class.java)
        navigationComponent?.setStyle(NavigationComponent.Style.BACK)

        // Must run after setContentView, because it looks up views from the inflated layout.
        setPermissionsScreenAppearance(additionalInfo)

        // The spinner and the layout faded to alpha 0.3 mark the pending request. onStop and
        // showBluetoothSettingsUi undo both.
        spinner.visibility = View.VISIBLE
        LayoutUtil.fadeLayoutToLowAlpha(permissionsLayout, 0.3f)
        permissionsManager.request(ISPermissionKey.BLUETOOTH, "vending")
    }

    override fun onDestroy() {
        super.onDestroy()
        val permissionsManager = getPresenter().permissionsManager as PermissionsManager
        DataDispatcher.dispatcher.unsubscribe("PERMISSIONS_RESULT", permissionsManager)
        // Cancels each child coroutine of the manager's job; by coroutine rules this leaves the
        // parent job itself active.
        for (child in permissionsManager.job.children) {
            child.cancel()
        }
    }

    override fun onStop() {
        super.onStop()
        spinner.visibility = View.GONE
        LayoutUtil.fadeLayoutToFullAlpha(permissionsLayout)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Adds the PX behaviour that launchPaymentFlow reaches through
        // getComponent(PXComponent::class.java), and a back action for the action bar.
        behaviourCollection.add(PXBehaviour())
        val builder = ActionBarBehaviour.Builder().withAction(ActionBarComponent.Action.BACK)
        behaviourCollection.addBehaviour(builder)
    }
    // endregion

    // region permissions manager
    override fun onPermissionChecked(permissionGranted: Boolean) = requestBluetooth(permissionGranted)
    override fun onPermissionGranted() = requestBluetooth(true)
    /**
     * The outcome depends on the inputs. Granted with an enabled adapter tracks "granted" and
     * proceeds. Not granted always shows the permission modal. Granted but with Bluetooth off, or
     * with no adapter (a null adapter makes the check false), resets the layout and asks the
     * system to enable Bluetooth. Nothing happens once the Activity is finishing or destroyed.
     */
    fun requestBluetooth(permissionGranted: Boolean) {
        if (isActivityAlive()) {
            val isPermissionGranted = permissionGranted && BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
            if (isPermissionGranted) {
                TrackingHelper.trackEvent("/ask_device_permission/bluetooth/granted")
                getPresenter().proceed()
            } else if (BluetoothAdapter.getDefaultAdapter()?.isEnabled == true || !permissionGranted) {
                showPermissionDialog()
            } else {
                // The UI reset is posted to the main thread, while the enable request below starts
                // directly.
                this@BluetoothActivity.runOnUiThread { showBluetoothSettingsUi() }
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
                // onActivityResult checks for this request code, 1215, to recognise the answer to
                // the enable request.
                startActivityForResult(intent, 1215)
            }
        }
    }

    override fun onPermissionRejected() {
        TrackingHelper.trackEvent("/ask_device_permission/bluetooth/rejected")
        showPermissionDialog()
    }
    // endregion

    override fun createPresenter(): BluetoothPresenter {
        // Needs diComponent and storeResponse to be set already. The permissions manager built
        // here becomes the presenter's, and the other members reach it through
        // getPresenter().permissionsManager cast to PermissionsManager.
        val info = (TrackingDependencies.instance().trackingProvider() as TrackingInfoProvider).additionalInfo()
        val permissionsManager = PermissionsDiFactory.create(this, this)
        val container = diComponent as DependencyContainer
        return BluetoothPresenter(
            storeResponse,
            container.gson(),
            container.dispatcher(),
            BluetoothTracker(
                TrackingOrchestrator(DefaultMiddleTracker()),
                (SessionManager.session().trackingDataProvider() as SessionInfoProvider).sessionInfo(),
                info
            ),
            BluetoothFeatureFlag(container.contextHolder.context, FeatureFlagChecker),
            permissionsManager,
        )
    }

    override val mvpView: MvpView
        get() = this

    override fun getMelidataData(): Map<String, String> = mapOf("context" to "/instore")

    override fun getActivityContext(): Context = this

    override fun getScreenName(): String = "/ask_device_permission/bluetooth"

    // region navigation
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isActivityAlive()) {
            // Only the Bluetooth enable request is handled. RESULT_OK continues through the
            // presenter, and any other result, such as a refusal, runs the store response's mobile
            // action instead.
            if (requestCode == 1215) {
                if (resultCode == Activity.RESULT_OK) {
                    getPresenter().proceed()
                } else {
                    runOnUiThread { runMobileAction(storeResponse) }
                }
            }
        }
    }

    /**
     * Guards the permission and result callbacks so they neither touch views nor start screens
     * after finish() or destruction.
     */
    fun isActivityAlive() = !isFinishing && !isDestroyed

    override fun launchPaymentFlow(
        checkoutData: CheckoutData,
        trackingInfo: TrackingInfo,
        configuration: ExternalConfiguration,
    ) {
        getComponent(PXComponent::class.java).launchLazyPaymentFlow(checkoutData, trackingInfo, configuration)
    }

    override fun openDeeplink(storeResponse: StoreResponse) {
        // The intent counts as internal when it targets this app's package, and only then is
        // storeResponse attached as an extra. FORWARD_RESULT passes the duty of returning a result
        // to the launched screen, and this one finishes without a transition.
        val intent = DeeplinkIntentUtils.parseIntentForProxy(SafeIntent(this, Uri.parse(storeResponse.deepLink)), this)
        val internalDeepLink = packageName == intent.`package`
        if (internalDeepLink) {
            intent.putExtra("store_response", storeResponse)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
        overridePendingTransition(DEFAULT_FLAGS, DEFAULT_FLAGS)
        finish()
    }

    override fun runMobileAction(storeResponse: StoreResponse) {
        // Does nothing when mobileAction is null. Otherwise it launches the action's deeplink with
        // its arguments and loading option, tied to this Activity's lifecycleScope.
        storeResponse
            .mobileAction
            ?.let {
                MobileActionLauncher.launch(
                    this,
                    it.deepLink,
                    it.arguments,
                    it.providesLoading,
                    lifecycleScope,
                )
            }
    }
    // endregion

    // region permission dialog
    private fun setPermissionsScreenAppearance(additionalInfo: AdditionalInfo) {
        supportActionBar?.setTitle(additionalInfo.title)

        val imageView = findViewById<ImageView>(R.id.instore_enable_permission_image)
        val imageResId = ImageResourceUtils.getResourceId(resources, additionalInfo.icon, packageName)
        // A zero id from the lookup sends the raw icon value to ImageResourceUtils.setImage. Any
        // non-zero id is loaded as a local resource through CanvasManager.
        if (imageResId == 0) {
            ImageResourceUtils.setImage(imageView, additionalInfo.icon, true)
        } else {
            CanvasManager.getInstance().loadImage(this, imageResId, imageView)
        }

        findViewById<AndesTextView>(R.id.instore_enable_permission_button_text).text = additionalInfo.message

        findViewById<AndesButton>(R.id.instore_enable_permission_button).apply {
            // Expects at least one action, because indexing an empty list throws. A click repeats
            // the same permission request made in onCreate.
            text = additionalInfo.actions[0].label
            setOnClickListener {
                (getPresenter().permissionsManager as PermissionsManager).request(ISPermissionKey.BLUETOOTH, "vending")
            }
        }
    }

    fun showPermissionDialog() {
        // Builds the modal from two string resources and the fixed "instore_bluetooth_device"
        // value. It is then passed to requestWithModal with the same permission key and "vending"
        // argument used everywhere else.
        val modal: ForcedModal = f5.c(
            getString(R.string.instore_permission_dialog_nearby_title),
            getString(R.string.instore_permission_dialog_nearby_msg),
            "instore_bluetooth_device",
        )

        (getPresenter().permissionsManager as PermissionsManager).requestWithModal(ISPermissionKey.BLUETOOTH, "vending", modal)
    }
    // endregion

    // region device UI for permission modal
    private fun showBluetoothSettingsUi() {
        // Performs the same reset as onStop, so the screen is usable again behind the system
        // enable dialog.
        spinner.visibility = View.GONE
        LayoutUtil.fadeLayoutToFullAlpha(permissionsLayout)
    }

    override fun onFirstLoad() {
        val container = DiContainerFactory.create(this) as DependencyContainer
        // The mask feature flag is created lazily on first use
        if (container.maskFeatureFlag == null) {
            container.maskFeatureFlag = MaskFeatureFlag(container.contextHolder.context, FeatureFlagChecker)
        }
        // The !! holds because the check above fills the field whenever it is null.
        val isMaskFeatureFlagEnabled = container.maskFeatureFlag!!.isEnabled()

        val trackingInfo = TrackingInfo.getOrDefault(storeResponse.trackingInfo)
        val trackingMap = TrackingMapFactory.buildMap(trackingInfo, isMaskFeatureFlagEnabled)

        // For example, a screen_track_id of "bt" gives "/ask_device_permission/bt". The "context"
        // entry is then forced to "/instore", overwriting whatever buildMap put there.
        val screenId = "/ask_device_permission/" + TrackingHelper.trackingValue(trackingInfo, "screen_track_id")
        trackingMap["context"] = "/instore"
        TrackingHelper.track("screen", screenId, additionalInfo.message, "device_permission", "user", trackingMap)
    }
    // endregion
}
