/*
 * Keeps a final reference to a HomeActivity for later use.
 */
package com.quanerex.android.discounts.payers.home.view.ui;

public final class HomeActivityHolder {
	public final HomeActivity activity;

	public HomeActivityHolder(HomeActivity activity) {
		this.activity = activity;
	}
}
