/*
 * Acts as both an image-load callback and a navigation action. call() makes the activity's
 * navigation icon visible.
 */
package com.quanerex.android.discounts.payers.home.view.ui;

import com.quanerex.android.discounts.payers.core.utils.image_loader.callback.ImageLoadCallback;
import com.quanerex.android.navigationcp.NavigationAction;
import com.quanerex.android.navigationcp.NavigationCPBehaviour;

public final class HomeNavigationIconCallback implements ImageLoadCallback, NavigationAction {

	public final HomeActivity activity;

	public HomeNavigationIconCallback(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void call() {
		NavigationCPBehaviour navigationCPBehaviour = this.activity.navigationCPBehaviour;
		// The icon stays hidden, with no error, while the activity has no navigation behaviour
		// set.
		if (navigationCPBehaviour != null) {
			navigationCPBehaviour.setIconVisible();
		}
	}
}
