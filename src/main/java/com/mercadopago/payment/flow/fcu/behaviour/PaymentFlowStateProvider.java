/*
 * One-method interface returning the current PaymentFlowState; PaymentFlowStateBehaviour
 * implements it.
 */
package com.mercadopago.payment.flow.fcu.behaviour;

import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentFlowState;

public interface PaymentFlowStateProvider {
    PaymentFlowState getPaymentFlowState();
}
