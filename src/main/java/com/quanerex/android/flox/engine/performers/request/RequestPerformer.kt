/*
 * Runs a request event: it starts performance spans, may show a full-screen progress overlay and
 * run loading events, then builds a REST client and calls the service. Path, header, query and
 * body values come from the event, storage and an optional form brick, and the HTTP method plus
 * authentication mode pick the service call. The call is enqueued with a RequestCallback that
 * hides the loading state when the response arrives. That callback flattens the returned events
 * and performs them, handing control to the first render event, or passes errors to
 * RequestErrorHandler. It then finishes the tracker span and calls onComplete.
 */
package com.quanerex.android.flox.engine.performers.request

import android.text.TextUtils
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.flox.andes_components.andes_progress_indicator.AndesProgressIndicatorCircularBrickData
import com.quanerex.android.flox.appmonitoring.performance.PerformanceMonitor
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.RegisterAndRenderData
import com.quanerex.android.flox.engine.event_data_models.RenderEventData
import com.quanerex.android.flox.engine.event_data_models.overlay.OverlayEventData
import com.quanerex.android.flox.engine.event_data_models.request.ExecuteEventsData
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Scope
import com.quanerex.android.flox.engine.flox_models.forms.FormBrickData
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.engine.performers.request.scope.ActivityRequestScopeBuilder
import com.quanerex.android.flox.engine.performers.request.scope.FloxRequestScope
import com.quanerex.android.flox.networking.FloxNetworkRequest
import com.quanerex.android.flox.networking.FloxNetworkService
import com.quanerex.android.flox.networking.factory.FloxGsonConverterFactory
import com.quanerex.android.flox.utils.FloxUtils
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import okhttp3.ConnectionSpec
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

private const val FULL_SCREEN = "full_screen"
private const val FULLSCREEN_WITHOUT_HIDE = "fullscreen_without_hide"
private const val ANDES_PROGRESS_INDICATOR_VIEW_BRICK_BUILDER = "AndesProgressIndicatorCircularViewBuilder"
private const val ANDES_PROGRESS_INDICATOR_BRICK_TYPE = "flox:andes_progress_indicator_circular"
private const val QUERY = "query"
private const val BODY = "body"
private const val BODY_FORM_DATA = "form_data"
private const val AUTHENTICATED = "authenticated"
private const val HTTP_GET_METHOD = "get"
private const val HTTP_POST_METHOD = "post"
private const val HTTP_PUT_METHOD = "put"
private const val HTTP_PATCH_METHOD = "patch"
private const val HTTP_DELETE_METHOD = "delete"
private const val DEFAULT_TIMEOUT = 10000L
private const val RENDER = "render"
private const val REGISTER_AND_RENDER = "register_and_render"

open class RequestPerformer : EventPerformer {

    /**
     * Overwritten at the start of every perform and read again when the callback is built, so each
     * enqueued callback gets the tracker created by its own call.
     */
    var state: PerformanceMonitor.PerformanceSpanTracker? = null

    init {
        FeatureFlagChecker
    }

    final override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        performerCallback: PerformerCallback?,
    ) {
        // Read with a default of false, so span tracking stays off when the flag is absent.
        val featureEnabled = FeatureFlagChecker.isFeatureEnabled("flox_android_is_tracking_performance_appMonitoring_enabled", false)
        val tracker = PerformanceMonitor.PerformanceSpanTracker("request", FloxUtils.getPerformanceData(flox), null, null, featureEnabled)
        state = tracker
        val parentSpan = tracker.span

        // Holds the child span from its creation until the callback is built, which receives it as
        // the span passed to the loading-hide calls.
        val spanRef = AtomicReference<AMSpan>()
        val eventData = event.data as RequestEventData
        val childPerformanceData = FloxUtils.getPerformanceData(flox)
        val childFeatureEnabled = FeatureFlagChecker.isFeatureEnabled("flox_android_is_tracking_performance_appMonitoring_enabled", false)
        val span = PerformanceMonitor.PerformanceChildSpan(
            childPerformanceData,
            parentSpan,
            null,
            childFeatureEnabled,
        ).span

        val requestDataObject = event.data as RequestEventData

        val loadingMode = requestDataObject.loadingMode
        // A null or empty loading mode counts as full screen, so the overlay also shows when the
        // event names no mode.
        if (TextUtils.isEmpty(loadingMode) || FULL_SCREEN == loadingMode || FULLSCREEN_WITHOUT_HIDE == loadingMode) {
            // check if there is a custom configuration for progress indicator
            val progressIndicatorData = requestDataObject.loadingProgressIndicator ?: AndesProgressIndicatorCircularBrickData.Builder().apply {
                this.size = AndesProgressSize.MEDIUM.name
                this.show = true
            }.build()

            val builderViewBuilder = FloxBrick.FloxBrickBuilder<AndesProgressIndicatorCircularBrickData>()
            builderViewBuilder.data = progressIndicatorData
            // The brick is registered under the same string that the overlay below uses as its
            // brickId, so the overlay can find it in the datasource.
            flox.registerBricksInDatasource(Collections.singletonList(builderViewBuilder.create(ANDES_PROGRESS_INDICATOR_VIEW_BRICK_BUILDER, ANDES_PROGRESS_INDICATOR_BRICK_TYPE)))

            // The current brick becomes the loading container, which is also the overlay's
            // container.
            val rootBrickId = flox.currentBrick
            flox.loadingContainerBrick = rootBrickId

            val givenDataValueBuilder = OverlayEventData.OverlayEventDataBuilder()
            givenDataValueBuilder.containerBrickId = rootBrickId
            givenDataValueBuilder.brickId = ANDES_PROGRESS_INDICATOR_VIEW_BRICK_BUILDER
            val eventBuilder = FloxEvent.FloxEventBuilder<OverlayEventData>()
            eventBuilder.data = OverlayEventData(givenDataValueBuilder)

            flox.performEvent(
                eventBuilder.create(
                    "show_overlay",
                ),
            )
        }

        // Loading events run before the request is built, whatever the loading mode.
        val loadingEvents = requestDataObject.loadingEvents
        if (loadingEvents != null) {
            flox.performEvents(loadingEvents)
        }

        spanRef.set(span)

        // An event with no base URL of its own falls back to the one configured on flox.
        if (TextUtils.isEmpty(eventData.baseUrl)) {
            eventData.baseUrl = flox.baseUrl
        }
        // The config gathers what createOkHttpClient needs: flox id, activity-based request scope,
        // token, scope and the supported data types for the Gson converter.
        val builder = RequestConfig(flox.id, FloxRequestScope(ActivityRequestScopeBuilder(flox.safeActivity)))
        builder.accessToken = flox.accessToken
        builder.scope = flox.scope
        builder.eventDataTypes = flox.supportedEventDataTypes
        builder.brickDataTypes = flox.supportedBrickDataTypes
        val storage = flox.storage
        val requestEventData = event.data as RequestEventData?
            ?: throw IllegalArgumentException("Insufficient arguments to perform event $event")

        val retrofitBuilder = RestClient.createBuilder(requestEventData.baseUrl)
        createOkHttpClient(retrofitBuilder, requestEventData.timeout, builder)

        val service = retrofitBuilder.createService(FloxNetworkService::class.java)

        val method = requestEventData.method
        var path = requestEventData.path

        val pathParams = requestEventData.pathParams

        // A leading backslash is dropped, so "\items/{id}" becomes "items/{id}".
        if (path != null && path[0] == '\\') {
            path = path.substring(1)
        }
        // Replace parametrized url with provided params
        if (pathParams != null) {
            // Each param's value is read from storage when it has a storage key, and otherwise
            // comes from its literal value. It is turned into text and replaces every "{key}" in
            // the path. With key "id" and value 42, "items/{id}" becomes "items/42". A missing
            // storage value becomes the text "null".
            for (pathParam in pathParams) {
                var param: Any?
                val storageKey = pathParam.storageKey
                param = if (TextUtils.isEmpty(storageKey)) {
                    pathParam.value
                } else {
                    storage.read(storageKey)
                }
                param = param.toString()
                path = path.replace("{" + pathParam.key + "}", param)
            }
        }
        val storageSync = requestEventData.storageSync
        val formId = requestEventData.formId
        val paramsMode = storageSync?.paramsMode
        // Non-empty headers win; otherwise headerParams are used. The mapper's flag is passed as
        // false for headers.
        val headersParams = RequestParamsMapper.toMap(
            requestEventData.headers.takeIf {
                !it.isNullOrEmpty()
            } ?: requestEventData.headerParams,
            storage,
            false,
        )
        // The mapper flag is true only when the storage sync params mode is "query".
        val queryParams = RequestParamsMapper.toMap(
            requestEventData.queryParams,
            storage,
            QUERY == paramsMode,
        )
        // The literal body goes in first, and then the mapped bodyParams, so a key in both keeps
        // the mapped value. For example, body {a:1} plus bodyParams {a:2} sends a=2.
        val bodyParams = hashMapOf<String, Any?>()
        requestEventData.body?.let {
            bodyParams.putAll(it)
        }
        bodyParams.putAll(
            RequestParamsMapper.toMap(
                requestEventData.bodyParams,
                storage,
                BODY == paramsMode,
            ),
        )

        // Form values are added under "form_data" only when the brick exists, has type "flox:form"
        // and has non-null data. This replaces any "form_data" key set above.
        if (formId != null) {
            flox.getBrick(formId)?.let {
                if (it.type == "flox:form") {
                    val data = it.data as FormBrickData?
                    data?.let { data ->
                        bodyParams[BODY_FORM_DATA] = flox.formManager.getFormDataWithAlias(formId, data.alias)
                    }
                }
            }
        }

        val authenticationMode = requestEventData.authenticationMode

        // Matching ignores case, so "POST" and "post" both work. GET and DELETE send no body. An
        // unknown method throws after the overlay and loading events have already run, and nothing
        // is enqueued.
        val call = when (method.lowercase(Locale.getDefault())) {
            HTTP_GET_METHOD -> if (AUTHENTICATED == authenticationMode) {
                service.getAuthenticated(headersParams, path, queryParams)
            } else {
                service.get(headersParams, path, queryParams)
            }

            HTTP_POST_METHOD -> if (AUTHENTICATED == authenticationMode) {
                service.postAuthenticated(headersParams, path, queryParams, bodyParams)
            } else {
                service.post(headersParams, path, queryParams, bodyParams)
            }

            HTTP_PUT_METHOD -> if (AUTHENTICATED == authenticationMode) {
                service.putAuthenticated(headersParams, path, queryParams, bodyParams)
            } else {
                service.put(headersParams, path, queryParams, bodyParams)
            }

            HTTP_PATCH_METHOD -> if (AUTHENTICATED == authenticationMode) {
                service.patchAuthenticated(headersParams, path, queryParams, bodyParams)
            } else {
                service.patch(headersParams, path, queryParams, bodyParams)
            }

            HTTP_DELETE_METHOD -> if (AUTHENTICATED == authenticationMode) {
                service.deleteAuthenticated(headersParams, path, queryParams)
            } else {
                service.delete(headersParams, path, queryParams)
            }

            else -> throw UnsupportedOperationException("Method $method not supported in request performer")
        }

        // The call is asynchronous, so perform returns before any response. All later work,
        // including onComplete, happens in the callback.
        call.enqueue(
            RequestCallback(
                flox,
                event,
                performerCallback,
                state,
                spanRef.get(),
            ),
        )
    }

    /**
     * Configures timeouts, connection specs, the auth interceptor and converters on the given
     * builder before the service is created from it.
     */
    private fun createOkHttpClient(builder: RestClient.RestClientBuilder, timeOut: Long?, config: RequestConfig) {
        // A null timeout becomes 10000 ms, applied to connect, read and write alike.
        val currentTimeout = timeOut ?: DEFAULT_TIMEOUT
        val requestBasicAuthentication = shouldAddBasicAuthenticationInterceptor(config.accessToken, config.scope)

        if (currentTimeout != null || requestBasicAuthentication) {
            if (currentTimeout != null) {
                builder.setConnectTimeout(currentTimeout, TimeUnit.MILLISECONDS)
                builder.setReadTimeout(currentTimeout, TimeUnit.MILLISECONDS)
                builder.setWriteTimeout(currentTimeout, TimeUnit.MILLISECONDS)
            }

            val requestScope = config.requestScope
            // For a local request scope, cleartext connections are allowed alongside modern TLS,
            // so plain HTTP endpoints can be reached.
            if (requestScope != null && FloxRequestScope.SCOPE.LOCAL == requestScope.scopeType()) {
                val spec = ArrayList<ConnectionSpec>()
                spec.add(ConnectionSpec.MODERN_TLS)
                spec.add(ConnectionSpec.CLEARTEXT)
                builder.setConnectionSpecs(spec)
            }

            // The interceptor gets the token and scope, so they are attached inside the client
            // rather than by perform.
            if (requestBasicAuthentication) {
                val accessToken = config.accessToken
                val scope = config.scope
                builder
                    .addInterceptor(RequestBodyBuilder(accessToken, scope, 0))
            }
        }

        // clear the converter factories before adding the flox ones
        builder.clearConverterFactories()
        // Retrofit tries converter factories in the order they were added, so the Flox Gson
        // converter, which knows the supported event and brick types, is tried before the generic
        // RestClient converters.
        builder.addConverterFactory(
            FloxGsonConverterFactory.create(
                FloxNetworkRequest(
                    config.id,
                    config.eventDataTypes,
                    config.brickDataTypes,
                ).gson,
            ),
        )

        builder.addConverterFactory(RestClientConverters.create())
    }

    /**
     * True when there is a non-empty access token or when the scope's type is PARAM.
     */
    private fun shouldAddBasicAuthenticationInterceptor(accessToken: String?, scope: Scope?) =
        accessToken.isNullOrEmpty().not() ||
            (scope != null && Scope.Type.PARAM == scope.type)

    /**
     * Handles the response of one request. It needs the original event to read its loading mode,
     * and the tracker and span to close performance tracking.
     */
    class RequestCallback(
        val flox: Flox?,
        val event: FloxEvent<*>,
        val eventCallback: PerformerCallback?,
        val performanceTracker: PerformanceMonitor.PerformanceSpanTracker?,
        val span: AMSpan?,
    ) : Callback<FloxEvent<Any?>> {

        companion object {
            /**
             * Flattens nested execute_events and execute_events_sync containers depth-first,
             * adding only the leaf events. For example, execute_events[A, execute_events_sync[B,
             * C], D] yields A, B, C, D. A container with null data or null events adds nothing.
             */
            fun collectEvents(event: FloxEvent<*>, eventList: ArrayList<FloxEvent<*>>) {
                if (event.type == "execute_events_sync" || event.type == "execute_events") {
                    val data = event.data as ExecuteEventsData?
                    if (data != null && data.events != null) {
                        for (e in data.events) {
                            collectEvents(e, eventList)
                        }
                    }
                } else {
                    eventList.add(event)
                }
            }
        }

        // Filled by collectEvents on a successful response. Each callback instance serves one
        // call, so the list starts empty.
        val collectedEvents: ArrayList<FloxEvent<*>> = ArrayList()

        override fun onResponse(call: Call<FloxEvent<Any?>>, response: Response<FloxEvent<Any?>>) {
            // When flox is null or its activity is gone, nothing is done: the loading state stays,
            // onComplete is not called and the span is not finished.
            if (flox != null && flox.safeActivity != null) {
                // Only the fullscreen_without_hide mode keeps the loader on success. Error
                // responses hide it in every mode.
                val hideAnimation = (event.data as RequestEventData?)?.let { FULLSCREEN_WITHOUT_HIDE == it.loadingMode } ?: false
                if (!hideAnimation) {
                    RequestErrorHandler.hideLoadingAndFinish(flox, (event.data as RequestEventData).loadingMode, span)
                }
                if (response.isSuccessful) {
                    flox.finishActivityIfItsFirstLoad()
                    collectEvents(response.body()!!, collectedEvents)
                    // Events run in order until the first render or register_and_render. That
                    // event gets a copy of the events after it as pending events, and the loop
                    // stops. For [A, render R, B, C], A runs, R gets pending [B, C] and runs, and
                    // B and C are left to R.
                    var i = 0
                    while (i < collectedEvents.size) {
                        val toPerformEvent = collectedEvents[i]
                        // a render event takes the remaining events as pending ones
                        if (RENDER == toPerformEvent.type) {
                            val renderEventData = toPerformEvent.data as RenderEventData
                            renderEventData.pendingEvents = ArrayList(
                                collectedEvents.subList(i + 1, collectedEvents.size),
                            )
                            flox.performEvent(toPerformEvent)
                            break
                        } else if (REGISTER_AND_RENDER == toPerformEvent.type) {
                            val registerAndRender = toPerformEvent.data as RegisterAndRenderData
                            registerAndRender.pendingEvents = ArrayList(
                                collectedEvents.subList(i + 1, collectedEvents.size),
                            )
                            flox.performEvent(toPerformEvent)
                            break
                        } else {
                            flox.performEvent(toPerformEvent)
                        }
                        i++
                    }
                } else {
                    // An unsuccessful HTTP status hides the loading state, passes an HttpException
                    // built from the response to the error handler, and records the error body's
                    // text on the span when tracking is enabled.
                    RequestErrorHandler.hideLoadingAndFinish(flox, (event.data as RequestEventData).loadingMode, span)
                    RequestErrorHandler.handleError(flox, event, response, HttpException(response))
                    if (performanceTracker != null) {
                        val error = Exception(response.errorBody().toString())
                        if (performanceTracker.enabled) {
                            performanceTracker.span.value.setException(error)
                        }
                    }
                }

                // Reached on both success and HTTP error, so the caller is told the request
                // finished either way, before the tracker span is closed.
                eventCallback?.onComplete()
                if (performanceTracker != null && performanceTracker.enabled) {
                    performanceTracker.span.value.finish()
                }
            }
        }

        override fun onFailure(call: Call<FloxEvent<Any?>>, t: Throwable) {
            // The exception is recorded on the span even when the activity is gone, but the span
            // is finished only in the block below.
            Log.debug(this)
            if (performanceTracker != null) {
                val error = Exception(t)
                if (performanceTracker.enabled) {
                    performanceTracker.span.value.setException(error)
                }
            }

            // As in onResponse, a missing flox or activity skips hiding the loader, error handling
            // and onComplete.
            if (flox != null && flox.safeActivity != null) {
                RequestErrorHandler.hideLoadingAndFinish(flox, (event.data as RequestEventData).loadingMode, span)

                RequestErrorHandler.handleError(flox, event, null, t)
                eventCallback?.onComplete()
                if (performanceTracker != null && performanceTracker.enabled) {
                    performanceTracker.span.value.finish()
                }
            }
        }
    }
}
