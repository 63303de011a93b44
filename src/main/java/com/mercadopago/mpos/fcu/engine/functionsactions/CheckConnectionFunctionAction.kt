/*
 * A flow-engine action that checks whether the paired reader is connected. It binds the connection
 * service and looks up the paired reader on the calling thread. Then, on the base class's scope,
 * it waits one second and queries the reader's connection state. A disconnected reader is recorded
 * and the connection-completed field is cleared. The check flag is always reset, and the action
 * finally passes itself to executeAction on the main dispatcher.
 */
package com.mercadopago.mpos.fcu.engine.functionsactions

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.payment.flow.fcu.engine.architecture.FlowActionBase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckConnectionFunctionAction(
    private val connectionInteractor: ConnectionInteractor,
    private val dispatcherMain: CoroutineDispatcher = Dispatchers.Main,
    dispatchers: CoroutineDispatcher = Dispatchers.IO
) : FlowActionBase(dispatchers = dispatchers) {

    override val name: ActionId = ActionsMpos.CheckConnection

    override fun execute(
        flowState: FlowState,
        currentStep: Step,
        engineUtils: FlowIdentifier
    ) {
        super.execute(flowState, currentStep, engineUtils)
        connectionInteractor.bindService()
        val reader = connectionInteractor.findPairedReader()

        scope.launch {
            // Fixed 1000 ms pause after binding, before the reader's state is read.
            delay(1000)

            // For a disconnected reader, it is stored as DEVICE_FOUND and CONNECTION_COMPLETED is
            // reset to null.
            if (!connectionInteractor.isReaderConnected(reader)) {
                setFieldValue(FieldsMpos.DEVICE_FOUND, reader)
                setFieldValue(FieldsMpos.CONNECTION_COMPLETED, null)
            }

            // Set to false whether or not the reader was connected.
            setFieldValue(FieldsMpos.HAS_TO_CHECK_CONNECTION, false)

            // dispatcherMain defaults to Dispatchers.Main, but the constructor lets callers supply
            // a different dispatcher.
            withContext(dispatcherMain) {
                executeAction(this@CheckConnectionFunctionAction, this@CheckConnectionFunctionAction)
            }
        }
    }

}
