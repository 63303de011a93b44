/*
 * Runs one of two lazy actions for a ReviewAndConfirmFragment, picked by the case index fixed at
 * construction. Index 0 sends a back press to the hosting activity and returns Unit. Any other
 * index inflates the review-and-confirm binding from the fragment's inflater and content view
 * group and returns it.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.ReviewAndConfirmBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReviewAndConfirmFunction implements Function0 {
    public final ReviewAndConfirmFragment fragment;
    public final int caseIndex;

    public ReviewAndConfirmFunction(ReviewAndConfirmFragment reviewAndConfirmFragment, int n) {
        this.caseIndex = n;
        this.fragment = reviewAndConfirmFragment;
    }

    @Override
    public final Object invoke() {
        ReviewAndConfirmFragment fragment = this.fragment;
        switch (this.caseIndex) {
            // Covers every index other than 0, negatives included.
            default: {
                int n = ReviewAndConfirmFragment.REQUEST_CODE;
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                ViewGroup viewGroup = fragment.getContentViewGroup();
                return ReviewAndConfirmBinding.inflate(layoutInflater, viewGroup);
            }
            case 0: {
                ComponentActivity componentActivity;
                int n = ReviewAndConfirmFragment.REQUEST_CODE;
                componentActivity = fragment.getActivity();
                // getActivity can return null here; the back press is then skipped, but Unit is
                // still returned.
                if (componentActivity != null) {
                    componentActivity.onBackPressed();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
