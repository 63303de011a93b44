/*
 * Picks a JSON flow definition from app assets by flow name and wires it into the shared
 * FlowEngineManager, together with a matching action mapper and field mapper. The constructor
 * either saves a given flow name to preferences under engine_flow or, when none is given, reads
 * the saved name back, so a later instance built without a name resumes the last flow. init() must
 * then be called to choose the asset path and run loadFlow, which parses the file with Gson and
 * publishes the result.
 */
package com.mercadopago.mpos.fcu.navigation

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.e8
import com.google.android.gms.internal.mlkit_vision_common.n8
import com.google.gson.Gson
import com.mercadopago.android.isp.point.commons.domain.usecase.PointUseCase
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.Flow
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowEngineManager
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.EngineUtils
import com.mercadopago.mpos.fcu.navigation.actions.CaixaAction
import com.mercadopago.mpos.fcu.navigation.actions.CashPaymentAction
import com.mercadopago.mpos.fcu.navigation.actions.ConfigPairingFlowAction
import com.mercadopago.mpos.fcu.navigation.actions.DefaultConfigPairingAction
import com.mercadopago.mpos.fcu.navigation.actions.FlowAction
import com.mercadopago.mpos.fcu.navigation.actions.IntegratorsAction
import com.mercadopago.mpos.fcu.navigation.actions.PaymentTestAction
import com.mercadopago.mpos.fcu.navigation.actions.QrFlowAction
import com.mercadopago.mpos.fcu.navigation.actions.RefundAction
import com.mercadopago.mpos.fcu.navigation.fields.mappers.FieldMapperImpl
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.SessionRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.JsonRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.flowEngine.FlowEngine
import java.io.IOException
import java.nio.charset.Charset

internal class EngineUtilsMposImpl(
    private val context: Context,
    flowRepository: FlowRepository,
    private val sessionRepository: SessionRepository,
    currentFlow: String? = null,
    private val getNewReadersFlowFlagUseCase: PointUseCase
) : EngineUtils {

    /**
     * Declared as a var because the init block may replace a null constructor value with the name
     * read from preferences.
     */
    private var currentFlow: String? = currentFlow
    /**
     * Assigned only in loadFlow, so reading it before init() has loaded a flow throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flow: Flow
        private set
    private val gson: Gson by lazy {
        DiContainer.registry.resolve(Gson::class.java, null) as Gson
    }

    init {
        // A non-null name is persisted and kept as-is. Both branches cast the repository and its
        // data source to concrete types, so other implementations fail here at construction.
        currentFlow?.let {
            ((flowRepository as JsonRepository).dataSource as PreferencesDataSourceImpl).putString("engine_flow", it)
        } ?: run {
            this.currentFlow = (flowRepository as JsonRepository).getEngineFlow()
        }
    }

    override fun init() {
        // Does nothing when no flow name is known, and a name not listed below also loads nothing,
        // which leaves flow uninitialized.
        this@EngineUtilsMposImpl.currentFlow?.let {
            when (currentFlow) {
                "REFUND" -> loadFlow("flows/refund/REFUND.json")
                "IDEAL_PAIRING", "NEW_READERS" -> {
                    // Both names share the same per-site pairing files. The e8 checks run in order
                    // and the first match wins; a site that matches none falls back to the MLA
                    // file.
                    val site = (sessionRepository as SessionRepositoryImpl).getSession()
                    loadFlow(
                        "flows/ideal_pairing/" + when {
                            e8.s(site) -> "IDEAL_PAIRING_MLA.json"
                            e8.t(site) -> "IDEAL_PAIRING_MLB.json"
                            e8.v(site) -> "IDEAL_PAIRING_MLM.json"
                            e8.u(site) -> "IDEAL_PAIRING_MLC.json"
                            else -> "IDEAL_PAIRING_MLA.json"
                        }
                    )
                }

                "INTEGRATORS" -> loadFlow(
                    "flows/integrators/" + String.format(
                        "IDEAL_PAIRING_INTEGRATORS_%s.json",
                        (sessionRepository as SessionRepositoryImpl).getSession().country
                    )
                )
                "CAIXA" -> loadFlow("flows/CAIXA_FLOW.json")
                "QR_FLOW" -> loadFlow("flows/QR_FLOW.json")
                "CASH_PAYMENT" -> loadFlow("flows/CASH_PAYMENT_FLOW.json")
                "CONFIG_PAIRING_FLOW" -> loadFlow("flows/ideal_pairing/SETTINGS_PAIRING.json")
                "PAYMENT_TEST" -> loadFlow("flows/test/PAYMENT_TEST.json")
            }
        }
    }

    override fun getCurrentFlow() = currentFlow

    /**
     * @param flowSite name of the file with the flow json
     */
    fun loadFlow(flowSite: String) {
        // A missing or unreadable asset does not throw here: the IOException is printed and str
        // becomes null, which is still passed to Gson.
        val str = try {
            val inputStream = context.assets.open(flowSite)
            n8.g(n8.q(inputStream)).I0().string(Charset.forName("utf-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
        flow = gson.fromJson<Flow>(
            str,
            Flow::class.java
        )

        // The mapper is chosen from currentFlow, not from the path argument, so a direct loadFlow
        // call with another flow's file still gets the current flow's actions. An unlisted name
        // raises IllegalStateException through error().
        val actionMapper = when (currentFlow) {
            "CAIXA" -> CaixaAction() as FlowAction
            "INTEGRATORS" -> IntegratorsAction()
            "IDEAL_PAIRING", "NEW_READERS" -> if (getNewReadersFlowFlagUseCase.execute()) {
                ConfigPairingFlowAction()
            } else {
                DefaultConfigPairingAction()
            }

            "CASH_PAYMENT" -> CashPaymentAction()
            "QR_FLOW" -> QrFlowAction()
            "CONFIG_PAIRING_FLOW" -> if (getNewReadersFlowFlagUseCase.execute()) {
                ConfigPairingFlowAction()
            } else {
                DefaultConfigPairingAction()
            }

            "PAYMENT_TEST" -> PaymentTestAction()
            "REFUND" -> RefundAction()
            else -> error("EngineUtilsImpl - getCurrentActionMapper - Incorrect current flow")
        }
        // The field mapper receives the same use case that chose the action mapper.
        FlowEngine(context, actionMapper).let { engine ->
            val fieldStep = FieldMapperImpl(
                DiContainer.registry.resolve(PixKeyRepository::class.java, null) as PixKeyRepository,
                getNewReadersFlowFlagUseCase
            ).create()
            // These assignments go to FlowEngineManager itself rather than to this instance, so
            // each loadFlow replaces the flow, engine and field mapper seen by every other user of
            // that manager.
            FlowEngineManager.flow = flow
            FlowEngineManager.flowEngine = engine
            FlowEngineManager.fieldMapper = fieldStep
        }
    }

    companion object EngineUtilsCompanion
}
