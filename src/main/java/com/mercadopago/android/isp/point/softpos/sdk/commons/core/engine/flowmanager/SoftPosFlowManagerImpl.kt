/*
 * Routes integer flow ids to Android screens or to the flow engine, for the soft POS payment flow.
 * For id 97, onStepResult reads the stores and saved point of sale from storePosModel, saving the
 * first configured one when none is saved. It then either opens a setup screen, with the target
 * flow id in the FLOW_ID extra, or calls itself again with that target. Ids 1000 and 1100 run
 * processFlowStep, which reads the current FlowState from the repository, finds the executable
 * step and hands its first action to the flow mediator. executeAction stores the state and
 * navigates through FlowController, and the error methods start error screens with config extras.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.flowmanager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.mercadopago.android.isp.point.commons.presentation.features.ftu.FtuUnverifiedAddressActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.PosSelectionActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.StoreSelectionActivity
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.SoftPosViewErrorActivity
import com.mercadopago.android.isp.point.softpos.sdk.commons.utils.ImagePreloader
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.pos.SoftposOpenPosActivity
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowController
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowAction
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorActivityConfig
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.ActionNavigator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.payment.flow.fcu.module.error.activity.ViewErrorActivity
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * engineUtils is a var because processFlowStep replaces it with the module's FlowIdentifier, and
 * executeAction passes the current value to the controller.
 */
class SoftPosFlowManagerImpl(
    val context: Context,
    var engineUtils: FlowIdentifier,
    val storePosModel: StorePosModel,
    val flowController: FlowController,
) : FlowNavigator {

    /**
     * Only 117 maps to a screen; every other id gives null, so callers such as buildResultIntent
     * must handle a missing intent.
     */
    override fun createIntent(flowId: Int): Intent? {

        MposLogger.logMessage("Getting Intent for $flowId")

        return when (flowId) {
            117 -> Intent(context, FtuUnverifiedAddressActivity::class.java)
            else -> null
        }
    }

    override fun onStepResult(
        flowId: Int,
        flags: Int,
        data: Bundle?
    ) {
        MposLogger.logMessage("Execute flow for $flowId")

        when (flowId) {
            97 -> {
                // The fallback applies only when data is null: a Bundle without the key makes
                // getInt return 0, not null.
                val executionFlow = data?.getInt("FLOW_ID") ?: 1000

                val stores = storePosModel.stores
                // No configured stores
                if (stores.isNullOrEmpty()) {
                    // With no stores there is nothing to set up, so control goes straight to the
                    // target flow through the same dispatcher.
                    onStepResult(executionFlow, flags, data)
                } else {
                    val currentPos = storePosModel.savedPos
                    // A PoS is already saved
                    if (currentPos != null) {
                        if (currentPos.mustOpenPos()) {
                            // True only for the two ids that onStepResult routes to
                            // startSoftposFlow, so the open-POS screen knows whether it is part of
                            // that flow.
                            val isSoftPos = executionFlow == 1000 || executionFlow == 1100

                            val intent = Intent(context, SoftposOpenPosActivity::class.java)
                            intent.putExtra("IS_SOFT_POS_FLOW", isSoftPos)
                            launchIntentWithFlags(flags, executionFlow, intent)
                        } else if (currentPos.isUnverifiedStore()) {
                            launchIntentWithFlags(
                                flags,
                                executionFlow,
                                Intent(context, FtuUnverifiedAddressActivity::class.java),
                            )
                        } else {
                            // PoS already saved, navigate to target flow
                            onStepResult(executionFlow, flags, data)
                        }
                    } else if (stores.isNotEmpty()) {
                        // Only the first store is considered, and only its first PoS is saved when
                        // several exist.
                        val store = stores.first()

                        val configuredPos = store.pos
                        // No PoS configured for this store, navigate to target flow
                        if (configuredPos.isNullOrEmpty()) {
                            onStepResult(executionFlow, flags, data)
                        } else if (configuredPos.isNotEmpty()) {
                            // PoS count is greather than 0, save the first PoS and navigate to the target flow
                            storePosModel.savePos(SavedPos(store, configuredPos.first()))
                            // The model is read again after savePos, so the unverified check uses
                            // what storePosModel now holds rather than the freshly built SavedPos.
                            val savedPos = storePosModel.savedPos
                            if (savedPos != null && savedPos.isUnverifiedStore()) {
                                launchIntentWithFlags(
                                    flags,
                                    executionFlow,
                                    Intent(context, FtuUnverifiedAddressActivity::class.java),
                                )
                            } else {
                                onStepResult(executionFlow, flags, data)
                            }
                        } else {
                            val intent = Intent(context, PosSelectionActivity::class.java)
                            intent.putExtra("SHOW_DRAWER", true)
                            intent.putExtra("STORE", stores.first())

                            launchIntentWithFlags(flags, executionFlow, intent)
                        }
                    } else {
                        val intent = Intent(context, ServiceLocator.getImplementation(StoreSelectionActivity::class.java))
                        intent.putExtra("SHOULD_RELOAD", true)
                        launchIntentWithFlags(
                            flags,
                            executionFlow,
                            intent,
                        )
                    }
                }
            }
            // Both ids take the same path; the difference is seen only by the engine state, not
            // here.
            1100 -> startSoftposFlow(flags, data)
            1000 -> startSoftposFlow(flags, data)
        }
    }

    private fun startSoftposFlow(flags: Int, data: Bundle?) {
        // The coroutine uses a new scope on the Default dispatcher, so processFlowStep runs off
        // the caller's thread and onStepResult returns before the engine step executes.
        CoroutineScope(Dispatchers.Default).launch {
            processFlowStep(flags, data)
        }
    }

    /**
     * Used by every screen launch in onStepResult, so each launched screen carries the target flow
     * id for the next onStepResult call.
     */
    fun launchIntentWithFlags(
        flags: Int,
        executionFlow: Int,
        intent: Intent,
    ) {
        // Stores the target flow id under FLOW_ID, the same key the id 97 branch reads, so a
        // screen that hands its extras back resumes toward that flow.
        intent.putExtra("FLOW_ID", executionFlow)
        intent.addFlags(flags)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK among the
        // flags, which navigateTo supplies.
        context.startActivity(intent)
    }

    override fun navigateTo(flowId: Int, data: Bundle?) {
        // NEW_TASK lets context start activities even when it is not an Activity, and CLEAR_TOP
        // brings an existing instance of the target to the front instead of stacking a copy.
        onStepResult(flowId, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, data)
    }

    /**
     * Build an appropriate result Intent for the current flow state
     *
     * @param flowId Current flow step ID
     * @param intent Not used
     * @return Appropiate intent for the target step in the flow
     */
    override fun buildResultIntent(flowId: Int, intent: Intent?): Intent? {
        // Returns null whenever createIntent has no mapping for flowId; the flags are added only
        // to a non-null intent.
        val createdIntent = createIntent(flowId)
        return createdIntent?.apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP,
            )
        }
    }

    override fun finishFlow() {
        // Unlike startSoftposFlow, this runs processFlowStep on the caller's thread and with no
        // input bundle.
        processFlowStep(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, null)
    }

    fun processFlowStep(flags: Int, data: Bundle?) {
        val repository = CommonsRepositoryModule.flowStateRepository.get() as FlowStateRepository
        val state = repository.getCurrentFlowState()
        // The identifier is fetched again on every step and replaces the field, so executeAction
        // later uses this instance.
        engineUtils = (TtpFlowEngineModule.engineUtils.get() as FlowIdentifier)
        // init runs only when the engine's current flow belongs to a different operation than this
        // identifier, so the same flow is not set up twice.
        if (flowController.flow.operationType != engineUtils.key) {
            engineUtils.init()
        }
        // A null step means no step matches the stored state, and the call does nothing.
        val flowStep: Step? = flowController.flow.findExecutableStep(state, flowController.fieldMapper)
        flowStep?.run {

            // first throws when the step has no actions; the chosen action, the state, the flags
            // and the bundle go to the mediator, which is cast to ActionNavigator.
            val actionFlow = flowStep.actions.first()

            (flowController.flowMediator as ActionNavigator).executeAction(flowStep, actionFlow, state, data, flags)
        }
    }

    override fun executeAction(action: FlowAction, args: Bundle?, flags: Int, state: FlowState) {
        try {
            val flowStateRepository = CommonsRepositoryModule.flowStateRepository.get() as FlowStateRepository
            // The state is saved before navigating, so the next processFlowStep reads the state
            // this action ran with.
            flowStateRepository.setFlowState(state)
            flowController.navigate(engineUtils, state, action, args, flags)
        } catch (ex: Exception) {
            // Any exception from saving or navigating is caught here; a null message becomes the
            // text null when joined to the empty string.
            MposLogger.logDebug(
                "Se pulsó el bt: ${action.name}",
                ex.message + "",
            )

            // The error config is sent only if buildResultIntent gives an intent; otherwise the
            // block yields Unit and nothing is started.
            return ErrorActivityConfig().apply {
                kind = ErrorConfig.ErrorKind.FLOW_ENGINE_ERROR.toString()
            }.let { config ->
                buildResultIntent(42, null)
                    ?.putExtra("errorCfg", config)
                    ?.let { intent -> context.startActivity(intent) }
                        ?: Unit
            }
        }
    }

    override fun showError(viewErrorModel: ViewErrorModel, isRetryable: Boolean) {
        // Preload Image
        ImagePreloader.preloadImages(listOf(viewErrorModel.errorImage))

        ViewErrorActivity.start(context, viewErrorModel, isRetryable, SoftPosViewErrorActivity::class.java)
    }

    override fun createErrorIntent(deeplink: String): Intent? {
        val uri = Uri.parse(deeplink)
        // The intent comes from DeepLinkNavigator resolving the parsed URI, and can be null.
        return DeepLinkNavigator.createIntent(context, uri)
    }

    override fun showErrorConfig(
        errorMessages: Array<out String>,
        kindError: ErrorConfig.ErrorKind?,
        isRetryable: Boolean,
        integrationErrorKey: Array<out String>,
    ) {
        // errorMessages needs at least three entries, for the main text, sub text and button text;
        // with exactly five, the title comes from the last one.
        val errorConfig = ErrorActivityConfig().apply {
            mainText = errorMessages[0]
            subText = errorMessages[1]
            buttonText = errorMessages[2]
            // A null kindError yields the text null as the kind.
            kind = kindError.toString()
            retry = isRetryable
            if (errorMessages.size == 5) {
                title = errorMessages[4]
            }
        }
        // integrationErrorKey needs at least two entries, the key and then the reason, both sent
        // as extras.
        val errorKey = integrationErrorKey[0]
        val errorReason = integrationErrorKey[1]
        // As in executeAction, nothing starts if buildResultIntent returns null for this id.
        buildResultIntent(42, null)
            ?.apply {
                putExtra("errorCfg", errorConfig)
                putExtra("payment_rejected_error", errorKey)
                putExtra("payment_rejected_error_reason", errorReason)
            }?.let { context.startActivity(it) }
    }
}
