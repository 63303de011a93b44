/*
 * Starts a checkout from a stored deeplink. `execute` pulls a nested checkout deeplink and target
 * url out of it, creates a session id and tracker, records an init event, and then opens the web
 * view. Depending on a feature flag, it opens the view directly or after `handlePrefetch` has
 * prefetched the url. The `checkoutInitializerTracker` and `appMonitoring` fields are filled
 * during `execute` and read afterwards by `handlePrefetch` and `trackError`. Cancellations are
 * recorded and rethrown, while other failures are tracked and come back as a failed `Result`.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.checkoutinitializer

import android.content.Intent
import android.net.Uri
import com.quanerex.android.mlwebkit.prefetch.PrefetchResponse
import com.quanerex.android.mlwebkit.prefetch.WebkitPrefetch
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.mercadopago.android.px.internal.datasource.AppMonitoringService
import com.mercadopago.android.px.internal.datasource.spandata.processing.SpanProcessingMobileActionInitializerSM
import com.mercadopago.android.px.internal.datasource.spandata.processing.SpanProcessingMobileActionPrefetchSM
import com.mercadopago.android.px.internal.di.PxDependencyLocator
import com.mercadopago.android.px.internal.util.BroadcastHelper
import com.mercadopago.android.px.tracking.internal.events.CheckoutInitEvent
import com.mercadopago.android.px.tracking.internal.events.FrictionEventTracker.Id
import com.mercadopago.android.px.tracking.internal.events.PrefetchSuccessEvent
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * The optional Uri is turned into a string once, at construction, and kept in `deeplink`.
 */
class CheckoutInitializerAction(webViewDeeplink: Uri? = null) : Action<Unit> {

    /**
     * Stays null until `execute` assigns it, so a failure before that point makes the span calls
     * no-ops.
     */
    private var appMonitoring: AppMonitoringService? = null
    /**
     * Assigned in `execute` only after the session context exists, so errors tracked earlier go
     * through the fallback tracker in `trackError`.
     */
    private var checkoutInitializerTracker: CheckoutInitTracker? = null
    private val initializerSpanFactory = SpanProcessingMobileActionInitializerSM()

    val deeplink: String? = webViewDeeplink?.toString()

    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.Requested()
    }

    override suspend fun execute(client: ActionClient): Result<Unit> {
        // A missing deeplink is reported and fails right away, before the session is cleared or
        // any span is started.
        val deeplinkNotNull = deeplink ?: run {
            trackError(
                message = "Deeplink must not be null",
                id = Id.MISSING_DEEPLINK_PARAMETERS
            )
            return Result.failure(Exception())
        }

        return runCatching<Unit> {
            // The previous session is cleared first, so that nothing from it leaks into the new
            // tracking or monitoring.
            PxDependencyLocator.getInstance().clearSession()
            appMonitoring = PxDependencyLocator.getInstance().cardDataSource

            val deeplinkUri = Uri.parse(deeplinkNotNull)
            val checkoutDeeplink = deeplinkUri.getQueryParameter(CHECKOUT_WEB_DEEPLINK_PARAM)
            // A missing url parameter does not stop the flow here; it continues with an empty url.
            val url = deeplinkUri.getQueryParameter(URL_PARAM) ?: ""
            // A new id is made on each call, and the same value goes into both the tracking
            // context and the url built below.
            val pxSessionId = UUID.randomUUID().toString()

            val checkoutUri = Uri.parse(url)
            val choSessionId = checkoutUri.getQueryParameter(ID_PARAM)
            val flow = checkoutUri.getQueryParameter(FLOW_PARAM)
            val productId = checkoutUri.getQueryParameter(PRODUCT_ID_PARAM)

            val initializerPrefetchFF = PxDependencyLocator.getInstance()
                .featureFlagProvider.isPxCheckoutInitializerPrefetchEnabled()

            // The start data depends on the prefetch flag, so the span tells the two launch paths
            // apart.
            appMonitoring?.start(initializerSpanFactory.getStartData(initializerPrefetchFF), false)

            val sessionContext = CheckoutInitializerSessionContextTM(
                pxSessionId = pxSessionId,
                choSessionId = choSessionId,
                flow = flow,
                productId = productId,
                isPrefetchEnabled = initializerPrefetchFF
            )

            val initTracker = CheckoutInitTracker(
                sessionContext,
                PxDependencyLocator.getInstance().tracker
            )
            checkoutInitializerTracker = initTracker
            initTracker.trackSessionInit()
            // The init event is built from the context just stored on the tracker, so it carries
            // the same session id as the url.
            initTracker.sessionContext.let { context ->
                initTracker.tracker.track(
                    CheckoutInitEvent(
                        context.pxSessionId,
                        context.flow,
                        context.productId,
                        context.initializationMode,
                        context.choSessionId
                    )
                )
            }

            // The url is encoded after the session id is added, so that it fits as one query value
            // in the outer deeplink, for example `checkoutDeeplink&url=<encoded>`.
            val urlWithSessionId = SessionUrlBuilder.buildUrl(url, pxSessionId)
            val encodedUrl = URLEncoder.encode(urlWithSessionId, "UTF-8")

            if (!initializerPrefetchFF) {
                launchWebView("$checkoutDeeplink&$URL_PARAM=$encodedUrl", client)
            } else {
                handlePrefetch(
                    client = client,
                    deeplink = checkoutDeeplink,
                    urlWithSessionId = urlWithSessionId,
                    encodedUrl = encodedUrl,
                    monitoring = appMonitoring
                )
            }

            // The success path finishes the initializer span here, and `onFailure` finishes it on
            // the error path.
            appMonitoring?.finish(initializerSpanFactory.finishData, false)
        }.onFailure { error ->
            appMonitoring?.finish(initializerSpanFactory.finishData, false)

            // Cancellation is recorded and then rethrown so the coroutine still cancels; any other
            // error is only tracked, and `runCatching` hands it back as a failed `Result`.
            when (error) {
                is CancellationException -> {
                    checkoutInitializerTracker?.trackError(
                        message = error.message ?: "",
                        id = Id.CHECKOUT_INITIALIZATION_CANCELED
                    )
                    throw error
                }
                else -> trackError(
                    message = error.message ?: "",
                    id = Id.CHECKOUT_INITIALIZATION_ERROR
                )
            }
        }
    }

    /**
     * Prefetches the url with a 10-second timeout, then opens the web view. Every outcome except
     * cancellation launches the view, and only a successful prefetch adds `loading_mode=none`.
     */
    suspend fun handlePrefetch(
        client: ActionClient,
        deeplink: String?,
        urlWithSessionId: String,
        encodedUrl: String,
        monitoring: AppMonitoringService?
    ) {
        val spanDataProcessor = SpanProcessingMobileActionPrefetchSM()

        // Starting the span is inside `runCatching`, so a failure there is handled like a prefetch
        // failure.
        runCatching {
            monitoring?.start(spanDataProcessor.startData, false)
            WebkitPrefetch.requestWithResult(
                timeoutInSeconds = 10L,
                url = urlWithSessionId
            )
        }.fold(
            onSuccess = { prefetchResponse ->
                when (prefetchResponse) {
                    is PrefetchResponse.Success -> {
                        checkoutInitializerTracker?.let { initTracker ->
                            val context = initTracker.sessionContext
                            initTracker.tracker.track(
                                PrefetchSuccessEvent(
                                    context.pxSessionId,
                                    context.choSessionId,
                                    context.flow,
                                    context.productId
                                )
                            )
                        }
                        // The view is told to skip its own loading because the content was already
                        // prefetched.
                        launchWebView("$deeplink&$URL_PARAM=$encodedUrl&loading_mode=none", client)
                        monitoring?.finish(spanDataProcessor.getFinishData("success"), false)
                    }
                    is PrefetchResponse.Error -> {
                        checkoutInitializerTracker?.trackError(
                            message = prefetchResponse.errorMessage ?: "",
                            id = Id.PREFETCH_ERROR
                        )
                        launchWebView("$deeplink&$URL_PARAM=$encodedUrl", client)
                        monitoring?.finish(spanDataProcessor.getFinishData("failure"), false)
                    }
                    else -> {
                        // Response types other than `Success` or `Error` are tracked by class name
                        // but still fall back to a normal launch.
                        checkoutInitializerTracker?.trackError(
                            message = "Unexpected prefetch response type: ${prefetchResponse::class.simpleName}",
                            id = Id.PREFETCH_UNKNOWN
                        )
                        launchWebView("$deeplink&$URL_PARAM=$encodedUrl", client)
                        monitoring?.finish(spanDataProcessor.getFinishData("failure"), false)
                    }
                }
            },
            onFailure = { failure ->
                when (failure) {
                    is CancellationException -> {
                        // On cancellation the span is closed as a failure and no web view is
                        // opened.
                        monitoring?.finish(spanDataProcessor.getFinishData("failure"), false)
                        throw failure
                    }
                    else -> {
                        val errorMessage = failure.message ?: ""
                        checkoutInitializerTracker?.trackError(
                            message = errorMessage,
                            id = Id.PREFETCH_ERROR
                        )
                        launchWebView("$deeplink&$URL_PARAM=$encodedUrl", client)
                        monitoring?.finish(spanDataProcessor.getFinishData("failure"), false)
                    }
                }
            }
        )
    }

    /**
     * Uses the session tracker when `execute` has created one; otherwise it builds a one-off
     * tracker with an empty session id and no prefetch, so errors are still reported.
     */
    fun trackError(message: String, id: Id) {
        checkoutInitializerTracker?.trackError(message, id) ?: run {
            val sessionContext = CheckoutInitializerSessionContextTM(
                pxSessionId = "",
                choSessionId = null,
                flow = null,
                productId = null,
                isPrefetchEnabled = false
            )
            CheckoutInitTracker(
                sessionContext,
                PxDependencyLocator.getInstance().tracker
            ).trackError(message, id)
        }
    }

    /**
     * `FLAG_ACTIVITY_NEW_TASK` lets the activity start from the client's context even when that
     * context is not an Activity.
     */
    fun launchWebView(deeplink: String, client: ActionClient) {
        val context = client.context
        BroadcastHelper.buildIntent(context, deeplink).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.run {
            context.startActivity(this)
        }
    }

    /**
     * Query parameter names read from the incoming deeplink and the checkout url, and written into
     * the launched deeplink.
     */
    companion object {
        private const val CHECKOUT_WEB_DEEPLINK_PARAM: String = "checkout_web_deeplink"
        private const val URL_PARAM: String = "url"
        private const val ID_PARAM: String = "id"
        private const val FLOW_PARAM: String = "flow"
        private const val PRODUCT_ID_PARAM: String = "product_id"
    }
}
