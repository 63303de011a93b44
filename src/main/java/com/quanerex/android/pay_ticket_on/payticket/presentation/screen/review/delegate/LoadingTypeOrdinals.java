/*
 * Fills, once when the class loads, an int array indexed by UiConfigDelegate.LoadingType ordinal:
 * SPINNER's slot holds 1, SKELETON's holds 2, and any other constant's slot stays 0.
 */
package com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review.delegate;

/**
 * Maps LoadingType ordinals to switch case indices.
 */
public abstract class LoadingTypeOrdinals {
	public static final int[] $SwitchMap$com$mercadolibre$android$pay_ticket_on$payticket$presentation$screen$review$delegate$UiConfigDelegate$LoadingType;

	static {
		int[] ordinals = new int[UiConfigDelegate.LoadingType.values().length];
		// Catching NoSuchFieldError leaves that slot at 0 instead of failing class initialisation.
		try {
			ordinals[UiConfigDelegate.LoadingType.SPINNER.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			ordinals[UiConfigDelegate.LoadingType.SKELETON.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		$SwitchMap$com$mercadolibre$android$pay_ticket_on$payticket$presentation$screen$review$delegate$UiConfigDelegate$LoadingType = ordinals;
	}
}
