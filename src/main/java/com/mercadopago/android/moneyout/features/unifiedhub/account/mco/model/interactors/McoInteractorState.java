/*
 * Empty common type implemented by McoInteractorIdle, McoInteractorLoading and McoInteractorDone.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors;

public interface McoInteractorState {
}
