/*
 * Handles clicks on a GenericCongratsFragment's buttons by starting the activity for the intent
 * that DeeplinkNavigator builds from a button's deep link. The fragment passes index 0 for its
 * primary button and 1 for its secondary. The link is read from the fragment's data field at click
 * time, not when the listener is built.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.screens;

import android.net.Uri;
import android.view.View;

import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator;

/**
 * Opens the deep link of the primary button (index 0) or of the secondary button (any other index).
 */
public final class CongratsClickListener implements View.OnClickListener {

    public final int index;

    public final GenericCongratsFragment generatedCongratsFragment;

    public CongratsClickListener(final GenericCongratsFragment generatedCongratsFragment, final int index) {
        this.index = index;
        this.generatedCongratsFragment = generatedCongratsFragment;
    }

    @Override
    public void onClick(final View v) {
        // Any index other than 0 falls to the secondary button, so index 1 and, for example, 5
        // behave alike.
        switch (index) {
            case 0:
                // The fragment must be attached at click time, because getActivity() supplies the
                // context. The primary button is non-null here because the fragment attaches this
                // listener only when that button exists.
                generatedCongratsFragment.startActivity(
                    DeeplinkNavigator.createDeeplinkIntent(generatedCongratsFragment.getActivity().getBaseContext(),
                        Uri.parse(generatedCongratsFragment.data.getButtonPrimary().getDeepLink())));
                break;
            default:
                generatedCongratsFragment.startActivity(
                    DeeplinkNavigator.createDeeplinkIntent(generatedCongratsFragment.getActivity().getBaseContext(),
                        Uri.parse(generatedCongratsFragment.data.getButtonSecondary().getDeepLink())));
        }
    }
}
