package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.activities

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mercadopago.android.isp.point.entrypoint.PointConfigure
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId
import com.mercadopago.android.point_ui.components.rowinstallments.RowInstallmentsView
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.services.PaymentService
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The installments screen lists the installment options that the flow state holds. */
@RunWith(RobolectricTestRunner::class)
class InstallmentsActivityTest {

    private val emptyState = FlowStateBase()

    /** Does nothing; state reads give one empty flow state. */
    private inline fun <reified T> nothingDone(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> if (method.returnType.isInstance(emptyState)) emptyState else null } as T

    /** A flow state held in a map, as the engine keeps the fields of one payment. */
    private class MapFlowState(private val fields: MutableMap<FieldId, Any?>) : FlowStateRepository {
        private val state = FlowStateBase()
        override fun getCurrentFlowState() = state
        override fun getFieldValue(flowState: FlowState?, fieldId: FieldId?): Any? = fields[fieldId]
        override fun getFinalFlowState() = state
        override fun getInitialFlowState() = state
        override fun setFieldValue(flowState: FlowState?, fieldId: FieldId?, value: Any?) { fields[fieldId!!] = value }
        override fun setFlowState(flowState: FlowState?) {}
        override fun setSteps(list: MutableList<Any?>?) {}
    }

    @Test
    fun `the screen shows one row per installment option of the flow state`() {
        val app = RuntimeEnvironment.getApplication()
        PointConfigure().configure(app)
        val options = listOf(
            // Every option carries interest: an interest-free row reads its colour through point_ui's
            // AttrIds.andesColorGreen500, whose pinned id (0x7f04...) no attr has in this build.
            InstallmentCost(installmentAmount = BigDecimal("1030"), installments = 1, installmentAmountFinancialCosts = BigDecimal("1030")),
            InstallmentCost(installmentAmount = BigDecimal("350"), installments = 3, installmentAmountFinancialCosts = BigDecimal("1050")),
            InstallmentCost(installmentAmount = BigDecimal("190"), installments = 6, installmentAmountFinancialCosts = BigDecimal("1140"))
        )
        val flowState = MapFlowState(
            mutableMapOf(
                Fields.AVAILABLE_INSTALLMENTS to options,
                Fields.AMOUNT to BigDecimal("1000"),
                Fields.DESCRIPTION to "Coffee"
            )
        )
        val preferences = PreferencesDataSourceImpl(app.getSharedPreferences("installments_test", Context.MODE_PRIVATE))
        val session = SessionInfoRepository()
        val paymentRepository = PaymentRepositoryImpl(
            preferences, Gson(), NetworkHelper(nothingDone<com.mercadopago.payment.flow.fcu.servicelocator.ServiceLocator>()), nothingDone<PaymentService>(), session
        )
        val sellerRepository = SellerFlowRepositoryImpl(preferences, Gson())
        val navigator = nothingDone<FlowNavigator>()
        val promotions = nothingDone<PromotionsDataSource>()
        val device = nothingDone<DeviceRepo>()
        ServiceLocator.install(FlowDiInjector { container ->
            container.createBinder(FlowNavigator::class.java).factory { navigator }
            container.createBinder(FlowStateRepository::class.java).factory { flowState }
            container.createBinder(LimitRepo::class.java).factory { paymentRepository }
            container.createBinder(StatusRepo::class.java).factory { sellerRepository }
            container.createBinder(PromotionsDataSource::class.java).factory { promotions }
            container.createBinder(SessionInfoSource::class.java).factory { session }
            container.createBinder(DeviceRepo::class.java).factory { device }
        })

        val activity = Robolectric.buildActivity(InstallmentsActivity::class.java).setup().get()

        val section = activity.binding.container.getChildAt(0) as ViewGroup
        val list = section.findViewById<RecyclerView>(FcuViewIds.installmentsRecycler)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, activity.binding.container.childCount)
        assertEquals(3, list.adapter!!.itemCount)
        val rows = (0 until list.childCount).map { (list.getChildAt(it) as RowInstallmentsView).installments }
        assertEquals(listOf(1, 3, 6), rows)
    }
}
