/*
 * Function object that draws a bar or button wired to the stored onBack callback. Mode 0 calls
 * InitialEntryTopBar with the stored flags, mode 1 calls AndesTopAppBar and any other mode calls
 * RateAppButton.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.wallet.about.compose.ui.AboutScreenKt;
import com.quanerex.android.transferscheckout.commons.composables.AndesTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarLambda implements Function2 {
	public final int mode;
	public final Function0 onBack;
	public final int flags;

	public TopBarLambda( int flags, int mode, Function0 onBack) {
		this.mode = mode;
		this.onBack = onBack;
		this.flags = flags;
	}

	public final Object invoke( Object composerArg, Object changedArg ) {
		int mode = this.mode;
		Composer composer = (Composer) composerArg;
		Integer integer = (Integer) changedArg;
		Function0 onBack = this.onBack;
		switch (mode) {
			case 0:
				// Mode 0 only null-checks the changed argument through getClass and ignores its
				// value.
				integer.getClass();
				return InitialEntryPayUIKt.InitialEntryTopBar(onBack, composer, this.flags);
			case 1:
				integer.intValue();
				// Modes other than 0 set bit 0 of the stored flags and pass the result through
				// updateChangedFlags before the call, so flags 0 goes in as 1.
				int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
				AndesTopAppBarKt.AndesTopAppBar(onBack, composer, changedFlags);
				return Unit.INSTANCE;
			default:
				integer.intValue();
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
				AboutScreenKt.RateAppButton(onBack, composer, updatedFlags);
				return Unit.INSTANCE;
		}
	}
}
