/*
 * View binding for the magic link error screen. inflate creates the layout without a parent, and
 * bind looks up the required children by ID, failing with a NullPointerException that names the
 * first missing one. A successful bind holds the root, toolbar and image, and getRoot hands back
 * the root for the caller to attach.
 */
package com.quanerex.android.authchallenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.authchallenges.IdRes;
import com.quanerex.android.authchallenges.LayoutRes;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class MagicLinkErrorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final AppCompatImageView icon;
    public final MeliToolbar toolbar;

    private MagicLinkErrorBinding(ConstraintLayout constraintLayout, MeliToolbar meliToolbar, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.toolbar = meliToolbar;
        // container is the same ConstraintLayout as rootView, because bind passes the root view
        // for both arguments.
        this.container = constraintLayout2;
        this.icon = appCompatImageView;
    }

    public static MagicLinkErrorBinding bind(View view) {
        // i always holds the ID of the lookup last attempted, so the exception below names exactly
        // the view that was not found.
        int i = IdRes.evMagicLinkErrorToolbar;
        MeliToolbar meliToolbar = (MeliToolbar) ViewBindings.findChildViewById(view, i);
        if (meliToolbar != null) {
            // The root must be a ConstraintLayout; any other type fails here with a
            // ClassCastException rather than the missing-view error.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = IdRes.magicLinkErrorIv;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = IdRes.magicLinkErrorTv;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {
                    return new MagicLinkErrorBinding(constraintLayout, meliToolbar, constraintLayout, appCompatImageView, andesTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MagicLinkErrorBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the inflated root comes back detached.
        return bind(layoutInflater.inflate(LayoutRes.authchallenges_activity_magic_link_error, (ViewGroup) null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
