/*
 * Contract for sending an offline decline, given the reason and the current payment flow state.
 */
package com.mercadopago.payment.flow.fcu.offlinedecline.domain.repository;

import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase;
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason;

import kotlin.coroutines.Continuation;

public interface OfflineDeclineRepository {

  /**
   * Java form of a suspending call: the trailing Continuation receives the result, and Object is
   * the return.
   */
  public Object postOfflineDecline(DeclineReason declineReason,
      FlowStateBase flowStateBase,
      Continuation continuation);
}
