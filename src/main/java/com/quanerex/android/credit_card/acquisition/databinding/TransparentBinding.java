/*
 * Wraps the transparent overlay layout: a RelativeLayout root, a background frame and an
 * indeterminate progress indicator. inflate creates it detached and calls bind, which requires the
 * background first and the progress bar second and throws NullPointerException naming the first id
 * not found.
 */
package com.quanerex.android.credit_card.acquisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.credit_card.acquisition.LayoutResources;
import com.quanerex.android.credit_card.acquisition.ViewIds;

public final class TransparentBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FrameLayout background;
    public final AndesProgressIndicatorIndeterminate progressBar;


    /**
     * The third parameter, rootView, is accepted and not stored; bind passes the same root for
     * both slots.
     */
    private TransparentBinding(RelativeLayout root, FrameLayout frameLayoutBackground, RelativeLayout rootView,
                               AndesProgressIndicatorIndeterminate progressBar) {
        this.root = root;
        this.background = frameLayoutBackground;
        this.progressBar = progressBar;
    }

    public static TransparentBinding bind(View rootView) {
        int id = ViewIds.background;
        FrameLayout frameLayoutBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frameLayoutBackground != null) {
            // The cast comes after the background check, so a root without that child reports the
            // absent id rather than a ClassCastException.
            RelativeLayout root = (RelativeLayout) rootView;
            id = ViewIds.progress_bar;
            AndesProgressIndicatorIndeterminate progressBar = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                // E.g. with the background found but no progress bar, id stays at progress_bar,
                // which the message then names.
                return new TransparentBinding(root, frameLayoutBackground, root, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public static TransparentBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutResources.credit_card_acq_acquisition_transparent, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
