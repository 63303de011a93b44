/*
 * Click listener that asks the activity's view model to open the menu options on any click.
 */
package com.quanerex.android.discounts.payers.home.view.ui;

import android.view.View;

public final class HomeMenuClickListener implements View.OnClickListener {

	public final HomeActivity activity;

	public HomeMenuClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// The activity must hold a HomeViewModel, or this cast fails.
		int initialValue = HomeActivity.INITIAL_VALUE;
		((HomeViewModel)this.activity.getViewModel()).openMenuOptions();
	}
}
