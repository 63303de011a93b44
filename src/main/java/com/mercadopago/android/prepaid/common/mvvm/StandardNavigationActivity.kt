/*
 * Base activity for prepaid screens built from server-sent events, so subclasses only supply a
 * view binding and a view model factory. onCreate restores the saved model into
 * PrepaidCoordinator, inflates the binding and subscribes to view model LiveData that drive window
 * flags, brightness, finishing, permission checks and screen lock. Events from the model go
 * through handleEvent, which tracks them, asks the view model for a GenericAction and hands it to
 * ActionDispatcher. Results from location settings, chained flow screens and screen-lock
 * validation all return through onActivityResult, told apart by request code. binding is assigned
 * in onCreate, so anything reading it must run after that.
 */
package com.mercadopago.android.prepaid.common.mvvm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.TransactionInformation
import com.quanerex.android.singleplayer.prepaid.R
import com.mercadopago.android.prepaid.common.activities.AbstractBaseActivity
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.ActionValue
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.dto.NavBar
import com.mercadopago.android.prepaid.common.dto.NavigationRequest
import com.mercadopago.android.prepaid.common.dto.Permission
import com.mercadopago.android.prepaid.common.dto.PermissionType
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.common.interfaces.ActionListener
import com.mercadopago.android.prepaid.common.interfaces.GenericAction
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.interfaces.ScreenModel2
import com.mercadopago.android.prepaid.common.interfaces.ScreenView
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import com.mercadopago.android.prepaid.common.util.ContentImageLoader
import com.mercadopago.android.prepaid.common.util.DeepLinkRouter
import com.mercadopago.android.prepaid.common.util.EventUtils
import com.mercadopago.android.prepaid.common.util.PrepaidDataCodec
import com.mercadopago.android.prepaid.common.util.PrepaidIntents
import com.mercadopago.android.prepaid.common.util.TrackingHelper2
import com.mercadopago.android.prepaid.mvvm.checkout.CheckoutActivity
import com.mercadopago.android.prepaid.mvvm.genericlistview.MenuButton
import com.mercadopago.android.prepaid.mvvm.genericlistview.Tracker
import com.mercadopago.android.prepaid.tracking.ElapsedTimer
import java.lang.ref.WeakReference

/**
 * layoutParams is passed to setContentView together with the inflated binding root.
 */
@SuppressWarnings("TooManyFunctions")
abstract class StandardNavigationActivity<VM : StandardNavigationViewModel<*>, D, VB : ViewBinding>(
        val layoutParams: ViewGroup.LayoutParams) : AbstractBaseActivity() {

    /**
     * Filled by setupNavBar and read in onCreateOptionsMenu, so a change here shows only after the
     * options menu is rebuilt.
     */
    private val buttons = mutableListOf<MenuButton>()
    /**
     * Replaced as a whole by setComponents; entries may be null.
     */
    private val components = mutableListOf<Any?>()
    /**
     * Its current value is what NavigationCallbacks.getRootView, and through it
     * ViewProvider.getRootView, return.
     */
    private val contentView = MutableLiveData<View>()
    /**
     * One listener set per channel id; a set, so adding the same lambda instance twice keeps one
     * entry.
     */
    private val channelListeners = mutableMapOf<String, MutableSet<(Any?) -> Unit>>()
    /**
     * Maps an event target id to a handler; registering another event with the same target id
     * replaces the earlier handler.
     */
    private val eventHandlers by lazy { mutableMapOf<String, () -> Unit>() }
    open val callbacks = NavigationCallbacks()
    /**
     * A single shared instance is passed as the screen model both to getGenericAction and from
     * both getScreenModel implementations.
     */
    private val noOpListener = NoOpListener()
    private val viewProvider = ViewProvider()

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM? by lazy {
        // The provider is keyed by the base view model class, so a stored instance is reused and
        // the factory only runs when none exists. The as? cast gives null when the instance is not
        // a VM, which is why every use goes through ?.
        ViewModelProvider(this, createViewModel(elapsedTimer))[StandardNavigationViewModel::class.java] as? VM
    }

    lateinit var binding: VB
    abstract fun inflateBinding(layoutInflater: LayoutInflater): VB
    abstract fun createViewModel(timer: ElapsedTimer): ViewModelFactory

    /**
     * Installed by handleOnLoadEvents; each lambda forwards to the view model only when its
     * Boolean matches, granted for the first and not granted for the second.
     */
    var permissionGrantedHandler: ((Permission, Boolean) -> Unit)? = null
    var permissionDeniedHandler: ((Permission, Boolean) -> Unit)? = null
    // Variables to handle ActivityResult events if the user is requested with screen lock
        var permissionSuccessAction: (() -> Unit)? = null
        /**
         * Read in onActivityResult for SCREEN_LOCK_REQUEST_CODE: success runs only on RESULT_OK
         * with the VALIDATED_SCREENLOCK extra true, failure on any other result code.
         */
        var permissionFailureAction: (() -> Unit)? = null

    /**
     * With the default null, NavigationCallbacks.handleAction does nothing and getGenericAction
     * receives no listener.
     */
    open fun getInteractionListener(): ActionListener? = null

    /**
     * Sends a "back" event with the time from elapsedTimer as view_time, and only when the current
     * model has a tracking node.
     */
    final override fun onBackNavigated() {
        val trackingNode = viewModel?.prepaidModel?.trackingNode
        val elapsedTime = elapsedTimer.elapsedTime
        trackingNode?.let {
            val eventTrackable = TrackableFactory.createEvent(it, "back", null)
            eventTrackable.addExtraData(elapsedTime, "view_time")
            PrepaidCoordinator.getInstance().trackingManager.track(eventTrackable)
        }
    }

    /**
     * The permission handlers capture the whole event list, not only the on_load ones, and are set
     * before any on_load event is dispatched, so permission results caused by those events already
     * reach the view model. When events is null, earlier handlers stay in place.
     */
    fun handleOnLoadEvents(events: List<Event>?) {
        val onLoadEvents = EventUtils.filterEventsByType("on_load", events)
        events?.also { eventList ->
            permissionGrantedHandler = { permission, isGranted ->
                if (isGranted) viewModel?.onPermissionGranted(permission, eventList)
            }
            permissionDeniedHandler = { permission, isGranted ->
                if (!isGranted) viewModel?.onPermissionDenied(permission, eventList)
            }
        }
        onLoadEvents?.forEach { handleEvent(it) }
    }

    /**
     * Tracking runs before dispatch; if viewModel is null, dispatch receives null instead of an
     * action.
     */
    fun handleEvent(event: Event) {
        event.tracking?.also { viewModel?.trackEvent(it, event.action?.value?.extraData) }
        // The third argument is left to its default value
        ActionDispatcher.dispatch(viewModel?.getGenericAction(event.action, viewProvider, screenModel = noOpListener, listener = getInteractionListener()))
    }

    /**
     * Events without a targetId are skipped; for the others every value emitted on the channel
     * re-runs handleEvent, and the value itself is ignored.
     */
    fun registerDataEmitEvents(dataEmitEvents: List<Event>) {
        dataEmitEvents.forEach { event ->
            event.targetId?.also {
                callbacks.requestData(it) { handleEvent(event) }
            }
        }
    }

    fun requestLocationPermission(locationManager: LocationManager, action: GenericAction?) {
        // The action is posted so onActivityResult can replay it after the user comes back from
        // the location settings screen with RESULT_OK.
        viewModel?.actionToRequestPermissions?.postValue(action)
        // With GPS already on, the action is dispatched at once; otherwise a high-accuracy
        // settings check runs first and a failing check opens the system location settings.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val locationRequest = LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            LocationServices.getSettingsClient(this)
                .checkLocationSettings(builder.build())
                .addOnSuccessListener { ActionDispatcher.dispatch(action) }
                .addOnFailureListener {
                    startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), LOCATION_REQUEST_CODE)
                }
        } else {
            ActionDispatcher.dispatch(action)
        }
    }

    /**
     * The action bar stays only when navBar and its buttons list are both non-null, because addAll
     * returns a non-null Boolean. Example: a title with an empty buttons list keeps the bar with
     * no icons, while a null navBar or null buttons hides it.
     */
    fun setupNavBar(navBar: NavBar?) {
        if (navBar != null) {
            supportActionBar?.title = navBar.title
            val added = navBar.buttons?.let {
                buttons.clear()
                buttons.addAll(it)
            }
            if (added != null) return
        }
        hideActionBar()
    }

    /**
     * Clears first, so passing an empty list leaves no components.
     */
    fun setComponents(componentList: List<Any?>) {
        components.clear()
        components.addAll(componentList)
    }

    /**
     * Events without a targetId get no handler.
     */
    fun registerEvents(eventsList: List<Event>) {
        for (event in eventsList) {
            val targetId = event.targetId
            if (targetId != null) {
                eventHandlers[targetId] = { handleEvent(event) }
            }
        }
    }

    /**
     * The three request-code checks are separate ifs, so each result is checked against all of
     * them.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOCATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            ActionDispatcher.dispatch(viewModel?.actionToRequestPermissions?.value)
        }
        // A flow result is handled only with this request code, this result code and a non-null
        // intent.
        if (requestCode == FLOW_REQUEST_CODE && resultCode == FLOW_RESULT_CODE && data != null) {
            val step = data.extras?.getString("step")
            val deepLink = data.extras?.getString("deepLink")
            // Example: if the current step is "amount" and the result carries step "amount", the
            // model decoded from the deep link "data" query parameter replaces this screen's state
            // in place; with step "review" the result is passed back and this activity finishes,
            // so it moves back until a screen with that step accepts it.
            if (step == viewModel?.prepaidModel?.navigationNode?.currentStep) {
                val codedModel = deepLink?.let { Uri.parse(it)?.getQueryParameter("data") }
                val prepaidModel = codedModel?.let { PrepaidDataCodec.deserialize(PrepaidModel::class.java, codedModel) }
                prepaidModel?.also {
                    it.navigationNode?.also { navigationNode ->
                        navigationNode.cleanInputCollector()
                        PrepaidCoordinator.getInstance().storeModel(it)
                        // The view model is refreshed before the title, menu and tracking, which
                        // all read from it.
                        viewModel?.updatePrepaidModel()
                        setActionBarTitle(viewModel?.title)
                        invalidateOptionsMenu()
                        TrackingHelper2.trackNode(viewModel?.prepaidModel?.trackingNode)
                    }
                }
            } else {
                // The result belongs to another step, hand it back to the caller
                setResult(FLOW_RESULT_CODE, data)
                finish()
            }
        }
        // Any result code other than RESULT_OK counts as a failed validation.
        if (requestCode == SCREEN_LOCK_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data?.getBooleanExtra("VALIDATED_SCREENLOCK", false) == true) {
                    permissionSuccessAction?.invoke()
                }
            } else {
                permissionFailureAction?.invoke()
            }
        }
    }

    /**
     * The default back press is passed as a lambda, letting backPressedHandler run it, delay it or
     * drop it.
     */
    override fun onBackPressed() {
        backPressedHandler.invoke { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved model is put back into PrepaidCoordinator before the view model is first read
        // below.
        if (null != savedInstanceState) {
            val data = savedInstanceState.getParcelable<PrepaidModel>(KEY_BUNDLE)
            if (null != data) {
                PrepaidCoordinator.getInstance().storeModel(data)
            }
        }
        // Must precede setContentView, which needs binding.root.
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root, layoutParams)
        viewModel?.title?.also { setActionBarTitle(it) }
        TrackingHelper2.trackNode(viewModel?.prepaidModel?.trackingNode)
        DeepLinkRouter.saveFtuState(viewModel?.prepaidDataModel)

        // FLAG_SECURE blocks screenshots only while the posted value is true; false or null clears
        // it.
        viewModel?.blockScreenShotLiveData?.observe(this) { block ->
            if (block == true) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
        // Forces full brightness while true; any other value returns control of brightness to the
        // system.
        viewModel?.brightnessScreenLiveData?.observe(this) { fullBrightness ->
            window.attributes = window.attributes.apply {
                screenBrightness = if (fullBrightness == true) {
                    WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
                } else {
                    WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                }
            }
        }
        viewModel?.timerFinishedLiveData?.observe(this) { finished ->
            if (finished == true) finish()
        }
        // Values that are not LifecycleObserver are ignored; the rest follow this activity's
        // lifecycle.
        viewModel?.observeLifecycleViewModel?.observe(this) { observer ->
            (observer as? LifecycleObserver)?.let { lifecycle.addObserver(it) }
        }
        viewModel?.requestUserPermission?.observe(this) { action ->
            requestLocationPermission(getSystemService(Context.LOCATION_SERVICE) as LocationManager, action as? GenericAction)
        }
        // Reports the current grant state of the requested permission; the handler forwards it
        // only when it is granted.
        viewModel?.checkUserPermission?.observe(this) { permissionType ->
            (permissionType as? PermissionType)?.let {
                permissionGrantedHandler?.invoke(
                    Permission(it),
                    ContextCompat.checkSelfPermission(this, it.type) == PackageManager.PERMISSION_GRANTED)
            }
        }
        // Every posted value launches the screen lock; true makes that validation ignore its
        // window time.
        viewModel?.screenLockLiveData?.observe(this) { ignoreWindowTime ->
            callbacks.setLoading(ignoreWindowTime == true)
        }
    }

    /**
     * Receives the default back action; the default runs it immediately.
     */
    protected var backPressedHandler: (() -> Unit) -> Unit = { it() }

    /**
     * Each button gets an icon whose click runs the button's first "click" event; buttons without
     * one do nothing when tapped. Returns true so the menu is shown.
     */
    final override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.apply {
            buttons.forEach {
                val clickEvent = EventUtils.findEventByType("click", it.events)
                ContentImageLoader.addMenuButtonIcon(it, this, this@StandardNavigationActivity) {
                    clickEvent?.let { event -> handleEvent(event) }
                }
            }
        }
        return true
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is read by the same index as permissions; a permission string with no
        // matching PermissionType yields Permission(null).
        permissions.forEachIndexed { index, permissionType ->
            permissionGrantedHandler?.invoke(
                Permission(PermissionType.values().firstOrNull {
                    it.type == permissionType
                }
                ),
                grantResults[index] == PackageManager.PERMISSION_GRANTED)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is read and cleared at once, so the store and redirect below happen only on the
        // first resume after a navigation.
        val navigationInProgress = PrepaidCoordinator.getInstance().navigationInProgress
        PrepaidCoordinator.getInstance().navigationInProgress = false
        val model = viewModel?.prepaidDataModel
        model?.let {
            if (navigationInProgress) {
                PrepaidCoordinator.getInstance().storeModel(it)
            }
            it.cacheFlag?.let {
                // Example: after a navigation with cacheFlag false and a navigationRequest
                // present, this screen reopens itself through a new deep link with a slide
                // animation and finishes; with cacheFlag true or null it stays.
                if (!it && navigationInProgress) {
                    model.navigationRequest?.let {
                        PrepaidCoordinator.getInstance().openDeepLink(PrepaidIntents.buildPrepaidIntent(PrepaidModel(it.navigationNode, it.userNode), PrepaidCoordinator.getInstance().context))
                        overridePendingTransition(R.anim.prepaid_slide_in_from_left, R.anim.prepaid_slide_out_to_right)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The model saved here under KEY_BUNDLE is the one onCreate restores into the coordinator.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel?.prepaidDataModel?.also {
            outState.putParcelable(KEY_BUNDLE, it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Only an exact CheckoutActivity instance is kept as the pending activity; subclasses of
        // it are not.
        if (javaClass == CheckoutActivity::class.java) {
            PrepaidCoordinator.getInstance().pendingActivityRef = WeakReference(this)
        }
        // Weak references let the coordinator reach the current activity without keeping it alive
        // once it is destroyed.
        PrepaidCoordinator.getInstance().activityRef = WeakReference(this)
    }

    inner class NavigationCallbacks : ScreenActions {

        /**
         * Launches screen-lock validation for "sp_prepaid"; its outcome returns to
         * onActivityResult, which runs permissionSuccessAction or permissionFailureAction.
         */
        override fun setLoading(isLoading: Boolean) {
            val launcher = ScreenLockLauncher()
            val information = TransactionInformation.Builder("sp_prepaid").information
            // Lets the validation skip its window time check
            if (isLoading) TransactionInformation.setIgnoreWindowTimeOf(information)
            launcher.launch(this@StandardNavigationActivity, information, SCREEN_LOCK_REQUEST_CODE)
        }

        override fun getErrorHandler(): ((Throwable) -> (() -> Unit))? {
            // Every error, whatever the throwable, leads to a thunk that finishes the activity.
            return { { finish() } }
        }

        override fun getRootView(): View? = contentView.value

        override fun getNavigationHandler(): ((NavigationRequest?) -> (() -> Unit))? {
            // Builds a deferred action; nothing opens until the returned lambda is called, and a
            // null request does nothing.
            return { navigationRequest ->
                {
                    navigationRequest?.let {
                        PrepaidCoordinator.getInstance().openDeepLink(PrepaidIntents.buildPrepaidIntent(PrepaidModel(it.navigationNode, it.userNode), PrepaidCoordinator.getInstance().context))
                    }
                }
            }
        }

        override fun handleAction(action: ActionValue?) {
            getInteractionListener()?.onEvent(action)
        }

        override fun getScreenModel(): ScreenModel2 {
            return noOpListener
        }

        override fun getSubmitHandler(): ((String, (() -> Unit)?) -> Unit)? {
            // Forwards the deep link and optional callback to the view model's onSubmit.
            return { deeplink, callback ->
                this@StandardNavigationActivity.viewModel?.onSubmit(deeplink, callback)
            }
        }

        /**
         * Each call builds a new lambda that asks the view model to retry the given bucket.
         */
        override fun createRetryAction(bucketId: String): (() -> Unit)? {
            return {
                this@StandardNavigationActivity.viewModel?.onRetry(bucketId)
            }
        }

        /**
         * Subscribes the view model to the channel, then adds the listener. Each value emitted on
         * the channel's LiveData goes to every listener in the set, and only while this activity
         * is at least started.
         */
        override fun requestData(channelId: String, onEmit: ((Any?) -> Unit)) {
            val activity = this@StandardNavigationActivity
            activity.viewModel?.onDataEmitSubscription(channelId)
            if (channelListeners[channelId] == null) {
                channelListeners[channelId] = mutableSetOf()
            }
            channelListeners[channelId]?.add(onEmit)
            // Every listener registered on the channel receives each emitted value
            activity.viewModel?.channelMap?.get(channelId)?.observe(activity) { value ->
                channelListeners[channelId]?.forEach { it(value) }
            }
        }

        /**
         * v and the callback are passed unchanged to onBucketSubscription.
         */
        override fun showCongrats(v: String?, onBucketValueChange: () -> Unit) {
            this@StandardNavigationActivity.viewModel?.onBucketSubscription(v, onBucketValueChange)
        }
    }

    /**
     * Gives generic actions the activity's context, views and tracker, mostly by delegating to
     * callbacks.
     */
    inner class ViewProvider : ScreenView {
        override fun getContext(): WeakReference<Context> {
            // A new WeakReference on each call, so callers holding it do not keep the activity
            // alive.
            return WeakReference(this@StandardNavigationActivity)
        }

        override fun getRootView(): View? {
            return callbacks.getRootView()
        }

        override fun getBackHandler(): ((Throwable) -> (() -> Unit))? {
            // Backing out after an error has the same effect as the error handler, finishing the
            // activity.
            return callbacks.getErrorHandler()
        }

        override fun findViewByTag(tag: String): View? {
            return binding.root
        }

        override fun getTracker(): Tracker {
            // Returns the view model itself as the tracker.
            return viewModel as Tracker
        }

        override fun getScreenModel(): ScreenModel2 {
            return noOpListener
        }
    }

    /**
     * Overrides nothing, so every ScreenModel2 member keeps its interface default.
     */
    inner class NoOpListener : ScreenModel2

    companion object {
        private const val TAG = "StandardNavigationActivity"
        /**
         * Bundle key for the PrepaidModel written in onSaveInstanceState and read in onCreate.
         */
        private const val KEY_BUNDLE = "DATA_MODEL"
        /**
         * The request codes below each tell one kind of result apart in onActivityResult.
         */
        private const val LOCATION_REQUEST_CODE = 1333
        private const val FLOW_REQUEST_CODE = 231
        /**
         * The result code that chained flow screens use, both when handling a result and when
         * passing one back with setResult.
         */
        private const val FLOW_RESULT_CODE = 11
        private const val SCREEN_LOCK_REQUEST_CODE = 1805
    }
}
