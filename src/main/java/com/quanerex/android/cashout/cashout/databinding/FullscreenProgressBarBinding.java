/*
 * Wraps the fullscreen progress bar layout, whose RelativeLayout root is the only view the binding
 * exposes.
 */
package com.quanerex.android.cashout.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.cashout.cashout.CashoutLayouts;

public final class FullscreenProgressBarBinding implements ViewBinding {
    public final RelativeLayout rootView;

    private FullscreenProgressBarBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
    }

    public static FullscreenProgressBarBinding bind(View view) {
        // No children are looked up, so the only checks are this null test and the cast; any
        // non-null RelativeLayout is accepted.
        if (view != null) {
            return new FullscreenProgressBarBinding((RelativeLayout) view, (RelativeLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static FullscreenProgressBarBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(CashoutLayouts.cashout_progressbar_fullscreen, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
