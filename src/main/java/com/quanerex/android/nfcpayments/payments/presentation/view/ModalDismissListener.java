/*
 * Click listener for a modal's buttons. Mode 0 tells the activity that the default-app modal was
 * confirmed, and any other mode tells the payment view model that it was dismissed.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view;

import android.view.View;

import com.quanerex.android.andesui.modal.common.AndesModal2;

public final class ModalDismissListener implements View.OnClickListener {
	public final int mode;
	public final PaymentActivity activity;
	public final AndesModal2 modal;

	public ModalDismissListener(PaymentActivity activity, AndesModal2 modal, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.modal = modal;
	}

	public final void onClick(View view) {
		AndesModal2 modal = this.modal;
		PaymentActivity activity = this.activity;
		switch (mode) {
			case 0:
				activity.onAppDefaultModalConfirmed();
				// In both branches the modal closes only after the activity or view model has been
				// notified.
				modal.dismiss();
				break;
			default:
				activity.getPaymentViewModel().onAppDefaultModalDismissed();
				modal.dismiss();
				break;
		}
	}
}
