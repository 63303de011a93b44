/*
 * Swipe-to-refresh listener that reloads the home through the activity's view model. It passes the
 * activity's isDeliveryPromotionsDisplay flag to refresh.
 */
package com.quanerex.android.discounts.payers.home.view.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * when the user refresh the home triggers the load
 */
public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	public final HomeActivity activity;

	public HomeRefreshListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		int initialValue = HomeActivity.INITIAL_VALUE;
		HomeActivity activity = this.activity;
		((HomeViewModel)activity.getViewModel()).refresh(activity.isDeliveryPromotionsDisplay());
	}
}
