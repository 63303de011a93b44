/*
 * Callback that reports a case screen's button actions to onResult. Mode 0 reads
 * model.getButton().getActions() directly and expects both the model and its button to be
 * non-null, while any other mode passes null to onResult when either is missing.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay;

import java.util.List;

import com.quanerex.android.nfcpayments.payments.presentation.model.ButtonViewData;
import com.quanerex.android.nfcpayments.payments.presentation.model.CaseScreenViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SuccessCallback implements Function0 {
	public final int mode;
	public final Function1 onResult;
	public final CaseScreenViewData model;

	public SuccessCallback( Function1 onResult, CaseScreenViewData model, int mode) {
		this.mode = mode;
		this.onResult = onResult;
		this.model = model;
	}

	/**
	 * Every branch calls onResult exactly once and then returns Unit.INSTANCE.
	 */
	public final Object invoke() {
		switch (mode) {
			case 0: {
				List actions = this.model.getButton().getActions();
				this.onResult.invoke(actions);
				return Unit.INSTANCE;
			}
			default: {
				CaseScreenViewData model = this.model;
				ButtonViewData button;
				List actions;
				if (model != null && (button = model.getButton()) != null) {
					actions = button.getActions();
				} else {
					actions = null;
				}
				this.onResult.invoke(actions);
				return Unit.INSTANCE;
			}
		}
	}
}
