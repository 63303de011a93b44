package com.mercadopago.payment.flow.fcu.engine.repositories

import android.os.Parcel
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowEngine
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowStateRepositoryImplTest {

    private class OtherState : FlowState {
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
        override fun describeContents(): Int = 0
    }

    private class Field(private val name: String) : FieldId {
        override fun id(): String = name
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
        override fun describeContents(): Int = 0
    }

    @Test
    fun `a state that is not a FlowStateBase leaves the current state`() {
        val repository = FlowStateRepositoryImpl()
        val state = FlowStateBase(description = "first")
        repository.setFlowState(state)

        repository.setFlowState(OtherState())

        assertSame(state, repository.currentFlowState)
    }

    @Test
    fun `field values go through the flow engine's field mapper`() {
        FlowEngine.fieldMapper = FlowFieldProvider { name ->
            if (name != "description") throw IllegalArgumentException(name)
            object : FlowFieldAccessor<FlowStateBase> {
                override fun setValue(state: FlowStateBase, value: Any?) {
                    state.description = value as String?
                }

                override fun getValue(state: FlowStateBase): Any? = state.description
            }
        }
        val repository = FlowStateRepositoryImpl()
        val state = FlowStateBase()

        repository.setFieldValue(state, Field("description"), "tea")

        assertEquals("tea", state.description)
        assertEquals("tea", repository.getFieldValue(state, Field("description")))
    }

    @Test
    fun `setSteps appends to the fields already stored`() {
        val repository = FlowStateRepositoryImpl()

        repository.setSteps(mutableListOf<Any?>("amount"))
        repository.setSteps(mutableListOf<Any?>("amount", "card"))

        assertEquals(listOf("amount", "amount", "card"), repository.fields)
    }
}
