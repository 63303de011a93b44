/*
 * Binds a layout whose root is itself a HeaderView. It does no child lookups, so the root is the
 * only reference it keeps. inflate creates the view detached from any parent, and bind only checks
 * the root for null and casts it.
 */
package com.quanerex.android.one_experience.one_experience.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.one_experience.bifurcator.ui.items.header.HeaderView;
import com.quanerex.android.one_experience.one_experience.R;

public final class BifurcatorHeaderContainerBinding implements ViewBinding {
    public final HeaderView rootView;

    /**
     * bind passes the same HeaderView as both arguments.
     */
    private BifurcatorHeaderContainerBinding(HeaderView headerView, HeaderView headerView2) {
        this.rootView = headerView;
    }

    public static BifurcatorHeaderContainerBinding bind(View view) {
        // A null view throws NullPointerException with the message "rootView". A non-null root of
        // another type fails the cast with ClassCastException.
        if (view != null) {
            HeaderView headerView = (HeaderView) view;
            return new BifurcatorHeaderContainerBinding(headerView, headerView);
        }
        throw new NullPointerException("rootView");
    }

    public static BifurcatorHeaderContainerBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a
        // container.
        return bind(layoutInflater.inflate(R.layout.one_experience_bifurcator_header_container, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
