/*
 * Click listener for the error screen's button whose code picks the action: 0 asks the host
 * activity's view model to fetch the modal again, and any other value triggers the activity's back
 * press.
 */
package com.quanerex.android.modalsengine.ui.fragments;

import android.view.View;

import com.quanerex.android.modalsengine.ui.activities.ErrorCallbackImpl;

public final class ErrorFragmentClickListener implements View.OnClickListener {
    public final int method;
    public final ErrorFragment fragment;

    public ErrorFragmentClickListener(ErrorFragment errorFragment, int i) {
        this.method = i;
        this.fragment = errorFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.method) {
            case 0:
                // Retry is skipped when the fragment has no host or is no longer attached to an
                // activity.
                if (fragment.host == null || fragment.getActivity() == null) {
                    return;
                }
                ErrorCallbackImpl host = this.fragment.host;
                host.activity.getViewModel().fetchModal();
                break;
            default:
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().onBackPressed();
                }
                break;
        }
    }
}
