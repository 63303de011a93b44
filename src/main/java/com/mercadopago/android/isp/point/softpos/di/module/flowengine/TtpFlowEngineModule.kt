/*
 * Wires the SoftPos SDK flow engine objects into the dependency container and exposes each one
 * through a DependencyDelegate that callers resolve with get(). Most registrations are Koin single
 * definitions, so the object is built on first resolution and then reused. The flow identifier is
 * the one factory and is rebuilt on every resolution. Resolution cascades: the flow manager pulls
 * the FlowNavigator, which pulls the ActionNavigator mediator, which in turn pulls the rule action
 * mapper and a flow identifier. The navigator also loads a JSON flow definition from assets, and
 * the new_ttp_ob remote flag, read inside several lambdas, picks between the two SDK flow
 * variants.
 */
package com.mercadopago.android.isp.point.softpos.di.module.flowengine

import okio.buffer
import okio.source
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowIdentifiable
import com.mercadopago.android.isp.point.commons.di.module.CommonsCoreModule
import com.mercadopago.android.isp.point.commons.domain.repository.FlagRepository
import com.mercadopago.android.isp.point.commons.utils.tee.TEEValidator
import com.mercadopago.android.isp.point.softpos.commons.NfcSoftposFlowImpl
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.domain.FtuPaymentDomainModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.EngineFlow
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.SdkFlowOperationType
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.FieldRegistry
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.flowmanager.SoftPosFlowManagerImpl
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.repository.UserStatusRepository
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.OperationTypeUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.SdkFlowFileStorageUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.core.engine.actions.SoftPosActionMapper
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowDefinition
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowEngineContract
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowNavigator
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldMapper
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.engine.flowEngine.ActionNavigator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.mappers.RuleActionMapper
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import java.io.IOException
import java.nio.charset.Charset
import org.koin.core.qualifier.StringQualifier
import com.mercadopago.payment.flow.fcu.domain.models.isMLA

/**
 * Each delegate is keyed by the same class as the definition registered just before it, so get()
 * on it resolves that definition. The module's own lambdas read these delegates too; that works
 * because a lambda runs only when its instance is resolved, not while init registers it.
 */
object TtpFlowEngineModule : DependencyModule() {
    val sdkFlowOperationType: DependencyDelegate
    val engineUtils: DependencyDelegate
    val flowManager: DependencyDelegate
    val actionHeaderMapper: DependencyDelegate
    val flowMediator: DependencyDelegate
    val sdkFieldsMapper: DependencyDelegate
    val flowController: DependencyDelegate
    private val teeValidator: DependencyDelegate
    val flow: DependencyDelegate

    /**
     * Every block repeats three steps: a typed resolver lambda, addDefinition wrapping it in a
     * definition that hands the lambda a DependencyResolver over the same container, and a
     * DependencyDelegate under the matching key.
     */
    init {
        val sdkFlowOperationTypeDefinition: DependencyResolver.() -> SdkFlowOperationType = {
            SdkFlowOperationType()
        }
        // The container is held in a local so the definition builds its DependencyResolver over
        // the same container it was registered in.
        val sdkFlowOperationTypeContainer = dependencyModuleContainer
        sdkFlowOperationTypeContainer.addDefinition("", SdkFlowOperationType::class.java) {
            // The lambda runs on the first resolution and that instance is returned on every later
            // get().
            single(StringQualifier("")) {
                sdkFlowOperationTypeDefinition(DependencyResolver(sdkFlowOperationTypeContainer, this))
            }
        }
        sdkFlowOperationType = DependencyDelegate(
            DependencyKey("", SdkFlowOperationType::class.java as Class<Any>),
            this
        )

        // Because this is registered as a factory, the flag is read again on each resolution. With
        // new_ttp_ob off, the EngineFlow is bound to SOFTPOS_SDK_FLOW; with it on, it is bound to
        // NEW_SOFTPOS_SDK_FLOW.
        val engineUtilsDefinition: DependencyResolver.() -> FlowIdentifier = {
            val flowRepository = CommonsRepositoryModule.flowRepository.get() as FlowRepository
            val operationType = TtpFlowEngineModule.sdkFlowOperationType.get() as SdkFlowOperationType
            // The remote flag selects which SDK flow is active
            val currentFlow = if (FeatureFlagChecker.isFeatureEnabled("new_ttp_ob", false)) {
                "NEW_SOFTPOS_SDK_FLOW"
            } else {
                "SOFTPOS_SDK_FLOW"
            }
            EngineFlow(flowRepository, currentFlow)
        }
        val engineUtilsContainer = dependencyModuleContainer
        engineUtilsContainer.addDefinition("", FlowIdentifier::class.java) {
            // The flow manager and the mediator are singles, so each keeps the identifier it
            // received at its own first resolution.
            factory(StringQualifier("")) {
                engineUtilsDefinition(DependencyResolver(engineUtilsContainer, this))
            }
        }
        engineUtils = DependencyDelegate(
            DependencyKey("", FlowIdentifier::class.java as Class<Any>),
            this
        )

        // Resolving this also resolves the FlowNavigator, and through it the mediator and the flow
        // JSON, so the first get() on flowManager builds most of this graph. checkNotNull throws
        // IllegalStateException when the resolver yields no application context. The built manager
        // is also stored in CommonsCoreModule.flowManagerInstance, once per container because this
        // is a single.
        val flowManagerDefinition: DependencyResolver.() -> FlowManager = {
            val context = ApplicationContextResolver.applicationContext(this)
            checkNotNull(context)
            val flowIdentifier = TtpFlowEngineModule.engineUtils.get() as FlowIdentifier
            val storePosModel = BaseModuleCrabDI.storePosModel.get() as StorePosModel
            val flowNavigator = TtpFlowEngineModule.flowController.get() as FlowNavigator
            val softPosFlowManager = SoftPosFlowManagerImpl(context, flowIdentifier, storePosModel, flowNavigator)
            CommonsCoreModule.flowManagerInstance = softPosFlowManager
            softPosFlowManager
        }
        val flowManagerContainer = dependencyModuleContainer
        flowManagerContainer.addDefinition("", FlowManager::class.java) {
            single(StringQualifier("")) {
                flowManagerDefinition(DependencyResolver(flowManagerContainer, this))
            }
        }
        flowManager = DependencyDelegate(
            DependencyKey("", FlowManager::class.java as Class<Any>),
            this
        )

        // The operation-type use case is resolved before the flag is checked, so it is requested
        // even when the check fails. A SoftPosActionMapper is returned only when new_ttp_ob is
        // off; with the flag on this throws, and the mediator and navigator, which depend on this
        // mapper, then fail to resolve as well.
        val actionHeaderMapperDefinition: DependencyResolver.() -> RuleActionMapper = {
            UseCaseModule.getCurrentActionMapperUseCase.get() as OperationTypeUseCase
            val currentFlow = if (FeatureFlagChecker.isFeatureEnabled("new_ttp_ob", false)) {
                "NEW_SOFTPOS_SDK_FLOW"
            } else {
                "SOFTPOS_SDK_FLOW"
            }
            if (currentFlow != "SOFTPOS_SDK_FLOW") {
                throw IllegalStateException("Incorrect current flow")
            }
            SoftPosActionMapper()
        }
        val actionHeaderMapperContainer = dependencyModuleContainer
        actionHeaderMapperContainer.addDefinition("", RuleActionMapper::class.java) {
            single(StringQualifier("")) {
                actionHeaderMapperDefinition(DependencyResolver(actionHeaderMapperContainer, this))
            }
        }
        actionHeaderMapper = DependencyDelegate(
            DependencyKey("", RuleActionMapper::class.java as Class<Any>),
            this
        )

        // Builds the mediator the FlowNavigator talks to from the action mapper above, the shared
        // flow state repository and a fresh identifier from the factory.
        val flowMediatorDefinition: DependencyResolver.() -> FlowEngineContract = {
            val context = ApplicationContextResolver.applicationContext(this)
            checkNotNull(context)
            val ruleActionMapper = TtpFlowEngineModule.actionHeaderMapper.get() as RuleActionMapper
            val flowStateRepository = CommonsRepositoryModule.flowStateRepository.get() as FlowStateRepository
            val flowIdentifier = TtpFlowEngineModule.engineUtils.get() as FlowIdentifier
            ActionNavigator(context, ruleActionMapper, flowStateRepository, flowIdentifier)
        }
        val flowMediatorContainer = dependencyModuleContainer
        flowMediatorContainer.addDefinition("", FlowEngineContract::class.java) {
            single(StringQualifier("")) {
                flowMediatorDefinition(DependencyResolver(flowMediatorContainer, this))
            }
        }
        flowMediator = DependencyDelegate(
            DependencyKey("", FlowEngineContract::class.java as Class<Any>),
            this
        )

        // A single shared FieldRegistry; the navigator later receives it cast to
        // FieldMapper<FlowState>.
        val sdkFieldsMapperDefinition: DependencyResolver.() -> FieldRegistry = {
            FieldRegistry()
        }
        val sdkFieldsMapperContainer = dependencyModuleContainer
        sdkFieldsMapperContainer.addDefinition("", FieldRegistry::class.java) {
            single(StringQualifier("")) {
                sdkFieldsMapperDefinition(DependencyResolver(sdkFieldsMapperContainer, this))
            }
        }
        sdkFieldsMapper = DependencyDelegate(
            DependencyKey("", FieldRegistry::class.java as Class<Any>),
            this
        )

        // Picks a bundled flow definition by flag and by site, parses it with the use case's Gson,
        // and wraps it in a FlowNavigator with the mediator and the field registry. The site comes
        // from isMLA on the current session info, which is read only once because this is a
        // single.
        val flowControllerDefinition: DependencyResolver.() -> FlowNavigator = {
            val loadSdkFlowUseCase = UseCaseModule.loadSdkFlowUseCase.get() as SdkFlowFileStorageUseCase
            val sessionOperationUseCase = loadSdkFlowUseCase.sessionOperationUseCase
            val isMla = isMLA((sessionOperationUseCase.sessionInfoRepository as SessionInfoRepository).getSessionInfo())
            val currentFlow = if (FeatureFlagChecker.isFeatureEnabled("new_ttp_ob", false)) {
                "NEW_SOFTPOS_SDK_FLOW"
            } else {
                "SOFTPOS_SDK_FLOW"
            }
            // Each flow ships its own definition file per site
            val path = when (currentFlow) {
                "SOFTPOS_SDK_FLOW" -> {
                    // Example: with the flag off, an MLA session gives flow/SOFTPOS_SDK_MLA.json,
                    // and any other session gets the MLB file.
                    if (isMla) "flow/SOFTPOS_SDK_MLA.json" else "flow/SOFTPOS_SDK_MLB.json"
                }
                "NEW_SOFTPOS_SDK_FLOW" -> {
                    // Example: with the flag on, a non-MLA session gives
                    // flow/SOFTPOS_SDK_MLB_V2.json.
                    if (isMla) "flow/SOFTPOS_SDK_MLA_V2.json" else "flow/SOFTPOS_SDK_MLB_V2.json"
                }
                else -> throw IllegalStateException("Incorrect current flow")
            }
            val flowJson: String? = try {
                // Opens the path among the app assets of the use case's context; a missing file
                // raises an IOException, which the catch below handles.
                val stream = loadSdkFlowUseCase.context.assets.open(path)
                val content = stream.source().buffer().I0()
                val charset = Charset.forName(Charsets.UTF_8.name())
                // The text read through the okio buffer is decoded as UTF-8 into the JSON string.
                content.string(charset)
            } catch (e: IOException) {
                // On an IOException the failure is only logged at debug level, and flowJson
                // becomes null before it is handed to Gson.
                MposLogger.logDebug()
                null
            }
            val flowDefinition: FlowDefinition = loadSdkFlowUseCase.gson.fromJson(flowJson, FlowDefinition::class.java)
            FlowNavigator(
                TtpFlowEngineModule.flowMediator.get() as FlowEngineContract,
                flowDefinition,
                TtpFlowEngineModule.sdkFieldsMapper.get() as FieldMapper<FlowState>
            )
        }
        val flowControllerContainer = dependencyModuleContainer
        flowControllerContainer.addDefinition("", FlowNavigator::class.java) {
            single(StringQualifier("")) {
                flowControllerDefinition(DependencyResolver(flowControllerContainer, this))
            }
        }
        flowController = DependencyDelegate(
            DependencyKey("", FlowNavigator::class.java as Class<Any>),
            this
        )

        // This handle is private; within this module only the flow definition below consumes the
        // validator, which is built on the common flag repository.
        val teeValidatorDefinition: DependencyResolver.() -> TEEValidator = {
            TEEValidator(
                flagRepository = CommonsRepositoryModule.flagRepositoryCommons.get() as FlagRepository
            )
        }
        val teeValidatorContainer = dependencyModuleContainer
        teeValidatorContainer.addDefinition("", TEEValidator::class.java) {
            single(StringQualifier("")) {
                teeValidatorDefinition(DependencyResolver(teeValidatorContainer, this))
            }
        }
        teeValidator = DependencyDelegate(
            DependencyKey("", TEEValidator::class.java as Class<Any>),
            this
        )

        // Builds the NfcSoftposFlowImpl exposed as flow from the onboarding state, the application
        // context, the TEE validator and the user status and session repositories. A null context
        // makes checkNotNull throw IllegalStateException.
        val flowDefinition: DependencyResolver.() -> FlowIdentifiable = {
            val onBoardingModel = FtuPaymentDomainModule.onBoardingModel.get() as OnboardingStateModel
            val context = ApplicationContextResolver.applicationContext(this)
            checkNotNull(context)
            val sessionRepository = CommonsRepositoryModule.sessionRepository.get() as SessionRepository
            val validator = TtpFlowEngineModule.teeValidator.get() as TEEValidator
            val userStatusRepository = CommonsRepositoryModule.userStatusRepository.get() as UserStatusRepository
            NfcSoftposFlowImpl(onBoardingModel, context, validator, userStatusRepository, sessionRepository)
        }
        val flowContainer = dependencyModuleContainer
        flowContainer.addDefinition("", FlowIdentifiable::class.java) {
            single(StringQualifier("")) {
                flowDefinition(DependencyResolver(flowContainer, this))
            }
        }
        flow = DependencyDelegate(
            DependencyKey("", FlowIdentifiable::class.java as Class<Any>),
            this
        )
    }
}
