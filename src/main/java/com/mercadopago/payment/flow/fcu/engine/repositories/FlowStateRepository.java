/*
 * Contract for reading and writing the flow engine's state: the current, initial and final states,
 * the step list, and field values addressed by a FlowState and FieldId pair.
 */
package com.mercadopago.payment.flow.fcu.engine.repositories;

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState;
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId;
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase;

import java.util.List;

public interface FlowStateRepository {
    FlowStateBase getCurrentFlowState();

    Object getFieldValue(FlowState flowState, FieldId fieldId);

    FlowStateBase getFinalFlowState();

    FlowStateBase getInitialFlowState();

    void setFieldValue(FlowState flowState, FieldId fieldId, Object value);

    void setFlowState(FlowState flowState);

    /**
     * This takes a raw List, so no element type is declared.
     */
    void setSteps(List list);
}
