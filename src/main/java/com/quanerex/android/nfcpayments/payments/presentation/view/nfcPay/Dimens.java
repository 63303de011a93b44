/*
 * Holds three fixed Compose spacing values stored as Dp floats: large at 120dp, medium at 80dp and
 * small at 8dp.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay;

import androidx.compose.ui.unit.Dp;

public final class Dimens {
	public static final Dimens INSTANCE = new Dimens();
	public static final float largeSpacing = Dp.constructor_impl(120);
	public static final float mediumSpacing = Dp.constructor_impl(80);
	public static final float smallSpacing = Dp.constructor_impl(8);

	/**
	 * The private constructor leaves INSTANCE as the only object.
	 */
	private Dimens() {
	}
}
