/*
 * Handles a button press in the review-and-confirm pop-up dialog: branch 0 acts for the pop-up's
 * primary button, any other branch for its secondary one. When the matching button is absent the
 * dialog is only dismissed; otherwise a Linkable built from the button's type and link is handed
 * to the fragment's shared view model.
 */
package com.quanerex.android.remedy.challenges.fragments;

import com.quanerex.android.remedy.core.dialogs.DialogActionListener;
import com.quanerex.android.remedy.core.dialogs.RemedyDialog;
import com.quanerex.android.remedy.core.utils.Linkable;
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel;

public final class DialogButtonListener implements DialogActionListener {

    /**
     * 0 selects the primary button; every other value, negative or positive, selects the secondary
     * one.
     */
    public final int branch;
    public final ReviewAndConfirmFragment fragment;

    public DialogButtonListener(ReviewAndConfirmFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onAction(RemedyDialog remedyDialog) {
        switch (this.branch) {
            case 0:
                ReviewAndConfirmFragment fragment = this.fragment;
                if (fragment.popUp.getPrimaryButton() == null) {
                    remedyDialog.dismiss();
                    return;
                } else {
                    SharedChallengeViewModel model = fragment.viewModel;
                    // This path does not dismiss the dialog itself; it only passes the new
                    // Linkable to the view model.
                    model.setLinkable(new Linkable(new Linkable.LinkableBuilder(fragment.popUp.getPrimaryButton().getType(), fragment.popUp.getPrimaryButton().getLink())));
                    return;
                }
            default:
                ReviewAndConfirmFragment fragment2 = this.fragment;
                if (fragment2.popUp.getSecondaryButton() == null) {
                    remedyDialog.dismiss();
                    return;
                } else {
                    SharedChallengeViewModel model2 = fragment2.viewModel;
                    model2.setLinkable(new Linkable(new Linkable.LinkableBuilder(fragment2.popUp.getSecondaryButton().getType(), fragment2.popUp.getSecondaryButton().getLink())));
                    return;
                }
        }
    }
}
