/*
 * Runs the calculator router as a mobile action. Its parameters arrive either directly or parsed
 * from a deeplink's query string. execute builds a CalculatorRouterViewModel, sends it an
 * InitIntent and then reacts to the effects it emits. Each effect runs another action, resolves
 * and runs a deeplink, opens an error screen, or ends the chain. After an action runs, its outcome
 * goes back to the ViewModel as track and error intents, and the next effect is awaited for up to
 * 30 seconds. The ViewModel is shared state for the whole chain, and handleEffect and the two
 * launch helpers call each other recursively until a terminal effect, a timeout or a failure
 * yields the final Result.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.model.action

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import com.quanerex.android.transferscheckout.calculatorrouter.di.factory.CalculatorRouterViewModelFactory
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.CalculatorRouterError
import com.quanerex.android.transferscheckout.calculatorrouter.model.CalculatorRouterParameters
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities.CalculatorRouterErrorRestyledActivity
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities.CalculatorRouterRestyledActivity
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.effects.CalculatorRouterEffect
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.intents.CalculatorRouterIntent
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels.CalculatorRouterViewModel
import com.mercadopago.selling.utils.extensions.orDefault
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first

/**
 * Holds the parsed parameters for one run; every track and the error screen read their ids from
 * them, substituting "unknown" when one is absent.
 */
class CalculatorRouterMobileAction(private val parameters: CalculatorRouterParameters) : Action<Unit> {

    private companion object {
        /**
         * Query parameter names shared by the Uri constructor and openCalculatorRouter, so a
         * rebuilt deeplink carries the same keys it was parsed from.
         */
        const val FROM = "from"
        const val TYPE_ID = "type"

        const val DATA = "data"
        const val TRANSFER_SESSION_ID = "transfer_session_id"
        const val VALUE_TYPE = "value"
        /**
         * Used as the Intent extra key for the error handed to the error activity, not as a query
         * parameter.
         */
        const val ERROR_MODEL_QUERY_PARAM = "error_model"
        /**
         * Bounds each wait for a follow-up effect to 30 seconds; the first effect in execute is
         * awaited without it.
         */
        const val EFFECT_TIMEOUT_MS = 30_000L
    }

    /**
     * Each query parameter missing from the link becomes null, and openCalculatorRouter drops
     * those nulls when it rebuilds the link.
     */
    constructor(
        deeplink: Uri,
    ) : this(
        CalculatorRouterParameters(
            flowId = deeplink.getQueryParameter("flow_id"),
            journeyId = deeplink.getQueryParameter("journey_id"),
            from = deeplink.getQueryParameter(FROM),
            transferSessionId = deeplink.getQueryParameter(TRANSFER_SESSION_ID),
            data = deeplink.getQueryParameter(DATA),
            type = deeplink.getQueryParameter(TYPE_ID),
            value = deeplink.getQueryParameter(VALUE_TYPE),
            flowTypeId = deeplink.getQueryParameter("flow_type_id"),
        ),
    )

    fun openCalculatorRouter(client: ActionClient) {
        // Construir deeplink con query params si existen
        val deeplinkParams = mutableListOf<String>()

        // Parameters are appended in this fixed order; for example flowId "f1" and from "home",
        // with everything else null, give flow_id=f1&from=home.
        parameters.flowId?.let { deeplinkParams.add("flow_id=$it") }
        parameters.journeyId?.let { deeplinkParams.add("journey_id=$it") }
        parameters.from?.let { deeplinkParams.add("$FROM=$it") }
        parameters.transferSessionId?.let { deeplinkParams.add("$TRANSFER_SESSION_ID=$it") }
        parameters.data?.let { deeplinkParams.add("$DATA=$it") }
        parameters.type?.let { deeplinkParams.add("$TYPE_ID=$it") }
        parameters.value?.let { deeplinkParams.add("$VALUE_TYPE=$it") }
        parameters.flowTypeId?.let { deeplinkParams.add("flow_type_id=$it") }

        // With no parameters at all the link carries no question mark.
        val deeplink = if (deeplinkParams.isNotEmpty()) {
            "mercadopago://transfer/calculator-router?${deeplinkParams.joinToString("&")}"
        } else {
            "mercadopago://transfer/calculator-router"
        }

        val intent = Intent(
            client.context,
            CalculatorRouterRestyledActivity::class.java,
        ).apply {
            data = Uri.parse(deeplink)
            // NEW_TASK lets the launch work even when client.context is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        client.context.startActivity(intent)
    }

    override suspend fun execute(client: ActionClient): Result<Unit> {
        return try {
            // Crear ViewModel desde parámetros del Action
            val viewModel = CalculatorRouterViewModelFactory(parameters.flowTypeId)
                .create(CalculatorRouterViewModel::class.java)

            // Extraer journey_id de los parámetros y setearlo en el ViewModel
            val journeyId = parameters.journeyId ?: "unknown"
            // The same fallback journey id goes into the InitIntent below, so the ViewModel and
            // the init request agree; flowTypeId reaches only the factory.
            viewModel.setJourneyId(journeyId)

            // Enviar InitIntent con los parámetros del Action
            viewModel.sendIntent(
                CalculatorRouterIntent.InitIntent(
                    flowId = parameters.flowId,
                    journeyId = journeyId,
                    from = parameters.from,
                    transferSessionId = parameters.transferSessionId,
                    data = parameters.data,
                    type = parameters.type,
                    value = parameters.value,
                ),
            )

            // Iniciar recolección de efectos
            val effectsFlow = viewModel.observeEffects()
            // Suspends until the ViewModel emits; with no timeout here, a ViewModel that never
            // emits keeps execute suspended.
            val firstEffect = effectsFlow.first()

            // Llamada recursiva inicial - handleEffect se encarga de TODO
            // incluyendo la recolección de más efectos
            handleEffect(firstEffect, viewModel, client, 0)
        } catch (e: Exception) {
            // Anything thrown while building the ViewModel or starting the chain becomes a failed
            // Result instead of propagating.
            Result.failure(e)
        }
    }

    override suspend fun getLoadingType(): Action.ActionDefaults.LoadingType {
        // NONE: the action asks for no loading indicator while it runs.
        return Action.ActionDefaults.LoadingType.NONE
    }

    /**
     * count starts at 0 in execute and grows by one with each follow-up effect handled along the
     * chain.
     */
    private suspend fun handleEffect(
        effect: CalculatorRouterEffect,
        viewModel: CalculatorRouterViewModel,
        client: ActionClient,
        count: Int,
    ): Result<Unit> {
        return try {
            // The when returns its value, so it must cover every effect type; ErrorEffect and
            // DoneEffect end the chain, while the other two keep it going by awaiting more
            // effects.
            when (effect) {
                is CalculatorRouterEffect.MobileActionEffect -> {
                    handleLaunchMobileAction(effect.action, viewModel, client, count)
                }

                is CalculatorRouterEffect.DeeplinkForResultEffect -> {
                    handleLaunchDeeplinkForResult(effect, viewModel, client, count)
                }

                is CalculatorRouterEffect.ErrorEffect -> {
                    openErrorActivity(effect.error, client)
                }

                is CalculatorRouterEffect.DoneEffect -> {
                    Result.success(Unit)
                }
            }
        } catch (e: Exception) {
            // Failures from any branch, including a failed error-screen launch, are tracked as
            // redirect_error without a flowTypeId.
            sendTrack(viewModel, TrackType.APP, "/transfer/checkout/calculator_router/redirect_error")
            Result.failure(e)
        }
    }

    /**
     * runCatching followed by getOrThrow rethrows any launch failure, which handleEffect then
     * catches and tracks; success is returned only after the activity start.
     */
    private fun openErrorActivity(error: CalculatorRouterError, client: ActionClient): Result<Unit> {
        // Agregar el error model como extra
        runCatching {
            val journeyId = parameters.journeyId ?: "unknown"
            val flowId = parameters.flowId ?: "unknown"
            // copy stamps the error with this action's ids, each defaulting to "unknown", and with
            // this class name as the screen.
            val updatedError = error.copy(
                journeyId = journeyId,
                flowId = flowId,
                screen = CalculatorRouterMobileAction::class.java.name,
            )

            val intent = Intent(
                client.context,
                CalculatorRouterErrorRestyledActivity::class.java,
            ).apply {
                putExtra(ERROR_MODEL_QUERY_PARAM, updatedError)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            client.context.startActivity(intent)
        }.getOrThrow()
        return Result.success(Unit)
    }

    private suspend fun handleLaunchDeeplinkForResult(
        originalEffect: CalculatorRouterEffect.DeeplinkForResultEffect,
        viewModel: CalculatorRouterViewModel,
        client: ActionClient,
        count: Int,
    ): Result<Unit> {
        try {
            // Si resolvedAction no es null, abrir el calculator router directamente
            if (originalEffect.resolvedAction != null) {
                // A pre-resolved action is not run here: the router is reopened with this action's
                // own parameters rather than the effect's deeplink, and the chain ends without
                // awaiting more effects.
                openCalculatorRouter(client)
                return Result.success(Unit)
            }

            // Resolver el deeplink
            val resolvedAction = ActionRouter.getFromString(originalEffect.deeplink, null)

            // Si la resolución falla, enviar error a la UI
            resolvedAction.exceptionOrNull()?.let { error ->
                sendTrack(viewModel, TrackType.APP, "/transfer/checkout/calculator_router/redirect_error")
                // The resolution error goes to the ViewModel so it can emit the next effect; if
                // none arrives within the timeout, that error becomes the result.
                viewModel.sendIntent(CalculatorRouterIntent.ErrorIntent(error))
                // Continuar con el siguiente efecto
                return waitForNextEffect(viewModel)?.let {
                    handleEffect(it, viewModel, client, count + 1)
                }
                    ?: Result.failure<Unit>(error)
            }

            // Cannot throw here, since the failure case already returned above.
            val resolved = resolvedAction.getOrThrow()

            // En caso de éxito, ejecutar el action directamente
            val actionResult = ActionExecutor.execute(
                client,
                resolved,
            )

            // Only successful runs are tracked with the flowTypeId, and an ErrorIntent carrying
            // null is sent in place of an error.
            if (actionResult.isSuccess) {
                sendTrack(
                    viewModel,
                    TrackType.APP,
                    "/transfer/checkout/calculator_router/redirect_success",
                    parameters.flowTypeId.orDefault("unknown"),
                )
                viewModel.sendIntent(CalculatorRouterIntent.ErrorIntent(null))
            }

            actionResult.exceptionOrNull()?.let { error ->
                sendTrack(viewModel, TrackType.APP, "/transfer/checkout/calculator_router/redirect_error")
                viewModel.sendIntent(CalculatorRouterIntent.ErrorIntent(error))
            }
            // A timeout after the action ran yields success even when the action itself failed,
            // since that failure was already handed to the ViewModel.
            return waitForNextEffect(viewModel)?.let {
                handleEffect(it, viewModel, client, count + 1)
            } ?: Result.success(Unit)
        } catch (e: Exception) {
            sendTrack(viewModel, TrackType.APP, "/transfer/checkout/calculator_router/redirect_error")
            // En caso de error, enviar el error a la UI
            viewModel.sendIntent(CalculatorRouterIntent.ErrorIntent(e))
            // Here the chain stops at once, and no further effect is awaited.
            return Result.failure(e)
        }
    }

    /**
     * Same reporting and waiting as the resolved-deeplink path, except that the action comes
     * ready-made from the effect.
     */
    private suspend fun handleLaunchMobileAction(
        action: Action,
        viewModel: CalculatorRouterViewModel,
        client: ActionClient,
        count: Int,
    ): Result<Unit> {
        try {
            // Ejecutar el action directamente
            val result = ActionExecutor.execute(
                client,
                action,
            )

            if (result.isSuccess) {
                sendTrack(
                    viewModel,
                    TrackType.APP,
                    "/transfer/checkout/calculator_router/redirect_success",
                    parameters.flowTypeId.orDefault("unknown"),
                )
                viewModel.sendIntent(CalculatorRouterIntent.ErrorIntent(null))
            }

            result.exceptionOrNull()?.let { error ->
                sendTrack(viewModel, TrackType.APP, "/transfer/checkout/calculator_router/redirect_error")
                viewModel.sendIntent(CalculatorRouterIntent.ErrorIntent(error))
            }
            return waitForNextEffect(viewModel)?.let {
                handleEffect(it, viewModel, client, count + 1)
            } ?: Result.success(Unit)
        } catch (e: Exception) {
            sendTrack(viewModel, TrackType.APP, "/transfer/checkout/calculator_router/redirect_error")
            viewModel.sendIntent(CalculatorRouterIntent.ErrorIntent(e))
            return Result.failure(e)
        }
    }

    // Espera el próximo efecto del ViewModel; null si no llega antes del timeout
    private suspend fun waitForNextEffect(viewModel: CalculatorRouterViewModel): CalculatorRouterEffect? {
        // withTimeoutOrNull cancels the pending first() and yields null after 30_000 ms, so each
        // caller picks its own fallback result.
        return withTimeoutOrNull(EFFECT_TIMEOUT_MS) {
            viewModel.effects.first()
        }
    }

    private fun sendTrack(
        viewModel: CalculatorRouterViewModel,
        type: TrackType,
        path: String,
        flowTypeId: String = "",
    ) {
        // Ids missing from the parameters are sent as "unknown"; flowTypeId stays empty unless the
        // caller passes one, and only the redirect_success tracks do.
        val flowId = parameters.flowId.orDefault("unknown")
        val tracksData = bundleOf(
            flowId,
            flowTypeId,
            parameters.journeyId.orDefault("unknown"),
        )
        // Tracks go through the ViewModel as intents rather than being sent from this class.
        viewModel.sendIntent(CalculatorRouterIntent.TrackIntent(type, path, tracksData))
    }
}
