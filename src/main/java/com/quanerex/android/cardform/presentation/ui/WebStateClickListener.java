/*
 * Click handler for the web view state screen, with its action fixed by actionId at construction.
 * Id 0 retries through the fragment's view model. Any other value triggers a back press on the
 * hosting activity.
 */
package com.quanerex.android.cardform.presentation.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class WebStateClickListener implements View.OnClickListener {
    public final int actionId;
    public final CardFormWebViewStateFragment fragment;

    public WebStateClickListener(CardFormWebViewStateFragment cardFormWebViewStateFragment, int i) {
        this.actionId = i;
        this.fragment = cardFormWebViewStateFragment;
    }

    @Override
    public final void onClick(View view) {
        CardFormWebViewStateFragment cardFormWebViewStateFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                CardFormWebViewStateFragment.WebViewStateFragmentCompanion companion = CardFormWebViewStateFragment.Companion;
                cardFormWebViewStateFragment.getViewModel().retry();
                return;
            default:
                CardFormWebViewStateFragment.WebViewStateFragmentCompanion companion2 = CardFormWebViewStateFragment.Companion;
                ComponentActivity activity = cardFormWebViewStateFragment.getActivity();
                // getActivity returns null when the fragment is not attached, and then the click
                // does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
