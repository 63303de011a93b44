package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.module;

/**
 * Implementación del contrato [ReviewAndConfirmModule].
 */
public final class ReviewAndConfirmModuleImpl implements ReviewAndConfirmModule {

}
