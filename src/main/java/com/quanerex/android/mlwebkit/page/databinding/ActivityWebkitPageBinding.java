/*
 * Binds the webkit page activity layout, whose root is a FrameLayout exposed both as root and as
 * rootLayout. inflate builds the view with no parent and hands it to bind.
 */
package com.quanerex.android.mlwebkit.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.mlwebkit.page.LayoutResources;

public final class ActivityWebkitPageBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout rootLayout;

    private ActivityWebkitPageBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.root = frameLayout;
        this.rootLayout = frameLayout2;
    }

    public static ActivityWebkitPageBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResources.activity_webkit_page, null, false));
    }

    /**
     * A null view throws NullPointerException with the message rootView. A non-null root that is
     * not a FrameLayout fails the cast instead.
     */
    public static ActivityWebkitPageBinding bind(View view) {
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new ActivityWebkitPageBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
