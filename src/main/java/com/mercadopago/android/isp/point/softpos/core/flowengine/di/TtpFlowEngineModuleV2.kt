/*
 * Wires the softpos flow engine into crab-di, binding the flow manager, state repository, engine
 * utilities, flow mediator, flow controller and the SoftposFlow entry point. The flow controller
 * is the hub. Building it reports a start-flow analytics event and picks a site from the session
 * or a cached value. It then loads that site's flow JSON from assets, configures the mediator with
 * it and wraps the mediator in a FlowController. Several bindings reach back to the controller, so
 * resolving any of them can trigger that asset load. The load throws IllegalStateException when no
 * site is known or the file cannot be read or parsed.
 */
package com.mercadopago.android.isp.point.softpos.core.flowengine.di

import com.google.android.gms.internal.mlkit_vision_barcode.r7
import com.quanerex.android.crab_di_android.android.application.context
import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.quanerex.android.mpoc.di.getSafe
import com.quanerex.android.polycards.core.domain.models.ErrorLogger
import com.mercadopago.android.isp.point.commons.contracts.flow.Flow2
import com.mercadopago.android.isp.point.commons.di.module.CommonsDiModule
import com.mercadopago.android.isp.point.commons.utils.tee.TeeValidator
import com.mercadopago.android.isp.point.softpos.commons.SoftposFlow
import com.mercadopago.android.isp.point.softpos.core.flowengine.data.analytics.StartFlowAnalytics
import com.mercadopago.android.isp.point.softpos.core.flowengine.data.fields.FlowFields
import com.mercadopago.android.isp.point.softpos.core.flowengine.data.repository.FlowStateRepositoryImpl
import com.mercadopago.android.isp.point.softpos.core.flowengine.domain.actions.FlowActions
import com.mercadopago.android.isp.point.softpos.core.flowengine.domain.manager.FlowManagerImpl
import com.mercadopago.android.isp.point.softpos.core.flowengine.domain.model.FlowDependencies
import com.mercadopago.android.isp.point.softpos.core.flowengine.domain.usecase.ActionHeaderMapper
import com.mercadopago.android.isp.point.softpos.core.flowengine.domain.usecase.GetSdkFlowFileUseCase
import com.mercadopago.android.isp.point.softpos.core.flowengine.domain.usecase.LoadSdkFlowV2UseCase
import com.mercadopago.android.isp.point.softpos.di.factories.SetupInstallmentsFactory
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsDataModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.SdkFlowEngineUtils
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.SdkFlowOperationType
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowConfig
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowConfigurator
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowController
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowMediator
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.EngineUtils
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.engine.flowEngine.FlowEngine
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.SetupInstallmentsFunctionAction
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import kotlin.text.Charsets

/**
 * Módulo DI para funcionalidades V2 usando crab-di declarativo.
 */
object TtpFlowEngineModuleV2 : CrabDiModule() {

    /**
     * Hands out the controller only when invoked, so FlowStateRepositoryImpl can hold this at
     * construction without forcing the controller and its asset load to be built then.
     */
    val flowControllerProvider: () -> FlowController = { flowController }

    /**
     * A factory, so each resolution builds a new action through SetupInstallmentsFactory.create(),
     * while the flowManager and flowStateRepository passed in are this module's singletons.
     */
    private val setupInstallmentsFunctionAction by factory<SetupInstallmentsFunctionAction> {
        SetupInstallmentsFactory(
            completeFlowManager = flowManager,
            flowStateRepository = flowStateRepository
        ).create()
    }

    /**
     * Resolving this singleton also resolves flowController, so the flow definition is loaded
     * before the manager exists; the also block hands the same instance to CommonsDiModule once,
     * on first creation.
     */
    private val flowManager by single<FlowManager> {
        FlowManagerImpl(
            context = context().getSafe(),
            engineUtils = engineUtils,
            flowRepository = BaseModuleCrabDI.flowRepositoryPdv,
            flowController= flowController
        ).also {
            CommonsDiModule.setFlowManager(it)
        }
    }

    private val flowDependencies by single {
        FlowDependencies(
            flowManager = flowManager,
            flowStateRepository = flowStateRepository
        )
    }
    /**
     * Takes the provider rather than the controller: flowController's build resolves flowMediator,
     * which resolves this repository, so a direct reference would make the controller depend on
     * itself.
     */
    private val flowStateRepository by single<FlowStateRepository> { FlowStateRepositoryImpl(flowControllerProvider) }

    private val sdkFlowOperationType by single {
        SdkFlowOperationType()
    }
    /**
     * A factory, so FlowManagerImpl and FlowEngine each receive their own SdkFlowEngineUtils, each
     * built with the session id read from the shared SdkFlowOperationType at that moment.
     */
    private val engineUtils by factory<EngineUtils> {
        SdkFlowEngineUtils(CommonsRepositoryModule.flowRepository, sdkFlowOperationType.getSessionId())
    }

    val actionHeaderMapper by single { ActionHeaderMapper() }
    /**
     * The one mediator instance is both configured and wrapped by flowController, and its
     * FlowActions uses the shared ActionHeaderMapper.
     */
    val flowMediator by single<FlowMediator> {
        FlowEngine(
            context = context().getSafe(),
            actions = FlowActions(actionHeaderMapper),
            stateRepository = flowStateRepository,
            engineUtils = engineUtils
        )
    }
    private val getSdkFlowFileUseCase by single {
        GetSdkFlowFileUseCase(
            sessionRepository = CommonsRepositoryModule.sessionRepository2
        )
    }

    /**
     * Declared as a factory, but loadSdkFlowV2UseCase is a single, so it keeps the one
     * StartFlowAnalytics it received, and flowController reuses that object.
     */
    private val startFlowAnalytics by factory { StartFlowAnalytics() }

    private val loadSdkFlowV2UseCase by single {
        LoadSdkFlowV2UseCase(
            context = context().getSafe(),
            getSdkFlowFileUseCase = getSdkFlowFileUseCase,
            gson = CommonsDataModule.gson,
            selectedFlowUseCase = SoftposModule.selectedFlowUseCase,
            startFlowAnalytics = startFlowAnalytics
        )
    }

    /**
     * Does the loading inline through the fields of loadSdkFlowV2UseCase (context, gson,
     * selectedFlowUseCase, startFlowAnalytics, getSdkFlowFileUseCase) and builds fresh FlowFields
     * shared by configurator and controller.
     */
    val flowController by single {
        val flowFields = FlowFields()
        val loadUseCase = loadSdkFlowV2UseCase

        // Track the start of the flow with the selected SDK
        val sdk = loadUseCase.selectedFlowUseCase.getSdk()
        val analytics = loadUseCase.startFlowAnalytics
        analytics.setPath("softpos/start_flow")
        val eventData = ErrorLogger.eventDataOf("sdk", sdk)
        eventData.set("flow_config_type", "SOFTPOS_SDK_FLOW_RESTYLING")
        analytics.setEventData(eventData)
        analytics.trackApp()

        // Resolve the site from the session, falling back to the last cached one
        val fileUseCase = loadUseCase.getSdkFlowFileUseCase
        // Site rule: a non-blank session siteId is stored as cachedSite and used; a blank one
        // falls back to cachedSite with a warning; if both are blank, it logs and throws. For
        // example, session blank and cache "MLA" gives site "MLA".
        val currentSite = fileUseCase.sessionRepository.getSession().siteId
        val site: String
        if (!currentSite.isNullOrBlank()) {
            fileUseCase.cachedSite = currentSite
            site = currentSite
        } else {
            val cachedSite = fileUseCase.cachedSite
            if (cachedSite.isNullOrBlank()) {
                FcuLogger.error("GetSdkFlowFileV2UseCase", "No valid site available: session is empty and no cached site exists")
                throw IllegalStateException("Cannot determine site: session.siteId is empty and no previous site was cached. Ensure session is initialized before starting payment flow.")
            }
            FcuLogger.warn("GetSdkFlowFileV2UseCase", "Session site is empty, using cached site: '" + fileUseCase.cachedSite + "'")
            site = fileUseCase.cachedSite!!
        }
        FcuLogger.debug(
            "GetSdkFlowFileV2UseCase",
            "Current site: '$currentSite', Cached site: '${fileUseCase.cachedSite}', Using: '$site'"
        )

        // Matching ignores case and surrounding spaces. For example, " mlm " becomes "MLM" and
        // maps to flow/FLOW_MLM.json, though cachedSite keeps the untrimmed value. Any other site
        // logs and throws.
        val filePath = when (site.trim().uppercase(Locale.ROOT)) {
            "MLA" -> "flow/FLOW_MLA.json"
            "MLB" -> "flow/FLOW_MLB.json"
            "MLM" -> "flow/FLOW_MLM.json"
            else -> {
                FcuLogger.error("GetSdkFlowFileV2UseCase", "Unsupported site: '$site'. Only MLB, MLA, and MLM are supported.")
                throw IllegalStateException("Unsupported site: '$site'. Only MLB, MLA, and MLM are supported in V2.")
            }
        }

        // Read the flow definition from the assets
        var json: String? = null
        // An IOException while opening or reading is only logged, leaving json null so the check
        // below throws with the file path instead.
        try {
            val stream = loadUseCase.context.assets.open(filePath)
            json = r7.c(r7.j(stream)).P().string(Charset.forName(Charsets.UTF_8.name()))
        } catch (e: IOException) {
            FcuLogger.logException(e, e.message)
        }
        if (json == null) {
            throw IllegalStateException("Failed to load flow file: $filePath")
        }
        // Gson can return null for content that parses to no object; the elvis turns that into an
        // IllegalStateException naming the file.
        val flowConfig = loadUseCase.gson.fromJson(json, FlowConfig::class.java)
            ?: throw IllegalStateException("Failed to parse flow file: $filePath")

        // The mediator is configured with the parsed config and the same FlowFields before the
        // controller is built over those three objects.
        FlowConfigurator.configure(flowMediator, flowConfig, flowFields)
        FlowController(flowMediator, flowConfig, flowFields)
    }

    /**
     * One TeeValidator backed by the commons flag repository, created on first use by flow.
     */
    private val teeValidator by single {
        TeeValidator(
            flagRepository = CommonsRepositoryModule.flagRepositoryCommons
        )
    }

    /**
     * The SoftposFlow singleton draws only on session, user-status and TEE dependencies; it
     * resolves none of the flow-engine bindings above.
     */
    val flow by single<Flow2> {
        SoftposFlow(
            context = context().getSafe(),
            sessionRepository = CommonsRepositoryModule.sessionRepository2,
            teeValidator = teeValidator,
            userStatusRepository = CommonsRepositoryModule.userStatusRepository
        )
    }
    
}
