/*
 * Function object that renders parts of a header model. Mode 0 draws HeaderContent and any other
 * mode draws HeaderActions, each given the same model, action callback and stored flags.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay;

import androidx.compose.runtime.Composer;

import com.quanerex.android.nfcpayments.payments.presentation.model.HeaderRestyleViewData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
	public final int mode;
	public final HeaderRestyleViewData model;
	public final Function1 onAction;
	public final int flags;

	public ScreenContentLambda(HeaderRestyleViewData model, Function1 onAction, int flags, int mode) {
		this.mode = mode;
		this.model = model;
		this.onAction = onAction;
		this.flags = flags;
	}

	public final Object invoke( Object composerArg, Object changedArg ) {
		int mode = this.mode;
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		HeaderRestyleViewData model = this.model;
		Function1 onAction = this.onAction;
		int flags = this.flags;
		switch (mode) {
			case 0:
				return InitialEntryPayUIKt.HeaderContent(model, onAction, composer, flags);
			default:
				return InitialEntryPayUIKt.HeaderActions(model, onAction, composer, flags);
		}
	}
}
