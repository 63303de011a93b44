/*
 * Runs the 3DS card holder authentication as a mobile action: ThreeDSAction receives web
 * transaction data already parsed by the handler, maps it, and sets up tracking session, checkout
 * type and product id. It then runs WebCardHolderAuthenticatorUseCase and turns its Response into
 * a Kotlin Result. A monitoring span on cardDataSource is started before any work and finished on
 * both the success and the failure branch.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.threeds

import com.quanerex.android.ccapcommons.features.mobileaction.model.WebMobileActionError
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.mercadopago.android.px.addons.BehaviourProvider
import com.mercadopago.android.px.checkout_v5.core.data.mappers.TransactionDataBMMapper
import com.mercadopago.android.px.checkout_v5.core.domain.model.TransactionDataFromWeb
import com.mercadopago.android.px.checkout_v5.core.domain.usecases.WebCardHolderAuthenticatorUseCase
import com.mercadopago.android.px.checkout_v5.tracking.internal.events.ThreeDsNotCompletedFrictionEvent
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.di.PxDependencyLocator
import com.mercadopago.android.px.internal.datasource.spandata.processing.ThreeDsSpanData
import com.mercadopago.android.px.internal.tracking.TrackingSession

class ThreeDSAction(
    private val transactionDataFromWeb: TransactionDataFromWeb,
    private val transactionDataFromWebMapper: TransactionDataBMMapper,
    private val session: PxDependencyLocator,
    private val useWebMobileActionError: Boolean
) : Action<String> {

    /**
     * Chooses the error class from the flag given by the handler: WebMobileActionError when true,
     * otherwise CardHolderAuthenticatorError, both with the same message.
     */
    @Suppress("kotlin:S3358")
    fun createError(message: String): Exception {
        return if (useWebMobileActionError) WebMobileActionError(message)
        else CardHolderAuthenticatorError(message)
    }

    /**
     * Returns "Success" or a failure wrapping createError; failures from the use case come back as
     * a Result, not as a thrown exception.
     */
    override suspend fun execute(client: ActionClient): Result<String> {
        val monitoring = session.cardDataSource
        // The span opened here is closed with ThreeDsResultSpan in both branches below, so a new
        // branch must also call finish.
        monitoring.start(
            ThreeDsSpanData.DefaultThreeDsSpan(),
            false
        )
        val transactionData = transactionDataFromWebMapper.mapTransactionData(transactionDataFromWeb)

        // Tracking session, checkout type and product id are all set before the use case is built
        // and executed.
        session.configurationModule.trackingRepository
            .trackSession(TrackingSession(transactionData.siteId, transactionData.pxSessionId, null, null))
        session.configurationModule.trackingRepository.checkoutType = "checkout_steps"

        session.configurationModule.productIdProvider.setProductId(transactionData.productId)
        // The repository and tracker for the use case come from the singleton instance rather than
        // from the injected session.
        val sessionScope = PxDependencyLocator.getInstance()
        val threeDSBehaviour = BehaviourProvider.getThreeDSBehaviour()
        val cardHolderAuthenticatorRepository = sessionScope.webCardHolderAuthenticatorRepository
        val track = sessionScope.tracker
        val strategy = WebCardHolderAuthenticatorUseCase(threeDSBehaviour, cardHolderAuthenticatorRepository, track)

        // Only Response.Success and Response.Failure are handled; the result carries no data from
        // the use case beyond this outcome.
        return when (val cardHolderAuthenticatorResponse = strategy.execute(transactionData)) {
            is Response.Success -> {
                session.cardDataSource.finish(
                    ThreeDsSpanData.ThreeDsResultSpan(""),
                    false
                )
                Result.success("Success")
            }
            is Response.Failure -> {
                val errorMessage = cardHolderAuthenticatorResponse.error.message
                // Failures are tracked as a friction event before the span is finished.
                session.tracker.track(ThreeDsNotCompletedFrictionEvent(errorMessage))
                session.cardDataSource.finish(
                    ThreeDsSpanData.ThreeDsResultSpan(""),
                    false
                )
                // The prefix marks where the failure came from, e.g. an error message "timeout"
                // becomes "USE_CASE_ERROR: timeout".
                Result.failure(createError("USE_CASE_ERROR: $errorMessage"))
            }
        }
    }

    override suspend fun getLoadingType() = Action.LoadingType.Disabled
}
