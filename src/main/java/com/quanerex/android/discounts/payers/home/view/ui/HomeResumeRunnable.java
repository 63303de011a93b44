/*
 * Runnable that calls resume() on the activity's view model, so the resume can be handed to
 * anything that runs a Runnable.
 */
package com.quanerex.android.discounts.payers.home.view.ui;

/**
 * Resumes the home view model.
 */
public final class HomeResumeRunnable implements Runnable {
	public final HomeActivity activity;

	public HomeResumeRunnable(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		int initialValue = HomeActivity.INITIAL_VALUE;
		((HomeViewModel)this.activity.getViewModel()).resume();
	}
}
