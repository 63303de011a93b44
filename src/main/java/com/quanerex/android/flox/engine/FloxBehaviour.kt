/*
 * Connects a Flox engine instance to an activity's lifecycle as a Behaviour. It gets the Flox from
 * the instance provider using an id taken from saved state or the launching intent, and it reads
 * the container brick id, tracking, mode and first-activity flag from the same bundle. After
 * creation it renders the container's content brick, the optional sticky bottom brick and an
 * overlay driven by LiveData into the placeholder views, then performs the intent's first event
 * and any pending events left by the previous screen. Resume and pause register and unregister a
 * dispatcher listener that forwards notifications to the Flox, and reloads of the container brick
 * rebuild the content, header and overlay. Saving state writes the ids and setup needed to get the
 * same Flox again, and destroy flushes tracked monitoring events and, behind a feature flag,
 * releases the Flox when this is the first activity.
 */
package com.quanerex.android.flox.engine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.internal.LinkedTreeMap
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.flox.appmonitoring.model.FloxDataPerformance
import com.quanerex.android.flox.appmonitoring.model.FloxEventsRecord
import com.quanerex.android.flox.appmonitoring.performance.PerformanceMonitor
import com.quanerex.android.flox.appmonitoring.performance.PerformanceMonitorBehaviour
import com.quanerex.android.flox.appmonitoring.track.events.AppMonitoringEventTracker
import com.quanerex.android.flox.appmonitoring.track.events.EventsAppMonitoringTracker
import com.quanerex.android.flox.engine.behaviours.FloxRenderizable
import com.quanerex.android.flox.engine.behaviours.FloxTrackable
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.HeaderBrickData
import com.quanerex.android.flox.engine.flox_models.StickyBottomViewBrickData
import com.quanerex.android.flox.engine.setup.FloxCommonSetup
import com.quanerex.android.flox.engine.setup.FloxInstanceRegistry
import com.quanerex.android.flox.engine.storage.FloxStorage
import com.quanerex.android.flox.engine.styling.StyleUtils
import com.quanerex.android.flox.engine.tracking.FloxTrack
import com.quanerex.android.flox.engine.tracking.FloxTracking
import com.quanerex.android.flox.engine.view_builders.ReloadListener
import com.quanerex.android.flox.factories.FloxIntentFactory
import com.quanerex.android.flox.leaks.FloxLeakPrevention
import com.quanerex.android.flox.provider.DefaultFloxInstanceProvider
import com.quanerex.android.flox.provider.FloxInstanceProvider
import com.quanerex.android.flox.utils.FloxTracker
import com.quanerex.android.flox.utils.bindBrick
import com.quanerex.android.flox.utils.getFloxCommonSetup
import com.quanerex.android.flox.utils.getPerformanceData
import com.quanerex.android.flox.utils.parseColor
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The two placeholders are view ids looked up in the activity. Without a sticky bottom
 * placeholder, sticky views are built but never attached.
 */
class FloxBehaviour(
    private val floxContainerPlaceholder: Int,
    private val floxStickyBottomViewPlaceholder: Int?,
    private val floxInstanceProvider: FloxInstanceProvider = DefaultFloxInstanceProvider()
) : Behaviour(), ReloadListener, FloxRenderizable, FloxTrackable {

    /**
     * Read from FLOX_MODE_KEY in initWithBundle or onRestoreInstanceState, and written back in
     * onSaveInstanceState.
     */
    internal var mode: String? = null
    private val containerService = BrickUtils()
    /**
     * Id of the brick whose content, header, sticky bottom and overlay children are rendered. On a
     * fresh start with no id, onCreate sets it to FLOX_EMPTY_BRICK.
     */
    override var containerBrickId: String? = null
        private set
    private var featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker
    /**
     * Obtained lazily from floxInstanceProvider. It is set back to null in onDestroy only when
     * leak prevention is enabled and this is the first activity.
     */
    private var flox: Flox? = null
    /**
     * Set only through setFloxOverlayPlaceholder. showOverlay and hideOverlay look up this id.
     */
    private var floxOverlayPlaceholder: Int = 0
    /**
     * Notified of every reload, including reloads of bricks other than the container.
     */
    private val onReloadListeners = mutableListOf<ReloadListener>()
    override var tracking: FloxTracking? = null
        private set
    private val FLAG_CLEANUP_FLOX_INSTANCE = "flox_android_is_leak_prevention_enabled"
    /**
     * Gates the instance cleanup in onDestroy and onBackPressed. It is persisted across recreation
     * through FLOX_FIRST_ACTIVITY.
     */
    private var floxFirstActivity: Boolean = false
    /**
     * The FLOX_TRACK_MODULE extra takes precedence and FLOX_MODULE is the fallback. The module
     * getter prefers this value over the Flox's own module.
     */
    private var trackModule: String? = null
    internal var localStorageHelper: FloxTracker? = null
    /**
     * Taken from a feature flag in onCreate and passed to the performance span as trackingVendor.
     */
    private var trackingEnabled = false
    private var performanceMonitorBehaviour: PerformanceMonitorBehaviour? = null
    private var eventTracker: AppMonitoringEventTracker? = null

    companion object {

        /**
         * These keys are shared by the launching intent extras and the saved-state bundle, so one
         * parser (initWithBundle) can read both.
         */
        const val FLOX_MODULE = "FLOX_MODULE"
        const val FLOX_CRASH_CONTEXT = "FLOX_CRASH_CONTEXT"
        const val FIRST_EVENT_KEY = "FIRST_EVENT"
        const val FLOX_ID = "FLOX_ID"
        const val FLOX_FIRST_ACTIVITY = "FLOX_FIRST_ACTIVITY"
        const val FLOX_TRACKING_KEY = "FLOX_TRACKING"
        const val FLOX_CONTAINER_BRICK_KEY = "FLOX_CONTAINER_BRICK_KEY"
        const val FLOX_MODE_KEY = "MODE"
        const val PREVIOUS_SCREEN_PENDING_EVENTS = "PREVIOUS_SCREEN_PENDING_EVENTS"
        const val BACKGROUND_COLOR_CONTAINER_KEY = "background_color"
        const val PERFORMANCE_TRACKING_FLOX_BEHAVIOUR = "behaviour"
        const val FLOX_TRACK_MODULE = "FLOX_TRACK_MODULE"
        /**
         * Id of the placeholder brick that is registered when no container brick id was supplied.
         */
        private const val FLOX_EMPTY_BRICK = "flox_first_brick"
    }

    /**
     * Uses the footer id as the sticky bottom placeholder and the default instance provider.
     */
    constructor(floxContainerPlaceholder: Int,
                floxFooterPlaceholder: Int) : this(floxContainerPlaceholder, floxFooterPlaceholder,
        DefaultFloxInstanceProvider())

    /**
     * No sticky bottom placeholder is set, so sticky bottom bricks are never attached to a view.
     */
    constructor(floxContainerPlaceholder: Int) : this(floxContainerPlaceholder, null, DefaultFloxInstanceProvider())

    @Suppress("NAME_SHADOWING")
    private fun initWithBundle(bundle: Bundle) {

        // A Flox is created only if none exists yet, so an instance already obtained through
        // getFlox() is kept rather than replaced.
        getFloxIdFromBundle(bundle)?.let { floxId ->
            getActivity()?.let { activity ->
                if (flox == null) {
                    flox = floxInstanceProvider.provideFlox(floxId, activity, bundle)
                }
            }
        }

        // Example: if only FLOX_MODULE is present, trackModule takes that value. If neither key is
        // present, trackModule is null.
        trackModule = bundle.getString(FLOX_TRACK_MODULE) ?: bundle.getString(FLOX_MODULE)
        mode = bundle.getString(FLOX_MODE_KEY)
        containerBrickId = bundle.getString(FLOX_CONTAINER_BRICK_KEY)
        // The safe cast yields null when the stored value is missing or of another type.
        tracking = bundle.getSerializable(FLOX_TRACKING_KEY) as? FloxTracking
        floxFirstActivity = bundle.getBoolean(FLOX_FIRST_ACTIVITY)
    }

    /**
     * The given bundle's FLOX_ID wins, and the launching intent's extras are the fallback. Passing
     * null reads only the intent.
     */
    private fun getFloxIdFromBundle(bundle: Bundle?): String? =
        bundle?.getString(FLOX_ID) ?: getActivity()?.intent?.extras?.getString(FLOX_ID)

    @Deprecated(message = "Use the methods getContainerBrick() instead")
    override fun getContainerBrick(context: Context): FloxBrick<*>? = getFlox(context)?.getBrick(containerBrickId)

    override val containerBrick: FloxBrick<*>?
        get() = getFlox()?.getBrick(containerBrickId)

    @Suppress("UNCHECKED_CAST")
    private fun getStickyBottomViewBrick(): FloxBrick<StickyBottomViewBrickData>? =
        containerService.getStickyBottomFromFlox(flox, containerBrickId) as FloxBrick<StickyBottomViewBrickData>?

    override fun getFloxId(): String? {
        // Reads only the intent extras, and returns an empty string instead of null when no id is
        // found.
        val floxIdFromBundle = getFloxIdFromBundle(null)
        return floxIdFromBundle ?: ""
    }

    override val storage: FloxStorage<*>?
        get() = flox?.storage

    /**
     * On first access, creates the Flox from the intent's FLOX_ID and extras. It stays null while
     * there is no activity or no id.
     */
    override fun getFlox(): Flox? {
        if (flox == null) {
            getActivity()?.let { activity ->
                getFloxIdFromBundle(null)?.let { floxId ->
                    flox = floxInstanceProvider.provideFlox(floxId, activity, activity.intent.extras)
                }
            }
        }
        return flox
    }

    /**
     * The context is ignored: the method returns the cached Flox or falls back to the lazy
     * getFlox().
     */
    override fun getFlox(context: Context): Flox? =
        flox ?: getFlox()

    /**
     * Example: with trackModule null and a Flox module "m", the result is "m". With both null, the
     * result is an empty string.
     */
    override val module: String
        get() = trackModule ?: flox?.floxModule ?: ""

    override val tracks: List<FloxTrack<*>>?
        get() = tracking?.tracks

    /**
     * The performance span starts before any bundle parsing, so the Flox setup falls inside the
     * measured span.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getActivity()?.let {
            // Evaluated only when an activity is attached; otherwise no span or event tracker is
            // created.
            trackingEnabled = checkIfPerformanceTrackingIsEnabled()
            performanceMonitorBehaviour = PerformanceMonitor.PerformanceSpanTracker(
                PERFORMANCE_TRACKING_FLOX_BEHAVIOUR,
                trackingVendor = trackingEnabled
            ).also {
                // Started here and finished at the end of onPostCreate when the behaviour is
                // enabled.
                it.start()
            }
            eventTracker = EventsAppMonitoringTracker.getInstance()
        }

        // Saved state takes priority over the intent. The empty-brick fallback is applied only on
        // a fresh start.
        if (savedInstanceState != null) {
            initWithBundle(savedInstanceState)
        } else {
            getActivity()?.intent?.extras?.let { bundle ->
                initWithBundle(bundle)
            }

            // Example: an intent without FLOX_CONTAINER_BRICK_KEY leaves the id null, so a
            // "flox_empty" brick with id FLOX_EMPTY_BRICK is registered and made current. Nothing
            // is registered when flox is still null.
            if (containerBrickId.isNullOrEmpty()) {
                containerBrickId = FLOX_EMPTY_BRICK

                val bricks = listOf(
                    FloxBrick.FloxBrickBuilder<Any?>().create(containerBrickId!!, "flox_empty")
                )
                val flox = flox

                flox?.registerBricksInDatasource(bricks)
                flox?.currentBrick = containerBrickId
            }
        }
        // Runs after the Flox is resolved so that the factory copies its id, module and contexts.
        initIntentFactory()
    }

    /**
     * Copies the Flox's identity fields into a new intent factory and holds the activity only
     * weakly. When flox is null, nothing is assigned.
     */
    fun initIntentFactory() {
        getActivity()?.let {
            val floxIntentFactory = FloxIntentFactory().apply {
                floxModule = flox?.floxModule
                id = flox?.id
                activity = WeakReference(it)
                crashContext = flox?.crashContext
                trackModule = flox?.trackModule
            }

            flox?.intentFactory = floxIntentFactory
        }
    }

    /**
     * The keys written here mirror those read by initWithBundle and onRestoreInstanceState, so a
     * recreated activity can get the same Flox back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(FLOX_CONTAINER_BRICK_KEY, containerBrickId)
        outState.putSerializable(FLOX_TRACKING_KEY, tracking)
        flox?.let { flox ->
            val floxCommonSetup = getActivity()?.intent?.extras?.getFloxCommonSetup()
                                      ?: flox.id?.let { FloxInstanceRegistry.get(it, FloxCommonSetup::class) as? FloxCommonSetup }

            with(outState) {
                putString(FLOX_ID, flox.id)
                putString(FLOX_MODULE, flox.floxModule)
                putString(FLOX_CRASH_CONTEXT, flox.crashContext)
                putString(FLOX_TRACK_MODULE, flox.trackModule)
                putSerializable("FLOX_COMMON_SETUP", floxCommonSetup)
                putString(FLOX_MODE_KEY, mode)
            }

            // A feature flag chooses which Flox state-saving path is used. Both receive the bundle
            // that is already filled with the ids above.
            if (FeatureFlagChecker.isFeatureEnabled("flox_android_is_save_state_after_validation_enabled", false)) {
                flox.saveStateWithBundleSizeValidation(outState)
            } else flox.saveStateBeforeMemoryIsClear(outState)
        }
        // Written even when there is no Flox, so the first-activity flag survives recreation.
        outState.putBoolean(FLOX_FIRST_ACTIVITY, floxFirstActivity)
    }

    /**
     * Without a saved FLOX_ID the Flox cannot be obtained again, so the activity is finished and
     * nothing else is restored.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        val floxId = savedInstanceState.getString(FLOX_ID) ?: run {
            getActivity()?.finish()
            return
        }

        containerBrickId = savedInstanceState.getString(FLOX_CONTAINER_BRICK_KEY)
        tracking = savedInstanceState.getSerializable(FLOX_TRACKING_KEY) as? FloxTracking
        mode = savedInstanceState.getString(FLOX_MODE_KEY)
        floxFirstActivity = savedInstanceState.getBoolean(FLOX_FIRST_ACTIVITY)

        // The Flox is created from the saved bundle only if onCreate did not already obtain one.
        if (flox == null) {
            getActivity()?.let { activity ->
                flox = floxInstanceProvider.provideFlox(
                    floxId,
                    activity,
                    savedInstanceState
                )
            }
        }
    }

    /**
     * Makes the container current again on every resume and then replays pending notifications.
     * Without a Flox, it returns Unit and does nothing.
     */
    override fun onResume() = flox?.let { flox ->
        flox.currentBrick = containerBrickId
        handlePendingEvent(flox)
    } ?: Unit

    /**
     * Acts only when the handler holds a notifications map. It registers the dispatcher listener
     * first, so later events also arrive, and then handles the stored map for the container brick.
     */
    private fun handlePendingEvent(flox: Flox) = flox.notificationHandler?.let { notificationHandler ->
        notificationHandler.notificationsMap?.let { notificationsMap ->
            notificationHandler.registerInDispatcher(dispatcherListener)
            notificationHandler.handleEvent(
                flox,
                containerBrickId,
                notificationsMap as? MutableMap<String, Any?>?
            )
        }
    }

    /**
     * Unregisters the listener registered in handlePendingEvent, so notifications are not handled
     * while the activity is paused.
     */
    override fun onPause() = flox?.let { flox ->
        flox.notificationHandler?.let { notificationHandler ->
            notificationHandler.unRegisterInDispatcher(dispatcherListener)
        }
    } ?: Unit

    /**
     * Lets callers push a notification map directly to the handler for the current container
     * brick.
     */
    fun onEvent(notificationMap: Map<String, Any?>?) {
        flox?.notificationHandler?.handleEvent(flox, containerBrickId, notificationMap)
    }

    // Forwards the notifications received from the data dispatcher to the flox notification handler.
    private val dispatcherListener = EventListener2 { bundle: Bundle ->
        val notificationMap: Map<String, Any?> = bundle.getSerializable("flox_event_notification_key")
                                                     as? Map<String, Any?> ?: mutableMapOf()

        // A missing or non-map payload arrives here as an empty map, so the handler is still
        // invoked.
        flox?.notificationHandler?.handleEvent(flox, containerBrickId, notificationMap)
    }

    /**
     * Order matters here: the first event runs before rendering, and the performance span finishes
     * only after all view setup is done.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Has an effect only if setLocalStorage was called before this point.
        flox?.floxModule?.let { localStorageHelper?.setModule(it) }

        // Restricting the first event to a fresh start keeps it from firing again when the
        // activity is recreated.
        if (savedInstanceState == null) {
            // Si es null significa que se puede leer desde el intent.
            val event = getActivity()?.intent?.extras?.getSerializable(FIRST_EVENT_KEY)

            (event as? FloxEvent<*>)?.let {
                flox?.performEvent(it)
            }
        }

        // The rendering steps read the container brick from the Flox, so they need the Flox and
        // the container brick id resolved in onCreate.
        populateViewWithBricks()
        setBackgroundColorToWholeScreen(flox)
        configureOverlay()
        applyOverlayProtection()
        flox?.containerIsCreating()
        executePreviousScreenEvents()
        (performanceMonitorBehaviour as? PerformanceMonitorBehaviour)?.let { behaviour ->
            if (behaviour.isEnabled) {
                // Closes the span opened in onCreate.
                behaviour.span.value.finish()
            }
        }
    }

    /**
     * Applied only on Android 12 (API 31) and later. The setup flag defaults to false when no
     * setup is found.
     */
    private fun applyOverlayProtection() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flox?.let { it ->
                val floxCommonSetup: FloxCommonSetup? =
                    getActivity()?.intent?.extras?.getFloxCommonSetup()
                        ?: it.id?.let { id -> FloxInstanceRegistry.get(id, FloxCommonSetup::class) as? FloxCommonSetup }
                val hideOverlayWindow: Boolean = floxCommonSetup?.setHideOverlayWindow ?: false
                getActivity()?.window?.setHideOverlayWindows(hideOverlayWindow)
            }
        }
    }

    /**
     * The extra holds a storage key. The event list is read, the key is cleared and then the
     * events are performed, so each stored batch runs once.
     */
    private fun executePreviousScreenEvents() = getActivity()?.intent?.extras?.getString(PREVIOUS_SCREEN_PENDING_EVENTS)?.let {
        with(flox) {
            val events = this?.storage?.read(it) as? List<FloxEvent<*>>
            this?.storage?.write(it, null)
            if(!events.isNullOrEmpty()){
                this?.performEvents(events)
            }
        }
    }

    /**
     * Also called from onReload, so it must tolerate repeated calls for the same brick.
     */
    fun configureOverlay() {
        getContainerBrick(getActivity() as Context)?.let { addOverlayObserver(it) }
    }

    fun addOverlayObserver(floxBrick: FloxBrick<*>) {

        // The hasObservers check keeps repeated configureOverlay calls from stacking observers on
        // the same LiveData.
        floxBrick.overlayLiveData?.let { liveData ->
            if (!liveData.hasObservers()) {
                getActivity()?.let { activity ->
                    getOverlayObserver()?.let { overlayObserver ->
                        liveData.observe(activity, overlayObserver)
                    }
                }
            }
        }
    }

    /**
     * The observer captures the current Flox. A non-null brick is built and shown, and null hides
     * the overlay.
     */
    fun getOverlayObserver(): Observer<FloxBrick<*>?>? = flox?.let { flox ->
        Observer { floxBrick ->
            if (floxBrick != null) {
                showOverlay(flox.buildBrick(floxBrick))
            } else {
                hideOverlay()
            }
        }
    }

    /**
     * Replaces any previous overlay content rather than stacking views.
     */
    fun showOverlay(view: View?) {
        getActivity()?.let { activity ->
            activity.findViewById<ViewGroup>(floxOverlayPlaceholder)?.let {
                it.removeAllViews()
                it.addView(view)
                it.visibility = View.VISIBLE
            }
        }
    }

    fun hideOverlay() {
        getActivity()?.let { activity ->
            activity.findViewById<ViewGroup>(floxOverlayPlaceholder)?.let {
                it.removeAllViews()
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Renders the content brick and hooks reloads: a container reload goes to onReload, and a
     * child reload re-renders the content and the header.
     */
    fun populateViewWithBricks() {
        getContentBrick()?.let { contentBrick ->
            setContentBrickToView(getActivity(), contentBrick)

            val containerBrick = getContainerBrick(getActivity() as Context)!!
            containerBrick.setReloadListener(this)
            containerBrick.setChildrenReloadListener { _ ->
                setContentBrickToView(getActivity(), contentBrick)
                refreshHeader()
            }
        }
        getStickyBottomViewBrick()?.let { stickyBottomViewBrick ->
            val setBrick = if (!stickyBottomViewBrick.bricks.isNullOrEmpty()) {
                this::setStickyBottomViewBrickFromBricksToView
            } else {
                this::setStickyBottomViewBrickToView
            }
            setBrick(getActivity(), stickyBottomViewBrick)
        }
    }

    /**
     * Null when there is no Flox. Otherwise the content child is resolved from the container
     * brick.
     */
    fun getContentBrick(): FloxBrick<*>? = flox?.let {
        containerService.getContentBrick(it.getBrick(containerBrickId))
    }

    /**
     * Clears the container placeholder before adding the view, so each re-render replaces the
     * content.
     */
    private fun setContentBrickToView(activity: Activity?,
                                      contentBrick: FloxBrick<*>) {
        flox?.buildBrick(contentBrick)?.let {
            activity?.findViewById<ViewGroup>(floxContainerPlaceholder)?.apply {
                removeAllViews()
                addView(it)
            }
            // Binding and styling run only for a ViewGroup that already has layout params, which
            // it gets once it has been added to a parent.
            if (it.layoutParams != null && it is ViewGroup) {
                bindBrick(it, contentBrick)
                StyleUtils.applyStyleToChildren(it, contentBrick)
            }
        }
    }

    /**
     * An empty container id stops early, while a null id continues and looks up the brick for
     * null.
     */
    private fun setBackgroundColorToWholeScreen(flox: Flox?) {
        val containerBrickId = containerBrickId
        if (containerBrickId != null && containerBrickId.isEmpty()) {
            return
        }
        // Only map data parsed by Gson is read. Data of any other type leaves the background
        // unchanged.
        val containerBrickData = flox?.getBrick(this.containerBrickId)?.data as? LinkedTreeMap<String, Any?>
        containerBrickData?.let {
            val backgroundColorHexa = it[BACKGROUND_COLOR_CONTAINER_KEY] as String? ?: return
            if (backgroundColorHexa.isEmpty()) {
                return
            }
            // The color goes on the activity's root content frame, so it covers the whole screen
            // behind the placeholders.
            val contentView = getActivity()?.findViewById<FrameLayout?>(android.R.id.content)
            parseColor(getActivity() as Context, backgroundColorHexa)?.let { color ->
                contentView?.setBackgroundColor(color)
            }
        }
    }

    /**
     * Only the first child brick is built. The caller chooses this path only when the list is not
     * empty.
     */
    private fun setStickyBottomViewBrickFromBricksToView(activity: Activity?,
                                                         stickyBottomViewBrick: FloxBrick<StickyBottomViewBrickData>) {
        val flox = flox ?: return
        val firstBrick = stickyBottomViewBrick.bricks.first() ?: return
        flox.buildBrick(firstBrick)?.also {

            it.apply {
                // When no sticky placeholder was given, the view is built but not attached
                // anywhere.
                floxStickyBottomViewPlaceholder?.let {
                    activity?.findViewById<ViewGroup>(it)
                }?.apply {
                    removeAllViews()
                    addView(it)
                    visibility = View.VISIBLE
                    // Binding uses the whole sticky brick, while styling uses the first child
                    // brick.
                    bindBrick(it, stickyBottomViewBrick)
                    StyleUtils.applyStyleToChildren(it, firstBrick)
                }
            }
        }
    }

    /**
     * Builds the brick held in the sticky data and styles the view from that same brick.
     */
    fun setStickyBottomViewBrickToView(activity: Activity?,
                                       stickyBottomViewBrick: FloxBrick<StickyBottomViewBrickData>) {
        val flox = flox ?: return
        stickyBottomViewBrick.data?.also { stickyBottomViewBrickData ->
            flox.buildBrick(getBrickFromStickyData(stickyBottomViewBrickData))?.also {

                it.apply {
                    floxStickyBottomViewPlaceholder?.let {
                        activity?.findViewById<ViewGroup>(it)
                    }?.apply {
                        removeAllViews()
                        addView(it)
                        visibility = View.VISIBLE
                        bindBrick(it, stickyBottomViewBrick)
                        StyleUtils.applyStyleToChildren(it, stickyBottomViewBrickData.brick)
                    }
                }
            }
        }
    }

    /**
     * An unchecked cast; a non-brick value here throws.
     */
    fun getBrickFromStickyData(stickyBottomViewBrickData: StickyBottomViewBrickData): FloxBrick<*> =
        stickyBottomViewBrickData.brick as FloxBrick<*>

    /**
     * Listeners are cleaned synchronously. Flushing of monitoring events and clearing of forms
     * happen on a background coroutine in the activity's lifecycle scope.
     */
    override fun onDestroy() {
        getActivity()?.run {
            flox?.getBrick(containerBrickId.orEmpty())?.cleanListeners()

            lifecycleScope.launch(Dispatchers.IO) {
                flox?.let { flox ->
                    val performanceData: FloxDataPerformance = getPerformanceData(flox)
                    eventTracker?.let { tracker ->
                        val eventsTracker = tracker as EventsAppMonitoringTracker
                        // Pending events are only emitted when there is something to report.
                        if (eventsTracker.trackedEvents.isNotEmpty()) {
                            // The events are copied with toList before being emitted, so clearing
                            // the shared list afterwards does not change the record.
                            eventsTracker.eventsFlow.emit(
                                FloxEventsRecord("event_dispatcher", performanceData, eventsTracker.trackedEvents.toList())
                            )
                        }
                    }
                }
                eventTracker?.let {
                    (it as EventsAppMonitoringTracker).trackedEvents.clear()
                }
                eventTracker = null
                flox?.formManager?.clearAll()
            }
        }

        // Releases the Flox instance only when the leak prevention flag is on and this activity
        // started the flow, then drops the local references.
        if (FeatureFlagChecker.isFeatureEnabled(FLAG_CLEANUP_FLOX_INSTANCE, false) && floxFirstActivity) {
            FloxLeakPrevention.cleanup(flox?.id, floxInstanceProvider)
            flox = null
            eventTracker = null
        }

        super.onDestroy()
    }

    /**
     * Defaults to false when the flag is unset.
     */
    fun checkIfPerformanceTrackingIsEnabled(): Boolean =
        FeatureFlagChecker.isFeatureEnabled("flox_android_is_tracking_performance_appMonitoring_enabled", false)

    override fun onReload(reloadedBrick: FloxBrick<*>) {
        // If activity is already destroy we don't want to perform a brick reload.
        getActivity() ?: return

        // Registered listeners are notified before the container check, so they see reloads of any
        // brick.
        onReloadListeners.forEach { it.onReload(reloadedBrick) }
        // Only a reload of the container brick rebuilds this screen's content, header and overlay.
        if (containerBrickId == reloadedBrick.id) {
            populateViewWithBricks()
            refreshHeader()
            configureOverlay()
        }
    }

    /**
     * Returns null when there is no activity. When the activity exists but the Flox is missing, it
     * also logs the id and the cached instance keys.
     */
    fun getHeaderBrick(): FloxBrick<HeaderBrickData>? {
        if (getActivity() != null) {
            val flox = flox
            if (flox != null) {
                @Suppress("UNCHECKED_CAST")
                return containerService.getHeaderBrick(flox.getBrick(containerBrickId)) as FloxBrick<HeaderBrickData>?
            }
            logMessageFloxIsNull(getFloxId())
        }
        return null
    }

    /**
     * Includes the keys of the shared cache so the log shows which Flox instances were available
     * when the lookup failed.
     */
    private fun logMessageFloxIsNull(floxId: String?) {

        val messageMap = mutableMapOf(
            "floxId" to floxId,
            "floxModule" to flox?.floxModule,
            "trackModule" to trackModule,
            "availableFloxInstances" to SharedCache.getInstance().cache.keys
        )
        AppMonitoring.logs.e("Flox is null", messageMap)
    }

    /**
     * Shows the action bar and rebuilds the options menu when a header brick exists, and hides the
     * bar otherwise. Nothing happens when the activity has no support action bar.
     */
    fun refreshHeader() {
        val activity = getActivity() ?: return
        val actionBar = activity.supportActionBar
        if (actionBar != null) {
            val headerBrick = getHeaderBrick()
            if (headerBrick != null) {
                actionBar.show()
                activity.invalidateOptionsMenu()
            } else {
                actionBar.hide()
            }
        }
    }

    /**
     * Results are forwarded to the Flox after the base behaviour handles them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        flox?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * In the first activity of a flow, the Flox instance is removed from the provider before back
     * navigation proceeds. The flag decides between leak-prevention cleanup and direct removal.
     */
    override fun onBackPressed(): Boolean {
        if (floxFirstActivity) {
            flox?.let { flox ->
                val id = flox.id
                if (id != null) {
                    if (FeatureFlagChecker.isFeatureEnabled(FLAG_CLEANUP_FLOX_INSTANCE, false)) {
                        FloxLeakPrevention.cleanup(id, floxInstanceProvider)
                    } else {
                        (floxInstanceProvider as DefaultFloxInstanceProvider).removeFlox(id)
                    }
                }
            }
        }

        return super.onBackPressed()
    }

    /**
     * Back navigation counts as enabled only when a header brick exists and its data allows it;
     * otherwise the result is false.
     */
    internal fun isBackNavigationEnabled(): Boolean = getHeaderBrick()?.data?.isBackEnabled ?: false

    /**
     * Listeners added here are kept until removed and are notified in insertion order on each
     * reload.
     */
    fun addReloadListener(listener: ReloadListener) {
        onReloadListeners.add(listener)
    }

    fun removeOnReloadListener(listener: ReloadListener) {
        onReloadListeners.remove(listener)
    }

    fun setFloxOverlayPlaceholder(floxOverlayPlaceholder: Int) {
        this.floxOverlayPlaceholder = floxOverlayPlaceholder
    }

    fun setFeatureFlagChecker(featureFlagChecker: FeatureFlagChecker) {
        this.featureFlagChecker = featureFlagChecker
    }

    /**
     * Must be set before onPostCreate for the Flox module to be passed to it.
     */
    fun setLocalStorage(localStorageHelper: FloxTracker?) {
        this.localStorageHelper = localStorageHelper
    }
}
