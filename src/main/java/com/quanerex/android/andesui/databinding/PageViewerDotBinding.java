/*
 * Wraps a layout made of a single ImageView used as a page-viewer dot. bind only checks for null
 * and casts, and inflate builds the layout detached before calling bind.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.LayoutResourceIds;

public final class PageViewerDotBinding  implements ViewBinding {

    @NonNull
    public final ImageView rootView;

    private PageViewerDotBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PageViewerDotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return bind(inflater.inflate(LayoutResourceIds.andesui_pageviewer_dot, null, false));
    }

    @NonNull
    public static PageViewerDotBinding bind(@NonNull View rootView) {
        // Stops a null root before the cast, which would otherwise succeed on null and yield a
        // binding with no root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not an ImageView throws ClassCastException here.
        return new PageViewerDotBinding((ImageView) rootView);
    }
}
