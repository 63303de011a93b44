/*
 * Turns a render event into a new screen. It looks up the brick named by the event and picks a
 * registered activity, a registered fragment, or an activity chosen from the brick's header mode.
 * It packs the brick id, tracking, flox id, setup and any pending events into a bundle, then
 * starts the activity through the flox's current context. A render span wraps the whole call, with
 * a start_activity child span and, for view bricks, a create-intent child span. The callback
 * completes and the render span is finished at the end, even when the event has no data or the
 * fragment path returns early.
 */
package com.quanerex.android.flox.engine.performers

import android.os.Bundle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.flox.FloxTransition
import com.quanerex.android.flox.appmonitoring.model.FloxDataPerformance
import com.quanerex.android.flox.appmonitoring.performance.PerformanceMonitor
import com.quanerex.android.flox.appmonitoring.track.bricks.BricksTracker
import com.quanerex.android.flox.engine.BrickUtils
import com.quanerex.android.flox.engine.flox_models.HeaderBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.FloxActivity
import com.quanerex.android.flox.engine.FloxAndesHeaderActivity
import com.quanerex.android.flox.engine.FloxHeaderActivity
import com.quanerex.android.flox.engine.MeliToolbarFloxActivity
import com.quanerex.android.flox.engine.event_data_models.RenderEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.HeaderMode
import com.quanerex.android.flox.engine.header_config.RebrandedHeaderConfig
import com.quanerex.android.flox.engine.header_config.RebrandedHeaderConfigHolder
import com.quanerex.android.flox.engine.header_config.TransparentHeaderConfig
import com.quanerex.android.flox.engine.header_config.TransparentHeaderConfigHolder
import com.quanerex.android.flox.factories.FloxIntentConfig
import com.quanerex.android.flox.factories.FloxIntentFactory
import com.quanerex.android.flox.utils.ColorParser
import com.quanerex.android.flox.utils.FloxUtils
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

internal open class RenderEventPerformer: EventPerformer {

    private val brickUtils = BrickUtils()
    /**
     * Set at the start of each perform call and read again at its end to finish the render span;
     * the instance keeps them across calls, so a later call overwrites an earlier call's values.
     */
    private lateinit var renderPerformance: PerformanceMonitor.PerformanceSpanTracker
    private lateinit var performanceData: FloxDataPerformance
    /**
     * Read once per call from a feature flag that defaults to false, then passed to the render
     * span and to each child trace.
     */
    private var trackingEnabled : Boolean = false

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {

        val labels = HashMap<String, String>()
        // The label comes from defaultRenderMode, so a subclass that overrides it changes both
        // this label and the transition used after the first load.
        labels["render_mode"] = defaultRenderMode()
        performanceData = FloxUtils.getPerformanceData(flox)
        trackingEnabled = FeatureFlagChecker.isFeatureEnabled("flox_android_is_tracking_performance_appMonitoring_enabled", false)
        renderPerformance = PerformanceMonitor.PerformanceSpanTracker(
            "render",
            performanceData,null,
            labels,
            trackingEnabled
        )
        // parentSpan may be null; in that case neither the start_activity nor the create-intent
        // child span is created.
        val parentSpan = renderPerformance.start()

        (event.data as RenderEventData?)?.let { eventData ->

            val brick = flox.getBrick(eventData.brickId)

            // A missing brick is logged with the supported brick types but does not stop the
            // render: brickId and brickType become null, and the lookups below receive null.
            if (brick == null) {
                val errorData = hashMapOf(
                    "metadata" to performanceData.metadataMap,
                    "bricks" to flox.supportedBrickDataTypes,
                    "brick_id" to eventData.brickId
                )
                AppMonitoring.logs.e("Error: render", errorData)
            } else {
                // Tracking runs in a new IO scope that is not tied to any lifecycle, and nothing
                // waits for it.
                val scope = CoroutineScope(Dispatchers.IO)
                scope.launch(scope.coroutineContext, CoroutineStart.DEFAULT) {
                    BricksTracker.track("render", brick, Dispatchers.IO, performanceData, null)
                }
            }
            //create a child span to start_activity
            val startActivitySpan = parentSpan?.let {
                PerformanceMonitor.PerformanceChildTrace(
                    "start_activity",
                    performanceData,
                    parentSpan,
                    null,
                    trackingEnabled).start()
            }
            val config = FloxIntentConfig(FloxIntentConfig.FloxIntentConfigBuilder().apply {
                // Example: on first load the flox's firstAnimationScreenType is used; on later
                // renders the default render mode is used, which is "push" unless a subclass
                // overrides it.
                transition = if (flox.isFirstLoad) flox.firstAnimationScreenType else defaultRenderMode()
                animated = false
            })
            val screenTransition = config.transition
            val brickId = brick?.id
            val brickType = brick?.type
            val brickActivityClass = flox.getActivityClassForBrick(brickType)
            val brickFragmentClass = flox.getFragmentClassForBrick(brickType)


            // The flox's intent factory must be a FloxIntentFactory; any other type makes this
            // cast throw ClassCastException.
            val intentFactory: FloxIntentFactory = flox.intentFactory as FloxIntentFactory
            with (intentFactory) {
                val brickBundle = Bundle().apply {
                    putString("FLOX_CONTAINER_BRICK_KEY", brickId)
                    putSerializable("FLOX_TRACKING", event.tracking)
                    putString("FLOX_ID", flox.id)
                    putSerializable("FLOX_COMMON_SETUP", flox.setup)

                    // Pending events are not placed in the bundle themselves. They are copied into
                    // flox.storage under a random pending_events_<uuid> key, and only that key
                    // goes in the bundle, so each render gets its own slot. A null or empty list
                    // writes nothing.
                    val pendingEventsInPreviousScreen = eventData.pendingEvents
                    pendingEventsInPreviousScreen?.let { events ->
                        if (events.isNotEmpty()) {
                            val pendingEvents = ArrayList(events)
                            val pendingEventsKey = "pending_events_${UUID.randomUUID()}"
                            flox.storage.write(pendingEventsKey, pendingEvents)
                            putString("PREVIOUS_SCREEN_PENDING_EVENTS", pendingEventsKey)
                        }
                    }
                }

                // Selection order: a class registered for the brick type wins, then a registered
                // fragment class, then an activity chosen from the brick's standard header mode.
                val intent = if (brickActivityClass != null) {
                    intentFactory.createIntent(brickActivityClass, config)
                } else if (brickFragmentClass != null) {
                    // Fragment path: the brick bundle is merged into a factory bundle and handed
                    // to buildBrickFragment. return@let then leaves the let block, so no activity
                    // starts, first-load state is untouched and the start_activity span is not
                    // finished, while the callback and the render span below still run.
                    intentFactory.createBundle(null).apply {

                        putAll(brickBundle)
                        brick?.let { flox.buildBrickFragment(it, this) }
                    }
                    return@let
                } else {
                    val createIntentChildSpan = startActivitySpan?.let { span ->
                        PerformanceMonitor.PerformanceChildTrace(
                            "create_intent_for_view_bricks",
                            performanceData,
                            span,
                            null,
                            trackingEnabled).start()
                    }

                    // Null when the brick has no header brick, when that brick's data is not
                    // HeaderBrickData, or when it has no standard header; a null mode takes the
                    // first branch below.
                    val brickHeader = (brickUtils.getHeaderBrick(flox.getBrick(brickId))?.data as? HeaderBrickData)?.standardHeader

                    with (brickHeader?.mode) {

                        val clazz = when (this) {
                            null -> {
                                // A custom header brick, or the flag being off, keeps the plain
                                // FloxActivity; the toolbar activity is used only when the flag is
                                // on and there is no custom header.
                                if (hasCustomHeaderBrick(flox, brickId) || !FeatureFlagChecker.isFeatureEnabled("flox_enable_melitoolbar_new_activity", false)) {
                                    FloxActivity::class.java
                                } else {
                                    MeliToolbarFloxActivity::class.java
                                }
                            }
                            HeaderMode.EXPANDED -> FloxHeaderActivity::class.java
                            // Transparent headers store their config in a holder object before the
                            // intent is built, and the rebranded variant also resolves the tint
                            // color when a safe activity exists. Both variants open
                            // FloxAndesHeaderActivity.
                            HeaderMode.TRANSPARENT -> {
                                if (FeatureFlagChecker.isFeatureEnabled("flox_android_header_transparent_rebranding", false)) {
                                    val tintColor = flox.safeActivity?.let {
                                        ColorParser.parseColor(it, brickHeader?.tintColor)
                                    }
                                    RebrandedHeaderConfigHolder.config = RebrandedHeaderConfig(brickHeader, tintColor)
                                } else {
                                    TransparentHeaderConfigHolder.config = TransparentHeaderConfig(brickHeader)
                                }
                                FloxAndesHeaderActivity::class.java
                            }
                            else -> {
                                // Any other header mode gets the same choice as a missing mode.
                                if (hasCustomHeaderBrick(flox, brickId) || !FeatureFlagChecker.isFeatureEnabled(
                                        "flox_enable_melitoolbar_new_activity", false
                                )
                                ) {
                                    FloxActivity::class.java
                                } else {
                                    MeliToolbarFloxActivity::class.java
                                }
                            }
                        }
                        // Finishing the create-intent span here times only the header lookup and
                        // intent creation, not the activity start.
                        intentFactory.createIntent(clazz, config).also {
                            createIntentChildSpan?.finish()
                        }
                    }
                }
                // On first load, the first-activity extra is added and the first-load finish is
                // requested before the brick bundle is merged and the new activity starts.
                if (flox.isFirstLoad) {
                    intent.putExtra("FLOX_FIRST_ACTIVITY", true)
                    flox.finishActivityIfItsFirstLoad()
                }
                // The brick bundle is merged last, so its keys replace any the factory already set
                // under the same names.
                intent.putExtras(brickBundle)
                flox.currentBrick = brickId

                //Add transition only if it is defined
                if (screenTransition?.isNotEmpty() == true) {
                    // The enter transition is configured only when the transition is non-empty and
                    // a safe activity exists.
                    if (flox.safeActivity != null) {
                        FloxTransition.configureEnterTransition(screenTransition, flox.safeActivity)
                    }
                }
                // With no current context no activity starts, yet first load is still cleared and
                // the span is still finished.
                flox.currentContext?.startActivity(intent)
                flox.setFirstLoad(false)
                startActivitySpan?.finish()
            }
        }
        // Runs on every path, including missing event data and the fragment early return.
        callback?.onComplete()
        if (renderPerformance.isEnabled) {
            renderPerformance.span.value.finish()
        }
    }
    /**
     * Also supplies the render_mode label, so an override changes both the label and the
     * transition.
     */
    open fun defaultRenderMode(): String = "push"

    /**
     * True only when the flox has a header for the brick, that header brick's data is
     * HeaderBrickData and it names a customHeaderBrickId; otherwise false.
     */
    fun hasCustomHeaderBrick(flox: Flox, brickId: String?): Boolean {
        brickUtils.getHeaderFromFlox(flox, brickId) ?: return false
        val headerData = brickUtils.getHeaderBrick(flox.getBrick(brickId))!!.data as? HeaderBrickData ?: return false
        return headerData.customHeaderBrickId != null
    }

}
