/*
 * Bottom sheet callback that reacts only to collapse. On collapse it asks the activity's view
 * model to track the sheet closing. Dismiss, expand and hide are no-ops.
 */
package com.quanerex.android.discounts.payers.home.view.ui;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback;

/**
 * Tracks the close of the bottom sheet.
 */
public final class BottomSheetListener implements AndesBottomSheetCallback {

	public final HomeActivity activity;

	public BottomSheetListener(HomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * The activity's view model is cast to HomeViewModel, so the activity must hold one.
	 */
	@Override
	public final void onCollapse() {
		int initialValue = HomeActivity.INITIAL_VALUE;
		((HomeViewModel)this.activity.getViewModel()).trackCloseBottomSheet();
	}

	@Override
	public final void onDismiss() {
	}

	@Override
	public final void onExpand() {
	}

	@Override
	public final void onHide() {
	}
}
