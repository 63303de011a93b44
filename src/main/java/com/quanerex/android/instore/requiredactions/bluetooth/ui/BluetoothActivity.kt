/*
 * Screen that asks for Bluetooth permission and for the adapter to be switched on before a store
 * action can go on. onCreate decodes the store response and required action from the launching
 * URI, fills the icon, message and button from the action's additional info, and asks the
 * permission facade for the Bluetooth status while a spinner shows. The permission callbacks and
 * the button lead into checkBluetoothState, and the system enable request returns through
 * onActivityResult. Each of these paths either lets the presenter complete the action or shows a
 * forced permission modal. The presenter then calls back into showStoreResponse,
 * handleStoreResponse or startCheckout to move on.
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
import com.google.android.gms.internal.mlkit_vision_common.F4
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarComponent.Action
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent
import com.quanerex.android.commons.utils.generics.ViewUtils
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.instore.R
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.checkout.px.PXComponent
import com.quanerex.android.instore.commons.mask.flag.MaskSensitiveDataFlag
import com.quanerex.android.instore.core.configuration.ExternalConfiguration
import com.quanerex.android.instore.core.di.AppComponent
import com.quanerex.android.instore.core.di.DiModule
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoHolder
import com.quanerex.android.instore.core.tracking.TrackingHelper
import com.quanerex.android.instore.core.tracking.TrackingPropertiesBuilder
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.AnalyticsTracker
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.EventTracker
import com.quanerex.android.instore.core.ui.base.BaseMvpActivity
import com.quanerex.android.instore.core.utils.ImageUtils
import com.quanerex.android.instore.core.utils.IntentUtils
import com.quanerex.android.instore.dtos.AdditionalInfo
import com.quanerex.android.instore.dtos.RequiredAction
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.framework.di.permissions.PermissionManagerFactory
import com.quanerex.android.instore.framework.ui.utils.mobileactions.ISMobileActionsHandler
import com.quanerex.android.instore.framework.ui.utils.permissions.ISPermissionKey
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionFacade
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionScreen
import com.quanerex.android.instore.requiredactions.bluetooth.tracker.BluetoothTracker
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class BluetoothActivity : BaseMvpActivity<BluetoothView, BluetoothPresenter>(),
    BluetoothView, PermissionScreen {

    /**
     * Assigned at the very start of onCreate, before super.onCreate. createPresenter reads gson
     * and the required-actions dispatcher from it, so it must be set before any presenter is
     * built.
     */
    private lateinit var diComponent: DiModule

    /**
     * Decoded from the launch URI in onCreate. It is handed to the presenter and read again for
     * tracking in trackScreenView.
     */
    private lateinit var storeResponse: StoreResponse
    /**
     * Taken from the decoded required action. It supplies the title, icon, message and button
     * label, and the message is also the friction context in trackScreenView.
     */
    private lateinit var additionalInfo: AdditionalInfo
    private lateinit var screenTracker: TrackingPropertiesBuilder

    private lateinit var progressIndicator: AndesProgressIndicatorIndeterminate
    private lateinit var permissionsLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        diComponent = ProviderSingleton.getProvider(this)
        // Parses the store_response query parameter of the launching URI as JSON. The !! throws if
        // the intent carries no data URI.
        storeResponse = diComponent.gson.fromJson(
            intent.data!!.getQueryParameter(STORE_RESPONSE_KEY),
            StoreResponse::class.java
        )
        val requiredAction = diComponent.gson.fromJson(
            intent.data!!.getQueryParameter(REQUIRED_ACTION_KEY),
            RequiredAction::class.java
        )
        // Only the additional info of the required action is kept. The rest of the decoded object
        // is dropped once onCreate ends.
        additionalInfo = requiredAction.additionalInfo

        // Runs only after diComponent and storeResponse are set, so a presenter created from this
        // point on can read both.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.instore_enable_permissions_screen)

        screenTracker = TrackingPropertiesBuilder()

        setupViews()

        progressIndicator = findViewById(R.id.instore_enable_permission_spinner)
        permissionsLayout = findViewById(R.id.instore_permissions_layout)

        (presenter.permissionFacade as PermissionFacade).apply {
            // Registers the facade for PERMISSIONS_RESULT events, and onDestroy removes the same
            // subscription. The cast requires createPresenter's permission manager to be a
            // PermissionFacade, otherwise ClassCastException is thrown.
            DataDispatcher.subscribe(PERMISSIONS_RESULT_EVENT, this)
        }

        // Fails if a navigation component is attached to this screen
        if (getComponent(NavigationComponent::class.java) != null) {
            throw ClassCastException()
        }

        supportActionBar?.E(additionalInfo.title)

        additionalInfo.run {
            val permissionIcon: ImageView = findViewById(R.id.instore_enable_permission_image)
            // A drawable id of 0 takes the ImageUtils.loadInstoreImage path with the raw icon
            // value. Any other id is loaded as a local resource through CanvasManager.
            val instoreDrawableId = ImageUtils.getInstoreDrawableId(resources, icon, packageName)
            if (instoreDrawableId == 0) {
                ImageUtils.loadInstoreImage(permissionIcon, icon, true)
            } else {
                CanvasManager.getInstance()
                    .loadImage(this@BluetoothActivity, instoreDrawableId, permissionIcon)
            }

            val permissionText: AndesTextView = findViewById(R.id.instore_enable_permission_button_text)
            permissionText.text = message

            val permissionButton: AndesButton = findViewById(R.id.instore_enable_permission_button)
            // Only the first action's label is used. An empty actions list throws here.
            permissionButton.text = actions[0].label
            // A click takes the same route as a granted permission, checkBluetoothState(true).
            // That path still requires the adapter to be on before the action completes.
            permissionButton.setOnClickListener { setPermissionsEnabled(true) }
        }

        // While the status check is pending, the spinner shows and the permission layout fades
        // out. onStop reverses both.
        progressIndicator.visibility = View.VISIBLE
        ViewUtils.fadeOut(permissionsLayout)
        // Asks for the Bluetooth status under the "vending" key. This activity was given to the
        // permission manager as its PermissionScreen in createPresenter, and its
        // onPermissionGranted and onPermissionDenied implementations carry the flow on.
        presenter.permissionFacade.checkPermissionsStatus(ISPermissionKey.BLUETOOTH, "vending")
    }

    override fun onBehavioursCreated(behaviours: BehaviourCollection) {
        super.onBehavioursCreated(behaviours)
        // Adds the PX behaviour that startCheckout later looks up as a PXComponent, and attaches
        // an action bar with a back action.
        behaviours.addBehaviour(PXBehaviour())
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder().withAction(Action.BACK),
            behaviours
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        (presenter.permissionFacade as PermissionFacade).apply {
            // Mirrors the subscription made in onCreate, then cancels every child of the facade's
            // job so that pending permission work does not outlive the screen. The parent job
            // itself is left running.
            DataDispatcher.unsubscribe(PERMISSIONS_RESULT_EVENT, this)
            job.children.forEach { it.cancel() }
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the spinner and fades the permission layout back in, so the button is visible
        // again when the screen returns to view.
        progressIndicator.visibility = View.GONE
        ViewUtils.fadeIn(permissionsLayout)
    }

    override fun getScreenName(): String {
        return SCREEN_NAME
    }

    override fun handleStoreResponse(storeResponse: StoreResponse) {
        // Does nothing when the response has no mobile action. Otherwise the action's deep link
        // and arguments run bound to this activity's lifecycle scope.
        storeResponse.mobileAction?.run {
            ISMobileActionsHandler.executeAction(
                this@BluetoothActivity,
                deepLink,
                arguments,
                providesLoading,
                lifecycleScope
            )
        }
    }

    override fun createPresenter(): BluetoothPresenter {
        // Requires the tracking provider to be a TrackAdditionalInfoHolder, otherwise the cast
        // throws.
        val trackAdditionalInfo =
            (TrackingProviderHolder.getInstance().getProvider() as TrackAdditionalInfoHolder).getTrackAdditionalInfo()
        // This activity is both the context and the PermissionScreen of the new manager, which is
        // why the callbacks below receive the results.
        val permissionFacade = PermissionManagerFactory.createPermissionManager(this, this)
        val gson = diComponent.gson
        val actionProxy = diComponent.requiredActionsDispatcher
        // The tracker sends through a single AnalyticsTracker, with the current session from the
        // session repository, creating one if needed.
        val tracker = BluetoothTracker(
            TrackOrchestrator(arrayOf<EventTracker>(AnalyticsTracker())),
            (SessionManagerUtil.getInstance().getInstance() as SessionRepositoryImpl).getOrCreateSession(),
            trackAdditionalInfo
        )
        // Requires diComponent to be an AppComponent. The flag is read from the feature-flag
        // module's application context.
        val bluetoothPermissionFixFlag = BluetoothPermissionFixFlag(
            (diComponent as AppComponent).featureFlagModule.appContext,
            FeatureFlagChecker
        )
        // storeResponse must already be decoded here, because the presenter keeps it for
        // completeAction.
        return BluetoothPresenter(storeResponse, gson, actionProxy, tracker, bluetoothPermissionFixFlag, permissionFacade)
    }

    override fun getMvpView(): BluetoothView {
        return this
    }

    override fun getPermissionContext(): Context { return this }

    override fun onPermissionGranted() {
        // A granted permission still goes through the adapter check, so the action completes only
        // if Bluetooth is also on.
        checkBluetoothState(true)
    }

    override fun onPermissionDenied() {
        // Tracks "/ask_device_permission/bluetooth/rejected" before showing the forced permission
        // modal.
        TrackingHelper.sendInstorePath(BLUETOOTH_SCREEN_NAME + "/" + BLUETOOTH_SCREEN_REJECTED_ALIAS)
        showPermissionDialog()
    }

    override fun setPermissionsEnabled(enabled: Boolean) {
        checkBluetoothState(enabled)
    }

    /**
     * Does nothing once the screen is finishing or destroyed. Traced cases: granted with the
     * adapter present and on tracks ".../granted" and completes the action. Not granted always
     * shows the permission modal. Granted with the adapter off, or with no adapter at all, asks
     * the system to enable Bluetooth.
     */
    private fun checkBluetoothState(granted: Boolean) {
        if (isScreenActive()) {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled && granted) {
                TrackingHelper.sendInstorePath(BLUETOOTH_SCREEN_NAME + "/" + BLUETOOTH_SCREEN_GRANTED_ALIAS)
                presenter.completeAction()
            } else {
                // Reads the default adapter a second time. The modal branch is taken when this
                // read finds it on, or when permission was not granted.
                val currentAdapter = BluetoothAdapter.getDefaultAdapter()
                if ((currentAdapter != null && currentAdapter.isEnabled) || !granted) {
                    showPermissionDialog()
                } else {
                    runOnUiThread(BluetoothVisibilityUpdater(this, 0))

                    val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    enableIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    // The result returns to onActivityResult under BLUETOOTH_REQUEST_CODE.
                    startActivityForResult(enableIntent, BLUETOOTH_REQUEST_CODE)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive after the screen started finishing or was destroyed are ignored,
        // even the enable request.
        if (!isScreenActive()) {
            return
        }
        if (requestCode == BLUETOOTH_REQUEST_CODE) {
            // RESULT_OK completes the action directly, without checking the permission again. Any
            // other result posts a BluetoothVisibilityUpdater to the UI thread, and the action is
            // not completed.
            if (resultCode == Activity.RESULT_OK) {
                presenter.completeAction()
            } else {
                runOnUiThread(BluetoothVisibilityUpdater(this, 1))
            }
        }
    }

    /**
     * The presenter also checks this before dispatching, so a finishing or destroyed screen never
     * receives a store response.
     */
    fun isScreenActive(): Boolean {
        return !isFinishing && !isDestroyed
    }

    private fun showPermissionDialog() {
        val title = getString(R.string.instore_permission_dialog_nearby_title)
        val message = getString(R.string.instore_permission_dialog_nearby_msg)
        // The modal is built from the nearby-device title and message strings. It is then shown as
        // a forced modal for the Bluetooth permission key under "vending".
        val forcedModalDialog = F4.a(title, message, "instore_bluetooth_device")
        presenter.permissionFacade.showForcedModal(ISPermissionKey.BLUETOOTH, "vending", forcedModalDialog)
    }

    override fun startCheckout(checkoutData: CheckoutData, trackingInfo: TrackingInfo, externalConfiguration: ExternalConfiguration) {
        val pxComponent = getComponent(PXComponent::class.java)
        // Relies on the PX behaviour added in onBehavioursCreated to supply the PXComponent that
        // starts the payment flow.
        pxComponent.launchLazyPaymentFlow(checkoutData, trackingInfo, externalConfiguration)
    }

    override fun showStoreResponse(storeResponse: StoreResponse) {
        // Resolves the response's deep link into an intent bound to this activity.
        val intent = IntentUtils.resolveIntent(SafeIntent(this, Uri.parse(storeResponse.deepLink)), this)
        // The store response is attached as an extra only when the resolved target is in this
        // app's own package, so it never goes to another app.
        if (packageName == intent.`package`) {
            intent.putExtra(STORE_RESPONSE_KEY, storeResponse)
        }
        // FORWARD_RESULT hands this screen's pending result to the next activity. This screen then
        // finishes without a transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    override fun getAnalyticsContext(): Map<*, *> {
        // The analytics context is always the single pair "context" to "/instore".
        return mapOf(
            Pair<Any?, Any?>(CONTEXT_KEY, INSTORE_CONTEXT)
        )
    }

    override fun trackScreenView() {

        val diComponent = ProviderSingleton.getProvider(this) as AppComponent

        // Creates the mask-sensitive-data flag on first use and stores it on the AppComponent, so
        // later calls reuse the same instance.
        val maskFlag = diComponent.maskFlag
            ?: MaskSensitiveDataFlag(diComponent.featureFlagModule.appContext, FeatureFlagChecker)
                .also { diComponent.maskFlag = it }
        val isMaskedSensitiveDataEnabled = maskFlag.isSensitiveDataMaskEnabled()

        val screenContext: String = additionalInfo.message

        val trackingInfo: TrackingInfo? = storeResponse.trackingInfo
        val baseTrackingInfo = TrackingInfo.getOrDefault(trackingInfo)
        val properties = TrackingPropertiesBuilder.buildTrackProperties(
            baseTrackingInfo,
            isMaskedSensitiveDataEnabled
        )
        // The path joins the fixed prefix with the tracking info's screen_track_id value. For
        // example, a value of "bt" gives "/ask_device_permission/bt".
        val path: String = "/ask_device_permission/" +
            TrackingHelper.getTrackingValue(baseTrackingInfo, "screen_track_id")
        // Added after the properties are built, so it replaces any "context" entry they already
        // held.
        properties[CONTEXT_KEY] = INSTORE_CONTEXT

        // Sent as a "screen" friction of type "device_permission" from "user", with the action's
        // message as context.
        TrackingHelper.sendFriction("screen", path, screenContext, BLUETOOTH_FRICTION_TYPE, "user", properties)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private const val BLUETOOTH_SCREEN_NAME = "/ask_device_permission/bluetooth"
        private const val BLUETOOTH_SCREEN_GRANTED_ALIAS = "granted"
        private const val BLUETOOTH_SCREEN_REJECTED_ALIAS = "rejected"
        /**
         * The screen name and the tracked granted and rejected paths share one prefix. For
         * example, the granted path is "/ask_device_permission/bluetooth/granted".
         */
        private const val SCREEN_NAME = BLUETOOTH_SCREEN_NAME
        private const val BLUETOOTH_FRICTION_TYPE = "device_permission"
        private const val STORE_RESPONSE_KEY = "store_response"
        private const val REQUIRED_ACTION_KEY = "required_action"
        private const val PERMISSIONS_RESULT_EVENT = "PERMISSIONS_RESULT"
        private const val CONTEXT_KEY = "context"
        private const val INSTORE_CONTEXT = "/instore"
        /**
         * The only request code checked in onActivityResult. Any other code is left to the base
         * class.
         */
        private const val BLUETOOTH_REQUEST_CODE = 1215
    }
}
