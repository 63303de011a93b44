/*
 * Wraps a page-viewer layout whose root is a single LinearLayout with no child lookups. bind
 * checks for null and casts, and inflate builds the layout detached first.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.LayoutResourceIds;

public final class PageViewerLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    private PageViewerLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PageViewerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the returned root stays detached until the caller adds it.
        return bind(inflater.inflate(LayoutResourceIds.andesui_pageviewer_layout, null, false));
    }

    @NonNull
    public static PageViewerLayoutBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this explicit check is what makes a null root
        // fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException when the root is not a LinearLayout.
        return new PageViewerLayoutBinding((LinearLayout) rootView);
    }
}
