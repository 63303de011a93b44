/*
 * Interface with no members; it requires nothing of implementers.
 */
package com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions;

public interface OfflineDeclineAction {
}
