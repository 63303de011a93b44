/*
 * Turns a view click into a call to InputListFormFragment.handleFormAction. The clicked view is
 * ignored, and both variants make the same call, so the variant number does not change the result.
 */
package com.quanerex.android.remedy.challenges.fragments;

import android.view.View;

public final class ListButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final InputListFormFragment fragment;

    public ListButtonClickListener(InputListFormFragment inputListFormFragment, int i) {
        this.variant = i;
        this.fragment = inputListFormFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                InputListFormFragment.Companion companion = InputListFormFragment.Companion;
                this.fragment.handleFormAction();
                return;
            default:
                InputListFormFragment.Companion companion2 = InputListFormFragment.Companion;
                this.fragment.handleFormAction();
                return;
        }
    }
}
