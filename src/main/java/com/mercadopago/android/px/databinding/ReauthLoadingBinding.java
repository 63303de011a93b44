package com.mercadopago.android.px.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Typed references to the views of the reauthentication loading layout.
 */
public final class ReauthLoadingBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar reauthLoadingProgress;

    private ReauthLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar reauthLoadingProgress) {
        this.rootView = rootView;
        this.reauthLoadingProgress = reauthLoadingProgress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReauthLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.reauth_loading, null, false));
    }

    @NonNull
    public static ReauthLoadingBinding bind(@NonNull View rootView) {
        ProgressBar progress = rootView.findViewById(R.id.reauth_loading_progress);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.reauth_loading_progress));
        }
        return new ReauthLoadingBinding((FrameLayout) rootView, progress);
    }
}
