/*
 * Click listener that forwards a button model's action list to the payment view model held by the
 * activity. Every mode does the same forwarding, but modes 0 and 1 do nothing when the model or
 * its action list is null, while any other mode expects a non-null model and skips only a null
 * list.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view;

import android.view.View;

import com.quanerex.android.nfcpayments.payments.presentation.model.ButtonViewData;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
	public final int mode;
	public final ButtonViewData model;
	public final PaymentActivity activity;

	/**
	 * The mode chosen here fixes which branch onClick takes for the listener's whole life.
	 */
	public ActionClickListener(ButtonViewData model, PaymentActivity activity, int mode) {
		this.mode = mode;
		this.model = model;
		this.activity = activity;
	}

	public final void onClick(View view) {
		ButtonViewData model = this.model;
		PaymentActivity activity = this.activity;
		switch (mode) {
			case 0: {
				if (model != null) {
					List actions = model.getActions();
					if (actions != null) {
						activity.getPaymentViewModel().handleAction(actions);
					}
				}
				break;
			}
			case 1: {
				if (model != null) {
					List actions = model.getActions();
					if (actions != null) {
						activity.getPaymentViewModel().handleAction(actions);
					}
				}
				break;
			}
			default: {
				List actions = model.getActions();
				if (actions != null) {
					activity.getPaymentViewModel().handleAction(actions);
				}
				break;
			}
		}
	}
}
