/*
 * Bridges an observed stream of DeepLink values to an activity. Each non-null value is passed to
 * the activity's openDeepLink, and null values are ignored, so clearing the source never triggers
 * navigation.
 */
package com.quanerex.android.singleplayer.billpayments.common.activities;

import androidx.lifecycle.Observer;

import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink;

public class DeepLinkObserver implements Observer<DeepLink> {

    public final AbstractBaseActivity activity;

    public DeepLinkObserver(AbstractBaseActivity abstractBaseActivity) {
        activity = abstractBaseActivity;
    }

    @Override
    public final void onChanged(DeepLink deepLink) {
        if (deepLink != null) {
            activity.openDeepLink(deepLink);
        }
    }
}
