/*
 * Tracks the copy-to-clipboard panel's first button on each throttled click. When a Content was
 * supplied, it also copies the pin view's current text to the system clipboard and shows a short
 * neutral snackbar whose message comes from that Content. The Content is fixed at construction. A
 * null Content leaves only the tracking.
 */
package com.mercadopago.android.prepaid.checkout.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.quanerex.android.andesui.snackbar.AndesSnackbar;
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration;
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType;
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.dto.Content;
import com.mercadopago.android.prepaid.common.dto.Trackable;
import com.mercadopago.android.prepaid.common.dto.TrackableFactory;
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;
import com.mercadopago.android.prepaid.common.util.ContentTextUtils;
import com.mercadopago.android.prepaid.tracking.PrepaidTracker;

public class CongratsPanelCopyToClipboardClickListener extends ThrottledClickListener {
    private final CongratsPanelCopyToClipboardFragment fragment;
    /**
     * May be null, which switches off the clipboard copy and the snackbar.
     */
    private final Content content;

    public CongratsPanelCopyToClipboardClickListener(final CongratsPanelCopyToClipboardFragment fragment,
        final ThrottleState state,
        final Content content) {
        super(state);
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public final void onThrottledClick(final View view) {
        // The first button is used only for tracking, and this listener never navigates.
        final Button button = fragment.buttons.get(0);
        final PrepaidTracker tracker = PrepaidCoordinator.getInstance().trackingManager;
        final Trackable trackable = TrackableFactory.createActionTrackable(fragment.trackingNode,
            button.getForceTrackAction(), button.getExtraData());
        tracker.track(trackable);
        // Tracking has already been sent by this point whether or not the copy happens.
        if (content != null) {
            // Reading the text at click time copies whatever the pin view currently shows.
            final String cardNumber = fragment.pinView.getText().toString();
            final String message = ContentTextUtils.getContentText(content);
            final ClipboardManager clipboardManager =
                (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The same string serves as both the clip's label and its text.
            ClipData clip = ClipData.newPlainText(cardNumber, cardNumber);
            clipboardManager.setPrimaryClip(clip);
            // The snackbar is anchored to the activity's android.R.id.content root view and shows
            // the Content-derived message for a short duration.
            new AndesSnackbar(fragment.getActivity(), fragment.getActivity().findViewById(android.R.id.content),
                AndesSnackbarType.NEUTRAL, message, AndesSnackbarDuration.SHORT).n();
        }
    }
}
