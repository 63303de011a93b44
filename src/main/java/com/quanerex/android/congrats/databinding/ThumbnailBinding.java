/*
 * Wraps a thumbnail layout whose root is itself an AndesThumbnail, so bind does no child lookups.
 * Other bindings call bind on nested thumbnail views found in their own layouts.
 */
package com.quanerex.android.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.congrats.CongratsLayouts;

public final class ThumbnailBinding implements ViewBinding {
    @NonNull
    public final AndesThumbnail rootView;

    private ThumbnailBinding(@NonNull AndesThumbnail rootView, @NonNull AndesThumbnail thumbnail) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(CongratsLayouts.congrats_sdk_thumbnail, null, false);
        return bind(root);
    }

    @NonNull
    public static ThumbnailBinding bind(@NonNull View rootView) {
        // This explicit null check makes a null view fail with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not an AndesThumbnail.
        AndesThumbnail thumbnail = (AndesThumbnail) rootView;
        return new ThumbnailBinding(thumbnail, thumbnail);
    }
}
