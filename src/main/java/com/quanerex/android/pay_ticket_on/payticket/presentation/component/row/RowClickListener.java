/*
 * Forwards a view click to the stored RowComponent by calling onRowClicked.
 */
package com.quanerex.android.pay_ticket_on.payticket.presentation.component.row;

import android.view.View;

public final class RowClickListener implements android.view.View.OnClickListener {
	public final int index;
	public final RowComponent component;

	public RowClickListener(RowComponent component, int index) {
		super();
		this.index = index;
		this.component = component;
	}

	@Override
	public final void onClick(View view) {
		RowComponent component = this.component;
		// The index picks a case, but case 0 and the default both end in the same onRowClicked
		// call, so every index behaves alike.
		switch (this.index) {
			case 0:
				int datas = RowComponent.DEFAULT_VALUE;
				component.onRowClicked();
				return;
			default:
				int datas2 = RowComponent.DEFAULT_VALUE;
				component.onRowClicked();
				return;
		}
	}
}
