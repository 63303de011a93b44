/*
 * Empty marker type implemented by StepStarted, StepWaiting, StepApproved and StepRejected.
 */
package com.mercadopago.selling.qr.domain.model;

public interface QrPaymentStep {

}
