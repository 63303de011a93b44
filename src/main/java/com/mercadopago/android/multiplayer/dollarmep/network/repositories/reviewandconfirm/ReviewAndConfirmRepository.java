/*
 * Empty interface; implementations have no methods to supply.
 */
package com.mercadopago.android.multiplayer.dollarmep.network.repositories.reviewandconfirm;

public interface ReviewAndConfirmRepository {}
