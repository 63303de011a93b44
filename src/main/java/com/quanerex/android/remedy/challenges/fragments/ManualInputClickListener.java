/*
 * Handles clicks for a manual-input screen: branch 0 validates the page currently shown in the
 * pager, and any other branch triggers the activity's back press.
 */
package com.quanerex.android.remedy.challenges.fragments;

import android.view.View;

public final class ManualInputClickListener implements View.OnClickListener {

    public final int branch;
    public final ManualInputFragment fragment;

    public ManualInputClickListener(ManualInputFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                ManualInputFragment fragment = this.fragment;
                ItemManualInputFragment item = (ItemManualInputFragment) fragment.adapter.getItem(fragment.pager.getCurrentItem());
                // The validator's input type is copied from the text field first, so validation
                // runs against the field's current type.
                item.validator.inputType = item.textField2.getType();
                item.validator.validate(item.textField2.getText());
                return;
            default:
                this.fragment.getActivity().onBackPressed();
                return;
        }
    }
}
