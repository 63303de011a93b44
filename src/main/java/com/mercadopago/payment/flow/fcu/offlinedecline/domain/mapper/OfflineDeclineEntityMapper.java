package com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper;

import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase;
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.OfflineDeclineDto;

/**
 * Turns a decline error code into the record that is reported, read from the flow state.
 */
public interface OfflineDeclineEntityMapper {
    /**
     * The record for the error code, or null when the code names no known decline reason.
     */
    OfflineDeclineDto map(String error, FlowStateBase flowStateBase);
}
