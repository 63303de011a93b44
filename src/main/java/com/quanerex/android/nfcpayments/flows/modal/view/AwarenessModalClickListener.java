/*
 * Handles a tap on one of the awareness modal's two buttons. Mode 0 acts on the button at index 1
 * of the content's button array, and any other mode acts on index 0. For the chosen button it
 * first records the track, if present, and then opens the action as a deep link. The content is
 * read from the model again for each of the two steps. Each step is skipped when the content, the
 * button array, the button, the track or the action is null.
 */
package com.quanerex.android.nfcpayments.flows.modal.view;

import android.view.View;

import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel;
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel;
import com.quanerex.android.nfcpayments.flows.core.BaseActivityMvvm;
import com.quanerex.android.nfcpayments.flows.genericFallback.core.domain.model.GenericFallbackContentModel;
import com.quanerex.android.nfcpayments.flows.genericFallback.core.domain.model.GenericFallbackModel;
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils;

public final class AwarenessModalClickListener implements View.OnClickListener {

    public final int mode;
    public final GenericFallbackModel model;

    public final AwarenessModalActivity activity;

    public AwarenessModalClickListener(GenericFallbackModel model, AwarenessModalActivity activity, int mode) {
        this.mode = mode;
        this.model = model;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Mode 0 maps to the second button; every other value maps to the first.
        switch (this.mode){
            case 0: {
                int defaultCode = AwarenessModalActivity.DEFAULT_CODE4;
                GenericFallbackContentModel content = this.model.getContent();
                ButtonModel[] buttons;
                if (content != null) {
                    buttons = content.getButtons();
                    if (buttons != null) {
                        // The array must hold at least two entries here: only null is checked, so
                        // a shorter array throws ArrayIndexOutOfBoundsException.
                        ButtonModel button = buttons[1];
                        if (button != null) {
                            TrackModel track = button.getTrack();
                            if (track != null) {
                                NfcFlowUtils.trackAction(track, this.activity);
                            }
                        }
                    }
                }

                // The content is fetched again instead of reusing the earlier lookup, so
                // navigation still runs when tracking was skipped because of a null track.
                content = this.model.getContent();
                if (content != null) {
                    buttons = content.getButtons();
                    if (buttons != null) {
                        ButtonModel button = buttons[1];
                        if (button != null) {
                            String action = button.getAction();
                            if (action != null) {
                                BaseActivityMvvm.openDeepLink(this.activity, action, null, 14);
                            }
                        }
                    }
                }

                // Neither branch finishes the modal after navigating; the method simply returns.
                return;
            } default: {
            int defaultCode = AwarenessModalActivity.DEFAULT_CODE4;
            GenericFallbackContentModel content = this.model.getContent();
            ButtonModel[] buttons;
            if (content != null) {
                buttons = content.getButtons();
                if (buttons != null) {
                    // Index 0 needs a non-empty array, since the null check alone does not cover
                    // an empty one.
                    ButtonModel button = buttons[0];
                    if (button != null) {
                        TrackModel track = button.getTrack();
                        if (track != null) {
                            NfcFlowUtils.trackAction(track, this.activity);
                        }
                    }
                }
            }

            content = this.model.getContent();
            if (content != null) {
                buttons = content.getButtons();
                if (buttons != null) {
                    ButtonModel button = buttons[0];
                    if (button != null) {
                        String action = button.getAction();
                        if (action != null) {
                            BaseActivityMvvm.openDeepLink(this.activity, action, null, 14);
                        }
                    }
                }
            }
              return;
            }
        }
    }
}
