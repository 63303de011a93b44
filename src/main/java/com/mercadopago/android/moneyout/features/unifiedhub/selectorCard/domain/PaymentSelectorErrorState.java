/*
 * Singleton error value typed as a PaymentSelectorEvent; the private constructor leaves INSTANCE
 * as the one instance, so identity checks suffice.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain;

public final class PaymentSelectorErrorState implements PaymentSelectorEvent {

	public static final PaymentSelectorErrorState INSTANCE = new PaymentSelectorErrorState();

	private PaymentSelectorErrorState() {
		// private constructor for singleton
	}
}
