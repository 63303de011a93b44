/*
 * Mobile action that looks up the products of an entity and starts the required-data flow for the
 * first one. execute fetches the products via RequestExecutor and EntitySearchService, then runs a
 * chain of checks. An empty entity id, a request error, a non-successful response, no product, an
 * invalid deeplink or missing required data each call flow.onFailure and return a failed Result.
 * Success is returned only when startRequiredDataFlow reports true.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions

import android.net.Uri

import com.quanerex.android.commons.utils.logging.Logger
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionContext
import com.quanerex.android.mobile_actions.core.base.LoadingType
import com.quanerex.android.singleplayer.billpayments.common.networking.RequestExecutor
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchService
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.startRequiredDataFlow
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.mercadopago.android.px.core.commons.extensions.isInvalidValue

class StartProductsByEntitiesAction(private val entityId: String) : Action {

    private val tag = "StartProductsByEntitiesAction"

    /**
     * A missing entity_id query parameter becomes an empty string, which execute rejects before
     * any request is made.
     */
    constructor(deeplink: Uri) : this(deeplink.getQueryParameter("entity_id") ?: "")

    override suspend fun getLoadingType(): LoadingType = LoadingType()

    private val trackInfo = TrackingInfo(tag)

    override suspend fun execute(actionContext: ActionContext): Result<Unit> {
        val activity = actionContext.context
        val flow = ProductFlow(activity)
        return if (entityId.isEmpty()) {
            flow.onFailure()
            Result.failure(IllegalArgumentException("EntityId is empty"))
        } else {
            val entitiesResponse = RequestExecutor.execute(
                ServiceFactory.createService(EntitySearchService::class.java, true).getProducts(
                    entityId,
                    0,
                    0,
                    ""
                ), trackInfo
            )
            entitiesResponse.exceptionOrNull()?.let {
                flow.onFailure()
                return Result.failure(it)
            }

            // Cannot throw here, since a failed Result has already returned above.
            val apiResponse = entitiesResponse.getOrThrow()

            if (apiResponse.isSuccessful) {
                Logger.log(tag)

                // Only the first result is used; a null body, products or results, or an empty
                // list, ends in errorResult.
                val product = apiResponse.body()?.products?.results?.firstOrNull()
                product ?: run {
                    flow.onFailure()
                    return errorResult()
                }

                val deepLink = product.deeplink?.deepLink
                // The deeplink is only validated here; it is not passed to the flow.
                if (deepLink.isInvalidValue()) {
                    flow.onFailure()
                    return errorResult()
                }

                product.requiredData?.let {
                    // The flow's boolean decides the outcome: true gives success, false reports
                    // failure.
                    return if (flow.startRequiredDataFlow(
                            FlowInitializer.fromProduct(product.id),
                            it,
                            null
                        )
                    ) Result.success(Unit) else {
                        flow.onFailure()
                        errorResult()
                    }
                } ?: kotlin.run {
                    flow.onFailure()
                    return errorResult()
                }
            } else {
                // Only the HTTP status code goes into the failure message, e.g. a 404 response
                // gives a message ending in 404.
                val msg = apiResponse.code()
                flow.onFailure()
                return Result.failure(Exception("we can't ask permission $msg"))
            }

        }
    }

    /**
     * Generic failure for the checks that have no specific cause to report.
     */
    private fun errorResult() = Result.failure<Unit>(Throwable("Error"))

    companion object {
        private const val serialVersionUID: Long = 759842648978421
    }
}
