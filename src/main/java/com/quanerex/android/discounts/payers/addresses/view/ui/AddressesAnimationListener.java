/*
 * Reports the end of an Android animation to the hub activity's view model and ignores start and
 * repeat events.
 */
package com.quanerex.android.discounts.payers.addresses.view.ui;

import android.view.animation.Animation;

public final class AddressesAnimationListener implements Animation.AnimationListener {

    public final AddressesHubActivity activity;

    public AddressesAnimationListener(AddressesHubActivity addressesHubActivity) {
        super();
        activity = addressesHubActivity;
    }

    /**
     * The cast requires the activity's view model to be an AddressesHubViewModel.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        ((AddressesHubViewModel) activity.getViewModel()).onAnimationEnded();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
