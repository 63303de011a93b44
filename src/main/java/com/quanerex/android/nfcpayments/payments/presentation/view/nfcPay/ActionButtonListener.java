/*
 * Click listener that passes a button model's action list to the actionHandler of the HeaderBinder
 * it was built with. Modes 0 and 1 behave identically and do nothing when the model or its list is
 * null, while any other mode expects a non-null model and skips only a null list.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay;

import android.view.View;

import com.quanerex.android.nfcpayments.payments.presentation.model.ButtonViewData;

import java.util.List;

public final class ActionButtonListener implements View.OnClickListener {
	public final int mode;
	public final ButtonViewData model;
	public final HeaderBinder host;

	public ActionButtonListener(ButtonViewData model, HeaderBinder host, int mode) {
		this.mode = mode;
		this.model = model;
		this.host = host;
	}

	public final void onClick(View view) {
		switch (mode) {
			case 0: {
				ButtonViewData model = this.model;
				if (model != null) {
					List actions = model.getActions();
					if (actions != null) {
						this.host.actionHandler.handleAction(actions);
					}
				}
				break;
			}
			case 1: {
				ButtonViewData model = this.model;
				if (model != null) {
					List actions = model.getActions();
					if (actions != null) {
						this.host.actionHandler.handleAction(actions);
					}
				}
				break;
			}
			default: {
				List actions = this.model.getActions();
				if (actions != null) {
					this.host.actionHandler.handleAction(actions);
				}
				break;
			}
		}
	}
}
