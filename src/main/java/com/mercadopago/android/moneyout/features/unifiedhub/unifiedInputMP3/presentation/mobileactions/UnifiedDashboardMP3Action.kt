/*
 * Prefetches dashboard data as a mobile action. It builds a prefetch event from the flow and flow
 * id, falling back to fixed defaults when either is absent, and hands it to the first site handler
 * that accepts it. Errors thrown during execution become a failed Result.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.mobileactions

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.SiteBlocHandlers
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedBlocBaseModule

class UnifiedDashboardMP3Action(
    val flow: String? = null,
    val flowId: String? = null
) : Action<Unit> {
    val module: UnifiedBlocBaseModule = UnifiedBlocBaseModule()

    /**
     * Resolved while the object is constructed, so a failure here is thrown from the constructor
     * and not caught by execute.
     */
    private val factory: SiteBlocHandlers = module.blocBaseMP3Factory.get<SiteBlocHandlers>()

    constructor(deeplink: Uri, arg: Bundle? = null) : this(
        deeplink.getQueryParameter(FLOW_KEY) ?: arg?.getString(FLOW_KEY),
        deeplink.getQueryParameter(FLOW_ID_KEY) ?: arg?.getString(FLOW_ID_KEY)
    )

    private companion object {
        const val FLOW_KEY = "flow"

        const val FLOW_ID_KEY = "flow_id"

        const val DEFAULT_FLOW_ID = "tabbar_dashboard"

        const val DEFAULT_FLOW = "transfer_hub"
    }

    override suspend fun execute(client: ActionClient): Result<Unit> {
        return try {
            // For example, with both values absent the event carries "tabbar_dashboard" and
            // "transfer_hub".
            val event = BaseEvent.PrefetchDashboardData(
                flowId ?: DEFAULT_FLOW_ID,
                flow ?: DEFAULT_FLOW
            )

            // The first handler that accepts the event handles it
            val handlers = factory.getHandlersForSite()
            // A null from canHandle counts as not handling, and if no handler matches nothing
            // runs.
            val blocHandler = handlers.firstOrNull { it.canHandle(event) == true }
            blocHandler?.handle(event) {}

            // Success is reported even when no handler took the event.
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun getLoadingType() = Action.LoadingType.Disabled
}
