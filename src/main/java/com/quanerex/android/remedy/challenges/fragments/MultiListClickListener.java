/*
 * Handles clicks for a multi-list screen: branch 0 triggers the activity's back press, 1 calls the
 * fragment's goBack, and any other value validates the page currently shown in the pager.
 */
package com.quanerex.android.remedy.challenges.fragments;

import android.view.View;

public final class MultiListClickListener implements View.OnClickListener {

    public final int branch;
    public final MultiListFragment fragment;

    public MultiListClickListener(MultiListFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                this.fragment.getActivity().onBackPressed();
                return;
            case 1:
                this.fragment.goBack();
                return;
            default:
                MultiListFragment fragment = this.fragment;
                // The adapter's item at the pager position must be an ItemManualInputFragment; its
                // input type is set before validate runs.
                ItemManualInputFragment item = (ItemManualInputFragment) fragment.adapter.getItem(fragment.pager.getCurrentItem());
                item.validator.inputType = item.textField2.getType();
                item.validator.validate(item.textField2.getText());
                return;
        }
    }
}
