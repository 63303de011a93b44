/*
 * Handles a tap on a review-info button: branch 0 uses the info's primary button, any other branch
 * its secondary one. A button whose type is "post", in any letter case, has its value posted to
 * the fragment's LiveData; any other type is handed to the view model as an action.
 */
package com.quanerex.android.remedy.challenges.fragments;

import android.view.View;

import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.dtos.ReviewInfo;

public final class ReviewInfoClickListener implements View.OnClickListener {

    public final int branch;
    public final ReviewInfoFragment fragment;
    public final ReviewInfo info;

    public ReviewInfoClickListener(ReviewInfoFragment fragment, ReviewInfo info, int branch) {
        this.branch = branch;
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                ReviewInfoFragment fragment = this.fragment;
                ReviewInfo info = this.info;
                Action primaryButton = info.getPrimaryButton();
                if ("post".equalsIgnoreCase(primaryButton.getType())) {
                    // postValue hands the value to the main thread later, so if several posts
                    // arrive before dispatch only the last is delivered.
                    fragment.valueLiveData.postValue(primaryButton.getValue());
                    return;
                } else {
                    fragment.viewModel.setAction(primaryButton);
                    return;
                }
            default:
                ReviewInfoFragment fragment2 = this.fragment;
                ReviewInfo info2 = this.info;
                Action secondaryButton = info2.getSecondaryButton();
                if ("post".equalsIgnoreCase(secondaryButton.getType())) {
                    fragment2.valueLiveData.postValue(secondaryButton.getValue());
                    return;
                } else {
                    fragment2.viewModel.setAction(secondaryButton);
                    return;
                }
        }
    }
}
