/*
 * Singleton idle value typed as a PaymentSelectorState; the private constructor leaves INSTANCE as
 * the one instance, so identity checks suffice.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain;

public final class PaymentSelectorIdleState implements PaymentSelectorState {

	public static final PaymentSelectorIdleState INSTANCE = new PaymentSelectorIdleState();

	private PaymentSelectorIdleState() {
		// private constructor for singleton
	}
}
