/*
 * Function object that renders the initial entry screen from its captured state, model, view model
 * and action callback. Mode 0 calls InitialEntryContent and any other mode calls InitialEntryBody,
 * and both are given the stored flags rather than the changed argument passed in.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay;

import androidx.compose.runtime.Composer;

import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentRestyleViewData;
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.InitialEntryViewModel;
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.ViewState2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InitialEntryLambda implements Function2 {
	public final int mode;
	public final ViewState2 state;
	public final PaymentRestyleViewData model;
	public final InitialEntryViewModel viewModel;
	public final Function1 onAction;
	public final int flags;

	public InitialEntryLambda( ViewState2 state, PaymentRestyleViewData model, InitialEntryViewModel viewModel, Function1 onAction, int flags, int mode) {
		this.mode = mode;
		this.state = state;
		this.model = model;
		this.viewModel = viewModel;
		this.onAction = onAction;
		this.flags = flags;
	}

	/**
	 * The changed argument is unboxed only to check its type and its value is discarded, so a
	 * non-Integer throws ClassCastException and a null throws NullPointerException. The result of
	 * the composable call is returned unchanged.
	 */
	public final Object invoke( Object composerArg, Object changedArg ) {
		Composer composer;
		InitialEntryViewModel viewModel;
		Function1 action;
		switch (mode) {
			case 0:
				composer = (Composer) composerArg;
				((Integer) changedArg).intValue();
				viewModel = this.viewModel;
				action = this.onAction;
				return InitialEntryPayUIKt.InitialEntryContent(state, model, viewModel, action, composer, this.flags);
			default:
				composer = (Composer) composerArg;
				((Integer) changedArg).intValue();
				viewModel = this.viewModel;
				action = this.onAction;
				return InitialEntryPayUIKt.InitialEntryBody(state, model, viewModel, action, composer, this.flags);
		}
	}
}
