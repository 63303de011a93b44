/*
 * Acts as a base activity that starts a Flox flow with a single request event and then finishes
 * itself. In onCreate it wraps the intent URI in ProductSpec and creates a flox for floxId. It
 * then builds an authenticated request whose path comes from requestEventName, adding flow
 * parameters, optional query items and an optional card_request_id body parameter. The flox is
 * started with that request. Subclasses supply requestEventName and floxId and may override
 * httpMethod.
 */
package com.quanerex.android.acquisition.commons.flox

import android.os.Bundle
import com.quanerex.android.acquisition.commons.util.CardsPathBuilder
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * GenericFloxActivity is a base class for Flox Activities that will be called with a "request" Flox event.
 * Subclasses need to implement requestEventName and floxId and can override httpMethod when different from GET.
 * Enables operator support through [CollaboratorComponent] when that component is available.
 *
 * @property productSpec Wrapped URI received by merlin that contains Host, Path and Query.
 */
abstract class GenericFloxActivity : AbstractActivity() {
    /**
     * This is assigned in onCreate before the request is built. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productSpec: ProductSpec

    abstract val requestEventName: String

    abstract val floxId: String

    /**
     * This is passed to create together with HOST, so subclasses override it for any verb other
     * than get.
     */
    open val httpMethod: String
        get() = HTTP_GET_METHOD

    companion object {
        private const val HTTP_GET_METHOD = "get"
        private const val REQUEST_TIMEOUT = 30000L
        private const val AUTHENTICATED_FLOW = "authenticated"
        private const val FULL_SCREEN_LOADING = "full_screen"
        private const val HOST = "https://api.wallet.example/"
    }

    /**
     * The lookup may return null, in which case operator support is simply not enabled.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        productSpec = ProductSpec(intent.data)

        // Create the flox instance
        val flox = FloxFactory.createFlox(this, floxId)

        // Add request parameters and params list to FloxImpl.
        flox.safeActivity?.let { safeActivity ->
            val requestEventBuilder =
                RequestEventData.RequestEventDataBuilder()
            with(requestEventBuilder) {
                // The request path is derived from the subclass's event name and the product spec
                // built from the intent URI.
                path = CardsPathBuilder.buildPath(requestEventName, productSpec)
                authenticationMode = AUTHENTICATED_FLOW
                timeout = REQUEST_TIMEOUT
                addErrorTrackingEvent(safeActivity.javaClass.simpleName)
                addFlowParameters(productSpec.flow)
                (this@GenericFloxActivity as? FloxItemsProvider)?.let {
                    // Only activities that also implement FloxItemsProvider contribute query
                    // parameters.
                    queryParams = it.getItems()
                }
                (this@GenericFloxActivity as? FloxMarker)?.apply {
                    // For FloxMarker activities, the card_request_id query value becomes the only
                    // body parameter. When the URI lacks it, the body list is empty.
                    val cardRequestId = intent?.data?.getQueryParameter("card_request_id")
                    bodyParams = cardRequestId?.let {
                        listOf(
                            FloxRequestParameter(
                                FloxRequestParameter.FloxRequestParameterBuilder().apply {
                                    key = "card_request_id"
                                    value = it
                                }
                            )
                        )
                    } ?: emptyList()
                }
                loadingMode = FULL_SCREEN_LOADING
            }

            val requestEventData = with(requestEventBuilder) {
                create(HOST, httpMethod)
            }

            flox.startWithEvent(
                FloxEvent.FloxEventBuilder().apply {
                    data = requestEventData
                }.create("request")
            )
        }

        // This runs unconditionally, so the activity closes right after starting the flow. It also
        // closes when safeActivity is null and no flow is started.
        finish()
    }
}
