/*
 * Intercepts back presses for the amount screen: while the fragment's blocker is visible they are
 * swallowed; otherwise an abort is tracked, visibility is published as false, and the activity
 * either finishes or passes the press down the dispatcher.
 */
package com.quanerex.android.amountscreen.presentation;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

public final class FragmentBackCallback extends OnBackPressedCallback {
    public final AppCompatActivity activity;
    public final AmountScreenFragment fragment;

    public FragmentBackCallback(AmountScreenFragment fragment, AppCompatActivity activity) {
        super(true);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        if (this.fragment.getBlockerVisible()) {
            return;
        }
        this.fragment.getViewModel().trackAbort();
        this.fragment.publishVisibility(false);
        if (this.fragment.getShouldHandleBackPressed()) {
            this.activity.finish();
        } else {
            // Let the next callback in the dispatcher handle the back press.
            setEnabled(false);
            // With this callback disabled, the dispatcher skips it rather than recursing back
            // here; it is re-enabled afterwards for later presses.
            this.activity.getOnBackPressedDispatcher().onBackPressed();
            setEnabled(true);
        }
    }
}
