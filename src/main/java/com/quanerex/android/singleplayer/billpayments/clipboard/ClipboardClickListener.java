/*
 * Routes a tap on a clipboard view's primary or secondary button to the home screen's view model.
 * An integer fixed at construction picks the button. onClick reads the matching host from the
 * ClipboardView and treats it as a NewHomeActivity. It then hands the matching button's onClick
 * value from that activity's clipboard DTO to NewHomeViewModel.setClipboardOnClickCallback.
 */
package com.quanerex.android.singleplayer.billpayments.clipboard;

import android.view.View;

import com.quanerex.android.singleplayer.billpayments.home.dto.ClipboardDTO;
import com.quanerex.android.singleplayer.billpayments.homev2.NewHomeActivity;
import com.quanerex.android.singleplayer.billpayments.homev2.NewHomeViewModel;

public final class ClipboardClickListener implements View.OnClickListener {
    // 0 handles the primary button, any other value the secondary one
    public final int buttonType;
    public final ClipboardView host;

    public ClipboardClickListener(ClipboardView clipboardView, int n) {
        this.buttonType = n;
        this.host = clipboardView;
    }

    @Override
    public final void onClick(View view) {
        // Source order puts default before case 0, but matching is by value: 0 takes the primary
        // branch and every other value the secondary one. Either branch does nothing when its host
        // is unset or the activity holds no clipboard DTO.
        switch (this.buttonType) {
            default: {
                NewHomeActivity newHomeActivity;
                ClipboardDTO clipboardDTO;
                ClipboardView clipboardView = this.host;
                ClipboardSecondaryHost clipboardSecondaryHost = clipboardView.secondaryListener;
                if (clipboardSecondaryHost == null || (clipboardDTO = (newHomeActivity = (NewHomeActivity)clipboardSecondaryHost).clipboardDto) == null) break;
                ((NewHomeViewModel)newHomeActivity.viewModel).setClipboardOnClickCallback(clipboardDTO.getSecondaryButton().getOnClick());
                break;
            }
            case 0: {
                NewHomeActivity newHomeActivity;
                ClipboardDTO clipboardDTO;
                ClipboardView clipboardView = this.host;
                ClipboardPrimaryHost clipboardPrimaryHost = clipboardView.listener;
                if (clipboardPrimaryHost == null || (clipboardDTO = (newHomeActivity = (NewHomeActivity)clipboardPrimaryHost).clipboardDto) == null) break;
                ((NewHomeViewModel)newHomeActivity.viewModel).setClipboardOnClickCallback(clipboardDTO.getPrimaryButton().getOnClick());
            }
        }
    }
}
