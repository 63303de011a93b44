/*
 * Base activity that starts a Flox screen, either straight from onCreate or after an in-app update
 * check reports that no update is needed. If getFeatureFlagName returns a name,
 * onBehavioursCreated adds a ShieldInAppUpdatesBehaviour that calls back into this activity, and
 * onUpdateNotRequired then launches initializeFlox. Otherwise onCreate launches it directly when
 * isFloxEnabled is true. initializeFlox sets hideOverlayEnabled and floxFlowsParameter first,
 * because createFloxBuilder and buildRequestEvent read them, and then chooses
 * startServerDrivenFlow or startFlox. Both paths build the request event from the intent URI and
 * subclass hooks, and may run a loading event read from an asset before it.
 */
package com.quanerex.android.credits.floxclient.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.A
import com.google.android.gms.internal.mlkit_vision_common.J
import com.google.android.gms.internal.mlkit_vision_common.K
import com.quanerex.android.credits.floxclient.utils.get
import com.google.gson.reflect.TypeToken
import com.quanerex.android.analytics.AnalyticsBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.cpg.manager.FloxViewCallback
import com.quanerex.android.credits.floxclient.core.FloxActivityIds
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.models.FloxRequestParameters
import com.quanerex.android.credits.floxclient.utils.DefaultAnalyticsTracker
import com.quanerex.android.credits.ui_components.flox.builders.registerCreditsUIComponentsEventPerformers
import com.quanerex.android.credits.ui_components.flox.builders.registerCreditsUIComponentsViewBuilders
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.RegisterBricksEventData
import com.quanerex.android.flox.engine.event_data_models.request.ExecuteEventsData
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.ScreenOrientation
import com.quanerex.android.flox.flows.activities.FlowActivity
import com.quanerex.android.inappupdates.core.presentation.behaviours.ShieldInAppUpdatesBehaviour
import com.quanerex.android.inappupdates.core.util.UpdateNotRequiredListener
import com.quanerex.android.inappupdates.core.util.UpdateNotRequiredReason
import com.quanerex.android.inappupdates.module.UpdateModuleFlags
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.InputStreamReader

/**
 * Subclasses must supply the API URL, crash context and API key; every other hook has a default
 * that subclasses may override.
 */
abstract class AbstractFloxInitActivity : AbstractActivity(), UpdateNotRequiredListener, FlowActivity {

    abstract fun getFloxConfig(): ApiUrl

    abstract fun getCrashContext(): String

    abstract fun getFloxApiKey(): String

    /**
     * Read only when shouldEvaluateHideOverlay returns true; a null name leaves hideOverlayEnabled
     * false.
     */
    open fun getHideOverlayFeatureFlag(): String? = null

    /**
     * A non-null name delays startup until the update check calls onUpdateNotRequired, and the
     * name is passed to ShieldInAppUpdatesBehaviour.
     */
    open fun getFeatureFlagName(): String? = null

    open fun shouldEvaluateHideOverlay(): Boolean = false

    open fun getFloxBundleName(): String? = null

    open fun getFloxContextName(): String? = null

    open fun getFloxCustomProperties(): Map<*, *>? = null

    open fun isFloxEnabled(): Boolean = true

    /**
     * Returning true makes initializeFlox take startServerDrivenFlow.
     */
    open fun isForceFloxFlow(): Boolean {
        return false
    }

    /**
     * Copied into the builder's setupFlag, so it only has an effect if it is set before
     * createFloxBuilder runs.
     */
    private var hideOverlayEnabled: Boolean = false

    open fun getPerformerMappings(): Map<Class<*>, Class<*>> = emptyMap()

    open fun getViewBuilderMappings(): Map<Class<*>, Class<*>> = emptyMap()

    /**
     * Stays null until initializeFlox runs; until then buildRequestEvent sends the flows header as
     * false.
     */
    private var floxFlowsParameter: FloxRequestParameter? = null

    private val defaultOrientation: ScreenOrientation = ScreenOrientation.PORTRAIT

    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Returns a new builder on each call, so any hook or field that changes between calls yields
     * differently configured builders.
     */
    fun createFloxBuilder(): Flox.Builder {
        val builder: Flox.Builder =
            Flox.Builder(
                this@AbstractFloxInitActivity,
                getFloxApiKey()
            ).apply {
                crashContext = getCrashContext()
            }
        return builder.registerCreditsUIComponentsViewBuilders()
            .registerCreditsUIComponentsEventPerformers()
            .apply {
                // Subclass view mappings are registered after the credits UI component builders;
                // the first argument is J.c applied to the key class.
                getViewBuilderMappings().forEach { mapping ->
                    registerViewBrick(
                        J.c(mapping.key),
                        mapping.key as Class<Any>,
                        mapping.value as Class<Nothing>
                    )
                }

                getPerformerMappings().forEach { mapping ->

                    val type = K.a(mapping.key)

                    // A performer mapping is silently skipped when K.a returns null for its key.
                    if (type != null) {
                        registerEventPerformer(
                            type,
                            mapping.key as Class<Any>,
                            mapping.value as Class<Nothing>
                        )
                    }
                }
                // Error fields come straight from the bundle, context and custom-property hooks,
                // so they are null unless a subclass overrides them.
                orientation = defaultOrientation
                errorTeam = getFloxContextName()
                customError = getFloxBundleName()
                errorCatalog = getFloxCustomProperties()
                setupFlag = hideOverlayEnabled
            }
    }

    open fun getCustomParameters(): List<FloxRequestParameter> = listOf()

    open fun getLoadingEventAssetPath(): String? = null

    open fun getRequestTimeout(): Long = 5000

    /**
     * Example: with intent URI ?a=1#step2 and no custom parameters, queryParams is [a=1] and
     * headers are [x-fragments=step2, x-flox-flows-android=false], sent as an authenticated GET to
     * the configured base URL.
     */
    private fun buildRequestEvent(): FloxEvent<*> {
        return FloxEvent.FloxEventBuilder<RequestEventData>().apply {
            data = RequestEventData.RequestEventDataBuilder().apply {
                path = getFloxConfig().path

                queryParams = getQueryParameters()

                // The hook's list is copied into a new mutable list so that the appends below
                // leave the returned list unchanged.
                val extraParams: MutableList<FloxRequestParameter> = mutableListOf<FloxRequestParameter>().apply { addAll(getCustomParameters()) }

                intent.data?.let { uri ->
                    uri.fragment?.let { fragment ->
                        extraParams += FloxRequestParameter.FloxRequestParameterBuilder().apply {
                            key = KEY_FRAGMENTS
                            value = fragment
                        }.build()
                    }
                }

                // The flows header is always appended last, after the custom parameters and the
                // fragment header.
                extraParams += floxFlowsParameter ?: FloxRequestParameter.FloxRequestParameterBuilder().apply {
                    key = KEY_FLOX_FLOWS_ANDROID
                    value = false
                }.build()

                headers = extraParams

                timeout = getRequestTimeout()

                authenticationMode = "authenticated"

                // The mode becomes "custom" whenever an asset path is set, even if that asset
                // later fails to load and no loading event is used.
                loadingMode = when {
                    getLoadingEventAssetPath() != null -> "custom"
                    else -> "full_screen"
                }
            }.build(
                getFloxConfig().baseUrl,
                "get"
            )
        }.build("request")
    }

    /**
     * Any reason other than the two listed does nothing, so Flox is never started on that path.
     */
    final override fun onUpdateNotRequired(reason: UpdateNotRequiredReason) {
        when (reason) {
            UpdateNotRequiredReason.UPDATE_NOT_AVAILABLE,
            UpdateNotRequiredReason.FEATURE_FLAGS_OFF -> {
                lifecycleScope.launch {
                    initializeFlox()
                }
            }

            else -> {
            }
        }
    }

    /**
     * The analytics tracker is set whether or not a feature flag name exists.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.getBehaviour(AnalyticsBehaviour::class.java)?.apply {
            setAnalyticsBehaviourConfiguration(DefaultAnalyticsTracker())
        }
        // The shield behaviour is added, and the superclass is called, only when a feature flag
        // name is present.
        getFeatureFlagName()?.apply {
            val updateFeatureFlagName = UpdateModuleFlags.DEFAULT_FLAG
            val shieldBehaviour = ShieldInAppUpdatesBehaviour(
                null,
                this@apply,
                null
            ).also {
                it.setUpdateCheckCallback(this@AbstractFloxInitActivity)
            }
            behaviourCollection.addBehaviour(shieldBehaviour)
            super.onBehavioursCreated(behaviourCollection)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a feature flag name, startup waits for onUpdateNotRequired instead of happening
        // here.
        if (isFloxEnabled() && getFeatureFlagName() == null) {
            lifecycleScope.launch {
                initializeFlox()
            }
        }
    }

    // Runs the block on the configured dispatcher, switching to IO when that dispatcher is an i0.
    private suspend fun <T> withSafeIO(block: suspend () -> T): T =
        withContext(if (defaultDispatcher is MainCoroutineDispatcher) Dispatchers.IO else defaultDispatcher) { block() }

    private suspend fun initializeFlox() {
        if (shouldEvaluateHideOverlay()) {
            // The remote flag is read inside withSafeIO, keeping the check off the main
            // dispatcher.
            hideOverlayEnabled = withSafeIO {
                getHideOverlayFeatureFlag()?.let {
                    FeatureFlagChecker.isAsyncFeatureEnabled(
                        it,
                        false
                    )
                } ?: false
            }
        }
        // The flows flag is not read remotely; the flows path only runs when forced.
        val serverDrivenEnabled = withSafeIO {
            false
        }
        floxFlowsParameter = FloxRequestParameter.FloxRequestParameterBuilder().apply {
            key = KEY_FLOX_FLOWS_ANDROID
            value = serverDrivenEnabled
        }.build()

        // With serverDrivenEnabled fixed at false, the choice depends only on isForceFloxFlow.
        if (isForceFloxFlow() || serverDrivenEnabled) {
            startServerDrivenFlow()
        } else {
            startFlox()
        }
    }

    private fun startServerDrivenFlow() {
        // The layout must be set before FloxViewCallback is created with this activity.
        setContentView(FloxActivityIds.credits_floxclient_abstract_flox_init_activity)
        // The setup and the Flox instance come from two separate builder calls.
        val floxCommonSetup = createFloxBuilder().buildSetup()
        val flox = createFloxBuilder().build()
        val floxCallback = FloxViewCallback(
            floxCommonSetup,
            this,
            2
        )
        lifecycleScope.launch {
            val requestEvent = buildRequestEvent()
            val loadingEvent = getLoadingEvent(flox)
            when {
                loadingEvent == null -> {
                    floxCallback(requestEvent)
                }

                else -> {
                    // Searches the loading event at DEFAULT_INDEX for the first "container" brick,
                    // then for the first "status_bar" brick among that container's children; any
                    // missing step yields null.
                    val statusBarLiveData = A.e(loadingEvent, DEFAULT_INDEX)?.data
                        ?.let { it as? RegisterBricksEventData }
                        ?.bricks
                        ?.firstOrNull { brick -> brick.type == CONTAINER_BRICK_TYPE }?.bricks
                        ?.firstOrNull { brick -> brick.type == STATUS_BAR_BRICK_TYPE }?.liveData


                    // Without a status bar LiveData, the combined event is dispatched at once
                    // instead of waiting.
                    statusBarLiveData?.apply {
                        // The observer removes itself on the first change, so the execute event is
                        // dispatched only once.
                        observe(this@AbstractFloxInitActivity, object : Observer<Any> {
                            override fun onChanged(value: Any) {
                                this@apply.removeObserver(this)
                                floxCallback(buildExecuteEvent(loadingEvent, requestEvent))
                            }

                        })
                    } ?: floxCallback(buildExecuteEvent(loadingEvent, requestEvent))
                }
            }
        }
    }

    /**
     * The init event is listed before the request event, so the loading UI is set up before the
     * request runs.
     */
    private fun buildExecuteEvent(initEvent: FloxEvent<*>, requestEvent: FloxEvent<*>): FloxEvent<ExecuteEventsData> {
        return FloxEvent.FloxEventBuilder<ExecuteEventsData>().apply {
            data = ExecuteEventsData().apply {
                events = listOf(
                    initEvent,
                    requestEvent
                )
            }
        }.build(EXECUTE_EVENTS)
    }

    fun startFlox() {
        val flox = createFloxBuilder().build()
        lifecycleScope.launch {
            val requestEvent = buildRequestEvent()
            val loadingEvent = getLoadingEvent(flox)
            if (loadingEvent != null) {
                // The loaded event at DEFAULT_INDEX is performed at once, then Flox starts with
                // the event at DEFAULT_INDEX + 1 followed by the request event.
                flox.performEvent(A.e(loadingEvent, DEFAULT_INDEX))

                flox.startWithEvent(

                    FloxEvent.FloxEventBuilder<ExecuteEventsData>().apply {
                        data = ExecuteEventsData().apply {
                            events = mutableListOf(
                                A.e(loadingEvent, DEFAULT_INDEX + 1),
                                requestEvent
                            ) as MutableList<FloxEvent<Any>>
                        }
                    }.build(EXECUTE_EVENTS)
                )
            } else {
                flox.startWithEvent(requestEvent)
            }
        }
    }

    /**
     * Returns null when no asset path is set or when opening or parsing the asset throws, and
     * callers then fall back to sending the request alone.
     */
    private suspend fun getLoadingEvent(flox: Flox): FloxEvent<ExecuteEventsData>? = withSafeIO {
        getLoadingEventAssetPath()?.let {
            try {
                assets.open(it).use { stream ->
                    val list = object : TypeToken<FloxEvent<ExecuteEventsData>>() {}.type
                    InputStreamReader(stream, Charsets.UTF_8).use { streamReader ->
                        flox.floxGsonParser.gson.fromJson<FloxEvent<ExecuteEventsData>>(
                            streamReader,
                            list
                        )
                    }
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Example: for ?a=1&b=2 the names a and b are paired with "1" and "2" and converted; an intent
     * without data gives an empty list.
     */
    open fun getQueryParameters(): List<FloxRequestParameter> =
        intent.data?.queryParameterNames?.map { parameterName ->
            val parameterValue = intent.data[parameterName]
            parameterName to parameterValue
        }?.let {
            FloxRequestParameters.toFloxRequestParameters(it)
        } ?: emptyList()

    /**
     * Header keys, event names and brick types that are matched against the server and asset
     * payloads.
     */
    companion object {
        /**
         * Default index used in list of events.
         */
        private const val DEFAULT_INDEX: Int = 0

        private const val KEY_FRAGMENTS = "x-fragments"

        private const val KEY_FLOX_FLOWS_ANDROID = "x-flox-flows-android"

        private const val EXECUTE_EVENTS = "execute_events"

        private const val CONTAINER_BRICK_TYPE = "container"

        private const val STATUS_BAR_BRICK_TYPE = "status_bar"
    }
}
