/*
 * No-argument callback that chooses one of a header model's buttons by mode and reports that
 * button's action list to onResult. Mode 0 and any unknown mode use the primary button, mode 1 the
 * tertiary button and mode 2 the secondary button. onResult is called in every case and receives
 * null when the model or the chosen button is null, so the receiver must accept a null list.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay;

import java.util.List;

import com.quanerex.android.nfcpayments.payments.presentation.model.ButtonHeaderViewData;
import com.quanerex.android.nfcpayments.payments.presentation.model.HeaderRestyleViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0 {
	public final int mode;
	public final Function1 onResult;
	public final HeaderRestyleViewData model;

	public ActionCallback( Function1 onResult, HeaderRestyleViewData model, int mode) {
		this.mode = mode;
		this.onResult = onResult;
		this.model = model;
	}

	/**
	 * Every branch returns Unit.INSTANCE, since a Kotlin Function0 that returns Unit needs that
	 * value.
	 */
	public final Object invoke() {
		switch (mode) {
			case 0: {
				HeaderRestyleViewData model = this.model;
				ButtonHeaderViewData button;
				List actions;
				// For example, with a model whose primary button is null, actions stays null and
				// onResult(null) still runs.
				if (model != null && (button = model.getPrimaryButton()) != null) {
					actions = button.getActions();
				} else {
					actions = null;
				}
				this.onResult.invoke(actions);
				return Unit.INSTANCE;
			}
			case 1: {
				HeaderRestyleViewData model = this.model;
				ButtonHeaderViewData button;
				List actions;
				if (model != null && (button = model.getTertiaryButton()) != null) {
					actions = button.getActions();
				} else {
					actions = null;
				}
				this.onResult.invoke(actions);
				return Unit.INSTANCE;
			}
			case 2: {
				HeaderRestyleViewData model = this.model;
				ButtonHeaderViewData button;
				List actions;
				if (model != null && (button = model.getSecondaryButton()) != null) {
					actions = button.getActions();
				} else {
					actions = null;
				}
				this.onResult.invoke(actions);
				return Unit.INSTANCE;
			}
			default: {
				HeaderRestyleViewData model = this.model;
				ButtonHeaderViewData button;
				List actions;
				if (model != null && (button = model.getPrimaryButton()) != null) {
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
