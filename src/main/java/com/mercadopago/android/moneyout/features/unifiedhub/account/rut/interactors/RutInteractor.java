/*
 * A marker interface with no methods, implemented by interactor singletons such as
 * ClearInputInteractor.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors;

public interface RutInteractor {
}
