/*
 * Singleton loading value typed as a PaymentSelectorEvent; the private constructor leaves INSTANCE
 * as the one instance, so identity checks suffice.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain;

public final class PaymentSelectorLoadingState implements PaymentSelectorEvent {

	public static final PaymentSelectorLoadingState INSTANCE = new PaymentSelectorLoadingState();

	private PaymentSelectorLoadingState() {
		// private constructor for singleton
	}
}
