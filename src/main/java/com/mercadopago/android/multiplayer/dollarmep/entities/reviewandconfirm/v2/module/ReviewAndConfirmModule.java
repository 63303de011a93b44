package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.module;

/**
 * Contrato del módulo Review and Confirm.
 */
public interface ReviewAndConfirmModule {
}
