/*
 * Back-press handler bound to one FragmentActivity. It forwards each back press to d0 on that
 * activity's support fragment manager.
 */
package com.quanerex.android.smarttokenization.presentation.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

public final class FragmentBackPressCallback extends OnBackPressedCallback {
    public final FragmentActivity activity;

    public FragmentBackPressCallback(FragmentActivity activity) {
        // Passing true makes the callback enabled from construction.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.getSupportFragmentManager().d0();
    }
}
