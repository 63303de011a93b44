/*
 * One click listener class serving several controls of OpenPosActivity, with classId choosing the
 * action at click time. Ids 1 and 3 run identical steps: show the progress bar, animate it from 0
 * to 100 over 4000 ms, then ask the presenter to open the selected POS with the current amount and
 * false. Id 0 forwards the click to the amount input. Id 2 shows pointDialog on tablet landscape,
 * or otherwise moves the bottom sheet and fades in screenView, then hides the keyboard. Any other
 * id calls bottomSheetBehavior.F with 4.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.activity;

import android.view.View;

import com.mercadopago.payment.flow.fcu.BoolResources;
import com.mercadopago.payment.flow.fcu.utils.ui.ProgressBarAnimation;

public final class PosActivityClickListener implements View.OnClickListener {
    public final int classId;
    public final OpenPosActivity activity;

    public PosActivityClickListener(OpenPosActivity openPosActivity, int i) {
        this.classId = i;
        this.activity = openPosActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OpenPosActivity openPosActivity = this.activity;
        switch (this.classId) {
            case 0:
                openPosActivity.binding.amountInput.handleClick();
                return;
            case 1:
                int unsetCode = OpenPosActivity.UNSET_CODE;
                // 0 is View.VISIBLE; the bar must be visible before the animation starts, or the
                // animation would not be seen.
                openPosActivity.binding.progressButton.progressBar.setVisibility(0);
                ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(openPosActivity.binding.progressButton.progressBar, 0.0f, 100.0f);
                progressBarAnimation.setDuration(4000L);
                openPosActivity.binding.progressButton.progressBar.startAnimation(progressBarAnimation);
                // The amount is read at click time, so every edit up to this click is included;
                // the 4000 ms animation runs on its own timer, independent of the request.
                openPosActivity.getPresenter().openPos(openPosActivity.selectedPos, openPosActivity.binding.amountInput.getAmount(), false);
                return;
            case 2:
                int unsetCode2 = OpenPosActivity.UNSET_CODE;
                // A boolean resource picks the presentation for the current device configuration.
                if (openPosActivity.getResources().getBoolean(BoolResources.isTabletLandscape)) {
                    openPosActivity.pointDialog.show(openPosActivity.getSupportFragmentManager(), "CHANGE_POS_FRAGMENT_TAG");
                } else {
                    openPosActivity.bottomSheetBehavior.F(6);
                    // screenView is made visible first and then faded to alpha 1 over 500 ms;
                    // PosBottomSheetCallback sets it back to GONE when the sheet collapses.
                    openPosActivity.screenView.setVisibility(0);
                    openPosActivity.screenView.animate().alpha(1.0f).setDuration(500L).start();
                }
                // Runs in both branches, so the keyboard never covers the dialog or the sheet.
                openPosActivity.hideKeyBoard(openPosActivity.binding.amountInput);
                return;
            case 3:
                int unsetCode3 = OpenPosActivity.UNSET_CODE;
                openPosActivity.binding.progressButton.progressBar.setVisibility(0);
                ProgressBarAnimation progressBarAnimation2 = new ProgressBarAnimation(openPosActivity.binding.progressButton.progressBar, 0.0f, 100.0f);
                progressBarAnimation2.setDuration(4000L);
                openPosActivity.binding.progressButton.progressBar.startAnimation(progressBarAnimation2);
                openPosActivity.getPresenter().openPos(openPosActivity.selectedPos, openPosActivity.binding.amountInput.getAmount(), false);
                return;
            default:
                openPosActivity.bottomSheetBehavior.F(4);
                return;
        }
    }
}
