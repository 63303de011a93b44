/*
 * Drives a camera scanner screen through a string-valued state machine (ready, scanning, paused,
 * stopped, resolving, failed) held in stateHandler, and can hand each scanned code to a resolver.
 * Lifecycle callbacks attach the resolve callback and, when enabled, start or stop scanning on
 * their own. A scan arrives through the ScannerListener built in createScannerViewCallback, is
 * cached in scannedCode with a timestamp, and is then delivered to scannerListener and
 * resolveListener. Camera permission goes through PermissionManager: a denial freezes the frame
 * behind a chip that asks again or opens app settings, and a later grant restarts scanning.
 * onCreate must run before the other methods, since it assigns the lateinit collaborators.
 */
package com.quanerex.android.scanner.base.behaviour

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.mobile_permissions.permissions.extensions.registerPermissionManager
import com.google.gson.JsonObject
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.instore.requiredactions.dispatchers.CallbackDispatcher
import com.quanerex.android.mobile_permissions.api.model.PermissionOrientation
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.pay_ticket_on.payticket.presentation.component.row.ActionDispatcher
import com.quanerex.android.remedy.challenges.fragments.ActionClickListener2
import com.quanerex.android.scanner.base.internal.Expiratable
import com.quanerex.android.scanner.base.internal.ScannerStateHandler
import com.quanerex.android.scanner.base.internal.exception.ExecuteResolveException
import com.quanerex.android.scanner.base.internal.exception.InvalidStateException
import com.quanerex.android.scanner.base.internal.exception.PermissionException
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.internal.resolve.AppContextHolder
import com.quanerex.android.scanner.base.internal.resolve.ResolveCallback
import com.quanerex.android.scanner.base.internal.resolve.ResolveFactory
import com.quanerex.android.scanner.base.internal.resolve.ResolveTag
import com.quanerex.android.scanner.base.internal.resolve.Resolver
import com.quanerex.android.scanner.base.internal.sensor.LightSensor
import com.quanerex.android.scanner.base.internal.ui.StyleableFrameView
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.PermissionChipResources
import com.quanerex.android.scanner.base.ui.PermissionChipText
import com.quanerex.android.scanner.base.ui.PermissionMessage
import com.quanerex.android.scanner.base.ui.ScannerListener
import com.quanerex.android.scanner.base.ui.ScannerOptions
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.scanner.base.ui.ScannerUi
import com.quanerex.android.scanner.base.ui.ScannerView
import java.util.EnumMap

abstract class ScannerBehaviour : Behaviour() {

    /**
     * Static entry points that forward to private handlers, so callers outside the instance can
     * reach them without widening their visibility.
     */
    companion object {
        protected const val SCANNED_CODE = "scanned_code"
        protected const val MAX_SCANNED_CODE_EXPIRATION_MILLISECONDS = 30000 // 30 seconds
        protected const val PROJECT_NAME = "ml-scanner-android"
        protected const val LANDSCAPE_ORIENTATION = "landscape"
        protected const val PORTRAIT_ORIENTATION = "portrait"
        protected const val PACKAGE_SCHEME = "package"

        @JvmStatic
        fun onActivityCameraPermissionResult(behaviour: ScannerBehaviour, result: ActivityResult) {
            behaviour.handleActivityCameraResult(result)
        }

        @JvmStatic
        fun onFragmentCameraPermissionResult(behaviour: ScannerBehaviour, result: ActivityResult) {
            behaviour.handleFragmentCameraResult(result)
        }

        @JvmStatic
        fun forwardError(behaviour: ScannerBehaviour, e: ScannerException) {
            behaviour.throwError(e)
        }

        @JvmStatic
        fun dispatchPermissionEvent(behaviour: ScannerBehaviour, event: Map<Permission, Boolean>) {
            behaviour.handlePermissionEvent(event)
        }

        @JvmStatic
        fun onPillClicked(behaviour: ScannerBehaviour, view: View?) {
            behaviour.handlePillClick(view)
        }
    }

    @JvmField
    protected var resolveListener: ScannerJsonCallback? = null

    @JvmField
    protected var permissionManager: PermissionManager? = null

    @JvmField
    protected var eventListener: ScannerUiCallback? = null
    /**
     * True only while the denial chip is on screen. It decides whether a chip click asks for
     * permission, and whether a settings return is acted on at all.
     */
    private var permissionPillIsShown = false

    @JvmField
    protected var context: Context? = null
    @JvmField
    protected var scannerConfig: ScannerOptions? = null
    @JvmField
    protected var sessionId: String? = null
    protected lateinit var stateHandler: ScannerStateHandler
    /**
     * Holds the last scan with its timestamp. It survives recreation through onSaveInstanceState,
     * and while it is unexpired, start() replays it.
     */
    protected lateinit var scannedCode: Expiratable<ScannerResult>
    @JvmField
    protected var permissionsUiOrientation: PermissionOrientation? = null
    protected lateinit var resolveCallback: ResolveCallback
    /**
     * Stays null unless permission chip resources were configured when onCreate ran. With no
     * launcher, the settings route does nothing.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    protected var scannerView: ScannerView? = null
    @JvmField
    protected var enabledAutoRun = false
    @JvmField
    protected var enabledAutoStop = false
    @JvmField
    protected var loadingListener: ScannerAvailability? = null
    @JvmField
    protected var permissionListener: ScannerLifecycle? = null
    @JvmField
    protected var lifecycleOwner: LifecycleOwner? = null
    @JvmField
    protected var scannerViewId = 0
    @JvmField
    protected var scannerListener: ScannerErrorListener? = null
    protected lateinit var interactor: Resolver
    protected lateinit var portabilityService: ResolveTag
    protected lateinit var viewCallback: ScannerListener
    @JvmField
    protected var resolveParams: Map<String, String>? = null
    @JvmField
    protected val module: ResolveFactory = ResolveFactory(ResolveModuleProvider.provide())

    /**
     * Each optional feature counts as enabled only when its listener is set. State changes and
     * errors are reported only through scannerListener.
     */
    fun isScannerComponentEnabled(): Boolean {
        return scannerListener != null
    }

    fun isResolveComponentEnabled(): Boolean {
        return resolveListener != null
    }

    /**
     * Returns this instance whenever the requested type is a supertype of the runtime class, for
     * example ScannerBehaviour asked of a subclass. Other types fall back to the parent lookup.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <C> getComponent(clazz: Class<C>): C? {
        if (clazz.isAssignableFrom(javaClass)) {
            return this as C
        }
        return super.getComponent(clazz)
    }

    private fun handleFragmentCameraResult(@Suppress("UNUSED_PARAMETER") result: ActivityResult) {
        processCameraPermissionsResult()
    }

    private fun handleActivityCameraResult(@Suppress("UNUSED_PARAMETER") result: ActivityResult) {
        processCameraPermissionsResult()
    }

    /**
     * Sets the state to failed before reporting, so later pause/stop calls in that state stay
     * silent in trowErrorIfNeeded.
     */
    private fun doOnError(e: ScannerException) {
        updateState("failed")
        throwError(e)
    }

    private fun throwError(scannerException: ScannerException) {
        if (isScannerComponentEnabled()) {
            scannerListener?.onScannerException(scannerException)
        }
    }

    private fun handlePermissionEvent(event: Map<Permission, Boolean>) {
        onPermissionEvent(event)
    }

    /**
     * With the denial chip shown, a click re-requests camera access. Otherwise it only signals
     * camera readiness to eventListener.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun handlePillClick(view: View?) {
        if (permissionPillIsShown) {
            requestCameraPermissionOrSettings()
        } else {
            eventListener?.onCameraReady()
        }
    }

    /**
     * Acts only when the event map contains a Camera entry, so events about other permissions are
     * ignored.
     */
    private fun onPermissionEvent(event: Map<Permission, Boolean>) {
        if (event.containsKey(Permission.Camera)) {
            val permissionIsGranted = event[Permission.Camera]
            // On a grant, the frame is unfrozen and its chip listener and content are cleared only
            // if the denial chip had frozen it. The state is then reset to ready so that start()
            // accepts the transition to scanning.
            if (permissionIsGranted == true) { // Will clear the contentView if was loaded custom when permissions were denied.
                scannerView!!.frameView?.let { frameView: StyleableFrameView ->
                    if (frameView.isFrozen) {
                        frameView.isFrozen = false
                        frameView.chipView?.setActionableListener(null)
                        frameView.clearContent()
                    }
                }
                permissionPillIsShown = false
                updateState("ready")
                start()
            } else {
                // The chip is drawn only when chip resources are configured. Start and end texts
                // are optional resource ids and the link text is required. The pill flag is set
                // even if there is no frame view to draw on.
                scannerConfig!!.config?.permissionChipResources?.let { resources: PermissionChipResources ->
                    scannerView!!.frameView?.let { frameView: StyleableFrameView ->
                        frameView.clearContent()
                        val color = ColorTokenResolver
                                .getThemeAttributeData(frameView.context, AndesColorTokens.andesColorTextAccent)
                        val text = PermissionChipText(
                                resources.startText?.toInt()?.let { frameView.context.getString(it) },
                                frameView.context.getString(resources.linkText),
                                resources.endText?.toInt()?.let { frameView.context.getString(it) })
                        val messages = mutableListOf<Message>(PermissionMessage(text, color))
                        frameView.dynamicList = messages
                        frameView.isFrozen = true
                    }
                    permissionPillIsShown = true
                }
                // A denial always moves the state to failed and reports a PermissionException,
                // whether or not a chip was shown.
                doOnError(PermissionException(stateHandler.state, "permission was rejected"))
            }
            // Runs for grant and denial alike, passing the looked-up value from the map to the
            // lifecycle listener.
            permissionListener?.setTorchEnabled(permissionIsGranted)
        }
    }

    /**
     * Called when the settings screen returns. The activity result is ignored and the real
     * permission state is re-read, and only a grant while the chip is shown triggers the grant
     * path. If access is still denied, the chip simply stays.
     */
    private fun processCameraPermissionsResult() {
        val permissionsResult = permissionManager!!.checkPermissions(Permission.Camera)
        val cameraGranted = permissionsResult[Permission.Camera]
        if (permissionPillIsShown && cameraGranted == true) {
            onPermissionEvent(permissionsResult)
        }
    }

    /**
     * Reports an invalid-state error unless the state is already failed, because that failure was
     * reported when it happened.
     */
    private fun trowErrorIfNeeded() {
        if ("failed" == stateHandler.state) {
            return
        }
        throwError(InvalidStateException(stateHandler.state))
    }

    /**
     * Returns false when no permission manager exists, which happens when onCreate found no
     * context.
     */
    fun hasCameraPermission(): Boolean {
        return permissionManager?.let { permissionManager: PermissionManager ->
            permissionManager
                    .checkPermissions(Permission.Camera)[Permission.Camera] as Boolean
        }
                ?: false
    }

    /**
     * Sets up the permission manager, state handler, callbacks and resolve services, then
     * registers the settings result launcher when permission chip resources are configured.
     *
     * @param bundle [Bundle]
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Common
        context = getContext()
        // The manager exists only when a context is available; requestCameraPermission reports an
        // error when it is missing.
        context?.let { c -> permissionManager = PermissionManager(c) }
        stateHandler = ScannerStateHandler()
        resolveCallback = createResolveCallback()
        viewCallback = createScannerViewCallback()
        // The interactor, context holder and result cache are created once here.
        // interactor.setCallback in onResume and hasWalletApp's cast to AppContextHolder depend on
        // them.
        interactor = ResolveFactory.create(context)
        portabilityService = AppContextHolder(context)
        scannedCode = ResolveFactory.createCache()

        // Register the launcher used to return from the app settings screen
        checkCameraPermissions()
    }

    /**
     * The launcher is registered on the Fragment owner when there is one, otherwise on the
     * activity. AndroidX requires registerForActivityResult to run before the owner is started,
     * which is why this runs from onCreate. Scannerconfig must already be set at that point, or no
     * launcher is created.
     */
    private fun checkCameraPermissions() {
        scannerConfig?.config?.permissionChipResources?.let {
            val owner = lifecycleOwner
            if (owner is Fragment) {
                activityResultLauncher = owner.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                    onFragmentCameraPermissionResult(this, result)
                }
            } else {
                activity?.let { activity: AppCompatActivity ->
                    activityResultLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                        onActivityCameraPermissionResult(this, result)
                    }
                }
            }
        }
    }

    /**
     * Pause mode state valid for ScannerComponent and execute @link pause.
     *
     */
    fun pause() {
        // Pausing is allowed only from scanning or ready. Any other state reports an error unless
        // it is failed, and nothing happens without a scanner component.
        if (isScannerComponentEnabled()) {
            if ("scanning" == stateHandler.state || "ready" == stateHandler.state) {
                updateState("paused")
                scannerView!!.startScanning()
            } else {
                trowErrorIfNeeded()
            }
        }
    }

    /**
     * Running mode state valid for ScannerComponent and execute @link start.
     *
     */
    fun start() {
        // The chip click hook is set on every call, before the component check, so it is in place
        // even when scanning cannot start.
        scannerView?.let {
            it.preSubscribeOnChipClick = ActionClickListener2(this, 4)
        }
        if (!isScannerComponentEnabled()) return
        // Only ready, stopped or paused may move to scanning. Unlike pause and stop, this reports
        // an error even in the failed state.
        if ("ready" == stateHandler.state ||
                "stopped" == stateHandler.state ||
                "paused" == stateHandler.state) {
            updateState("scanning")
            val viewCallback = this.viewCallback
            scannerView!!.apply {
                this.scannerListener = viewCallback
                scanner.setListener(viewCallback)
                // The frame listener is bound only when both a frame view and a frame callback
                // exist. stop() unbinds under the same condition.
                this.frameView?.let { view ->
                    this.frameCallback?.let {
                        view.bindListener(it)
                    }
                }
                // Starts the light sensor feeding viewCallback. stop() unregisters it and cancels
                // its job.
                sensorTracker?.start(CallbackDispatcher(viewCallback, 23))
                scanner.stop()
                // Replays a still-valid cached scan, for example one restored after recreation,
                // through the normal onResult path.
                if (hasPendingScannedData()) {
                    viewCallback.onResult(scannedCode.data)
                }
            }
        } else {
            throwError(InvalidStateException(stateHandler.state))
        }
    }

    /**
     * Stop mode state valid for ScannerComponent and execute @link stop.
     *
     */
    fun stop() {
        // Stopping is allowed from scanning, ready or paused. It detaches the view listener and
        // releases the frame emitter, chip listener and light sensor that start() attached.
        if (isScannerComponentEnabled()) {
            if ("scanning" == stateHandler.state ||
                    "ready" == stateHandler.state ||
                    "paused" == stateHandler.state) {
                updateState("stopped")
                scannerView!!.apply {
                    this.scannerListener = null
                    scanner.start()
                    frameView?.takeIf { frameCallback != null }?.also { frameView: StyleableFrameView ->
                        frameView
                                .emitterJob?.cancel()
                        frameView
                                .chipView?.setActionableListener(null)
                    }
                    sensorTracker?.also { lightSensor: LightSensor ->
                        lightSensor.sensorManager.unregisterListener(lightSensor)
                        lightSensor.callback = null
                        lightSensor.job?.cancel()
                    }
                }
            } else {
                trowErrorIfNeeded()
            }
        }
    }

    /**
     * Execute stop when [enabledAutoStop] enabled and the config has SINGLE ScanType or there is no config.
     */
    fun stopIfNeeded() {
        // run returns Unit whether or not the scan type matches, so the elvis branch only runs
        // when there is no config at all. Example: autostop with scanType "MULTI" keeps scanning,
        // and with no config it stops.
        if (enabledAutoStop) {
            scannerConfig?.run {
                if ("SINGLE" == this.scanType) {
                    stop()
                }
            } ?: stop()
        }
    }

    /**
     * Resolves the scanned code through the interactor.
     */
    @Throws(ExecuteResolveException::class)
    fun resolve(result: ScannerResult) {
        // Resolution is refused while scanning. Example: with autostop off, onResult leaves the
        // state at scanning, so deliveryResolver's call here reports InvalidStateException and the
        // cached code is neither resolved nor expired.
        if (isResolveComponentEnabled()) {
            if ("scanning" == stateHandler.state) {
                throwError(InvalidStateException(stateHandler.state))
                return
            }
            updateState("resolving")
            showLoading(true)
            interactor.run {
                resolve(result, sessionId, hasWalletApp(), resolveParams)
            }
        } else {
            throw ExecuteResolveException()
        }
    }

    /**
     * Verifies if there is a wallet app installed.
     */
    private fun hasWalletApp(): Boolean =
            (portabilityService as AppContextHolder).run {
                // A NameNotFoundException means the package is absent. Any other failure,
                // including a missing app context, is reported to monitoring and also treated as
                // absent.
                try {
                    appContext!!.packageManager.getPackageInfo("com.mercadopago.wallet", 0)
                    true
                } catch (ex: PackageManager.NameNotFoundException) {
                    false
                } catch (e: Exception) {
                    AppMonitoring.errorTracking.addCustomError(
                            Throwable("No se pudo determinar si tenia ExampleWallet instalado", e), mapOf()
                    )
                    false
                }
            }

    /**
     * Opens this app's details page in system settings. The result comes back through the launcher
     * to processCameraPermissionsResult.
     */
    private fun requestCameraPermissionInSettings() {
        context?.let {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                data = Uri.fromParts(PACKAGE_SCHEME, it.packageName, null)
            }
            activityResultLauncher?.launch(intent)
        }
    }

    private fun requestCameraPermissionOrSettings() {
        val activity = activity ?: return
        // While the rationale flag is true the system dialog can still be shown, so permission is
        // asked again. Otherwise, as after a permanent denial, the user is sent to settings.
        if (shouldRequestPermission(activity)) {
            requestCameraPermission()
        } else {
            requestCameraPermissionInSettings()
        }
    }

    private fun shouldRequestPermission(activity: AppCompatActivity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)
    }

    /**
     * Updates the internal state and notifies the scanner listener.
     *
     * @param state internal state.
     */
    fun updateState(state: String) {
        // Every transition goes through here, so scannerListener sees each raw state string in
        // order.
        stateHandler.state = state
        if (isScannerComponentEnabled()) {
            scannerListener?.onRawValue(state)
        }
    }

    /**
     * Deliver the the results to the ScannerListener
     */
    fun deliveryResult() {
        if (isScannerComponentEnabled()) {
            scannerListener?.onScanResult(scannedCode.data)
        }
    }

    /**
     * Deliver the scanned result to the ResolverListener
     */
    fun deliveryResolver() {
        // Without a resolve component the code is expired right away, so start() will not replay
        // it. With one, expiry waits for the resolve callback.
        if (isResolveComponentEnabled()) {
            resolve(scannedCode.data)
        } else {
            scannedCode.expire()
        }
    }

    /**
     * Toggles the torch.
     */
    fun onClickTorch() {
        // The view's torchOn flag is the only record of torch state; each click flips it and
        // pushes the new value to the scanner.
        scannerView!!.run {
            val enableTorch = !torchOn
            scanner.setTorchEnabled(enableTorch)
            torchOn = enableTorch
        }
    }

    /**
     * Notifies to ScannerView layout the proper margin bottom of the frame view.
     *
     * @param marginBottom margin to set.
     */
    fun setFrameBottomMargin(marginBottom: Int) {
        scannerView?.setFrameBottomMargin(marginBottom)
    }

    /**
     * Returns the current [ScannerUi] provider.
     *
     * @return provider.
     */
    abstract val provider: ScannerUi

    /**
     * Resets the lifecycle listener first. A missing manager moves the state to failed and reports
     * it instead of asking.
     */
    fun requestCameraPermission() {
        permissionListener?.reset()
        if (permissionManager == null) {
            doOnError(PermissionException(stateHandler.state, "we can't ask permission"))
            return
        }

        // Project and context are always sent. Orientation is sent only when one was set, with any
        // value other than LANDSCAPE mapped to portrait.
        val project = EnumMap<OptionType, String?>(OptionType::class.java)
        project[OptionType.PROJECT] = PROJECT_NAME
        project[OptionType.CONTEXT] = sessionId
        permissionsUiOrientation?.let { orientation: PermissionOrientation ->
            project[OptionType.ORIENTATION] = if (orientation == PermissionOrientation.LANDSCAPE) LANDSCAPE_ORIENTATION else PORTRAIT_ORIENTATION
        }

        val permissionCallback = ActionDispatcher(this, 15)

        // The manager is replaced by one registered with the activity and callback. Without an
        // activity no request is made.
        activity?.let {
            permissionManager = registerPermissionManager(it, permissionCallback).apply {
                requestPermissions(project, Permission.Camera)
            }
        }
    }

    fun createScannerViewCallback(): ScannerListener {
        return object : ScannerListener {
            /**
             * Order matters: the code is cached first, because the delivery methods read it back
             * from scannedCode, and the stop happens before resolving so that resolve() is not
             * refused in the scanning state.
             */
            override fun onResult(result: ScannerResult) {
                scannedCode.setData(result, currentTime)
                stopIfNeeded()
                deliveryResult()
                deliveryResolver()
            }

            override fun onCameraReady() {
                if (isEventListenerEnabled()) {
                    eventListener?.onCameraReady()
                }
            }

            override fun setTorchEnabled(enabled: Boolean) {
                if (isEventListenerEnabled()) {
                    eventListener?.setFlashEnabled(enabled)
                }
            }

            override fun onMessage(cameraMessage: Message) {
                if (isEventListenerEnabled()) {
                    eventListener?.showMessage(cameraMessage)
                }
            }

            override fun onStateChanged(code: Int) {
                if (isEventListenerEnabled()) {
                    eventListener?.setViewState(code)
                }
            }
        }
    }

    fun isEventListenerEnabled(): Boolean {
        return eventListener != null
    }

    /**
     * Wall-clock milliseconds, used both to stamp cached scans and to test their expiry.
     */
    val currentTime: Long
        get() = System.currentTimeMillis()

    fun hasPendingScannedData(): Boolean {
        return !scannedCode.isExpired(currentTime)
    }

    fun setResolveParams(params: Map<String, String>?) {
        resolveParams = params
    }

    fun createResolveCallback(): ResolveCallback {
        return object : ResolveCallback {
            /**
             * The state returns to ready so that scanning can start again. Loading is hidden only
             * when a loading listener reports it is available. The code is expired and the data
             * delivered only if a resolve listener exists.
             */
            override fun onSuccess(data: JsonObject) {
                updateState("ready")
                loadingListener?.let {
                    if (it.isAvailable()) {
                        showLoading(false)
                    }
                }
                resolveListener?.run {
                    scannedCode.expire()
                    onSuccess(data)
                }
            }

            /**
             * The state always becomes failed. Expiry, hiding the loader and the failure delivery
             * all happen only when a resolve listener exists.
             */
            override fun onError(e: Throwable) {
                updateState("failed")
                resolveListener?.let {
                    scannedCode.expire()
                    showLoading(false)
                    it.onFailure(e)
                }
            }
        }
    }

    fun showLoading(enable: Boolean) {
        scannerView?.run {
            setLoadingVisibility(enable)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Replaces the cache created in onCreate with the saved one, keeping its original
        // timestamp for expiry checks.
        scannedCode = savedInstanceState.getSerializable(SCANNED_CODE) as Expiratable<ScannerResult>
    }

    override fun onResume() {
        super.onResume()
        // The resolve callback is attached only while resumed. onPause detaches it.
        interactor.setCallback(resolveCallback)
        if (enabledAutoRun) {
            start()
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching the callback and hiding the loader happen on every pause; stopping happens
        // only with autostop.
        interactor.setCallback(null)
        showLoading(false)
        if (enabledAutoStop) {
            stop()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the cached scan so that a result not yet consumed survives recreation.
        outState.putSerializable(SCANNED_CODE, scannedCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any resolve still in flight when the screen is destroyed.
        interactor.cancel()
    }
}
