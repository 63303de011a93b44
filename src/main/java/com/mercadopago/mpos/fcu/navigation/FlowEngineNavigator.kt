/*
 * Selects, loads and installs a flow-engine definition for a named flow. The constructor settles
 * the flow name: a given name is saved under the preference key engine_flow, and a missing one is
 * read back from that key, so later navigators built without a name reuse it. init() turns that
 * name, and for some flows the session's site, into an asset path and calls loadFlowFromAssets.
 * That method parses the JSON into a FlowDefinition, picks the action mapper for the same name,
 * and writes the definition, an ActionNavigator and a field mapper into the shared FlowEngine.
 */
package com.mercadopago.mpos.fcu.navigation

import android.content.Context
import okio.buffer
import okio.source
import com.google.gson.Gson
import com.mercadopago.android.isp.point.commons.domain.usecase.NewReadersFlowUseCase
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowDefinition
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowEngine
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.mpos.fcu.navigation.actions.BaseMposActionMapper
import com.mercadopago.mpos.fcu.navigation.actions.CashActionResolver
import com.mercadopago.mpos.fcu.navigation.actions.CaixaWebViewActionResolver
import com.mercadopago.mpos.fcu.navigation.actions.MposActionMapper
import com.mercadopago.mpos.fcu.navigation.actions.QrActionResolver
import com.mercadopago.mpos.fcu.navigation.actions.ReaderActionMapper
import com.mercadopago.mpos.fcu.navigation.actions.RefundActionMapper
import com.mercadopago.mpos.fcu.navigation.actions.SetupPaymentActionResolver
import com.mercadopago.mpos.fcu.navigation.actions.TestActivityActionResolver
import com.mercadopago.mpos.fcu.navigation.fields.mappers.FieldsMapperFactory
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.ActionNavigator
import java.io.IOException
import com.mercadopago.payment.flow.fcu.domain.models.isMLA
import com.mercadopago.payment.flow.fcu.domain.models.isMLB
import com.mercadopago.payment.flow.fcu.domain.models.isMLC
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

/**
 * flowName is also the key reported through FlowIdentifier. flowRepository is used only in the
 * init block and must be a VersionBlacklistRepositoryImpl whose dataSource is a
 * PreferencesDataSourceImpl, or construction fails with a ClassCastException.
 */
class FlowEngineNavigator(
    private val context: Context,
    flowRepository: UserRepo,
    private val sessionRepository: SessionInfoSource,
    private var flowName: String? = null,
    private val getNewReadersFlowFlagUseCase: NewReadersFlowUseCase
) : FlowIdentifier {

    override fun getKey() = flowName
    /**
     * Gson is fetched from the ServiceLocator only on the first load, not at construction.
     */
    private val gsonLazy = lazy { ServiceLocator.get(Gson::class.java, null) }

    /**
     * Set only by loadFlowFromAssets; reading it before any load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flow: FlowDefinition

    init {
        // A given flow name is stored; otherwise the stored one (or PAYMENT) is used
        val initialFlowName = flowName
        if (initialFlowName != null) {
            ((flowRepository as VersionBlacklistRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                .putString("engine_flow", initialFlowName)
        } else {
            flowName = ((flowRepository as VersionBlacklistRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                .getString("engine_flow", "PAYMENT")
        }
    }


    /**
     * The mapper is chosen from the current flowName, not from the path, so a path and name that
     * disagree pair one flow's JSON with another flow's actions.
     */
    fun loadFlowFromAssets(path: String) {
        val gson = gsonLazy.value
        // An IOException while opening or reading the asset is printed and yields a null json
        // instead of propagating.
        val json = try {
            val input = context.assets.open(path)
            val buffer = input.source().buffer().I0()
            buffer.string(charset("utf-8"))
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        flow = gson.fromJson(json, FlowDefinition::class.java)

        // The pairing names get ReaderActionMapper only while the new-readers flag is on, checked
        // again at each load. Any other name throws, but only after flow has already been
        // assigned, so FlowEngine keeps whatever a previous load installed.
        val actionsMapper: BaseMposActionMapper = when (flowName) {
            "PAYMENT_TEST" -> TestActivityActionResolver()
            "REFUND" -> RefundActionMapper()
            "INTEGRATORS" -> SetupPaymentActionResolver()
            "CAIXA" -> CaixaWebViewActionResolver()
            "CASH_PAYMENT" -> CashActionResolver()
            "QR_FLOW" -> QrActionResolver()
            "CONFIG_PAIRING_FLOW", "NEW_READERS", "IDEAL_PAIRING" ->
                if (getNewReadersFlowFlagUseCase.isNewReadersFlowEnabled()) ReaderActionMapper() else MposActionMapper()
            else -> {
                throw IllegalStateException("EngineUtilsImpl - getCurrentActionMapper - Incorrect current flow")
            }
        }

        // The field mapper factory also receives the new-readers flag use case, so field mapping
        // for a load can depend on that flag as well.
        val flowMediator = ActionNavigator(context, actionsMapper)
        val fieldMapper = FieldsMapperFactory(
            ServiceLocator.get(StatusRepo::class.java, null), getNewReadersFlowFlagUseCase
        ).create() as FlowFieldProvider
        // FlowEngine is shared state; these three assignments replace whatever an earlier load
        // installed, and they run only after parsing and mapper selection both succeeded.
        FlowEngine.flow = flow
        FlowEngine.flowMediator = flowMediator
        FlowEngine.fieldMapper = fieldMapper
    }

    override fun init() {
        // There is no else branch, so a name not listed here loads nothing and leaves flow and
        // FlowEngine untouched.
        when (flowName) {
            "REFUND" -> {
                loadFlowFromAssets("flows/refund/REFUND.json")
            }
            "INTEGRATORS" -> {
                // The session source must be a SessionInfoRepository. The site id is placed into
                // the file name as is, so a site id of MLB loads
                // IDEAL_PAIRING_INTEGRATORS_MLB.json.
                val siteId = (sessionRepository as SessionInfoRepository).getSessionInfo().siteId
                loadFlowFromAssets("flows/integrators/IDEAL_PAIRING_INTEGRATORS_${siteId}.json")
            }

            "CAIXA" -> {
                loadFlowFromAssets("flows/CAIXA_FLOW.json")
            }

            "CONFIG_PAIRING_FLOW" -> {
                // This name shares the pairing action mappers but loads the settings definition
                // rather than a per-site one.
                loadFlowFromAssets("flows/ideal_pairing/SETTINGS_PAIRING.json")
            }

            "CASH_PAYMENT" -> {
                loadFlowFromAssets("flows/CASH_PAYMENT_FLOW.json")
            }

            "QR_FLOW" -> {
                loadFlowFromAssets("flows/QR_FLOW.json")
            }

            "PAYMENT_TEST" -> {
                loadFlowFromAssets("flows/test/PAYMENT_TEST.json")
            }

            "NEW_READERS", "IDEAL_PAIRING" -> {
                val sessionInfo = (sessionRepository as SessionInfoRepository).getSessionInfo()
                // Site checks run in order and the first match wins; a session that matches none
                // of them falls back to the MLA definition.
                when {
                    isMLA(sessionInfo) -> {
                        loadFlowFromAssets(
                                "flows/ideal_pairing/IDEAL_PAIRING_MLA.json"
                            )
                    }

                    isMLB(sessionInfo) -> {
                        loadFlowFromAssets(
                                "flows/ideal_pairing/IDEAL_PAIRING_MLB.json"
                            )
                    }
                    isMLM(sessionInfo) -> {
                        loadFlowFromAssets(
                                "flows/ideal_pairing/IDEAL_PAIRING_MLM.json"
                            )
                    }

                    isMLC(sessionInfo) -> {
                        loadFlowFromAssets(
                            "flows/ideal_pairing/IDEAL_PAIRING_MLC.json"
                        )
                    }
                    else ->{
                        loadFlowFromAssets(
                            "flows/ideal_pairing/IDEAL_PAIRING_MLA.json"
                        )
                    }
                }
            }

        }
    }


}
