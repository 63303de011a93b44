/*
 * Holds typed references to the views of the magic-link error screen's layout: the toolbar, the
 * image, the text and the ConstraintLayout root. Both inflate overloads inflate the layout and
 * pass its root to bind, which looks up each required child by id in a fixed order and fails on
 * the first one it cannot find. Because bind hands the root in twice, getRoot and
 * magicLinkErrorConstraintLayout always return the same view.
 */
package com.quanerex.android.authchallenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.authchallenges.R;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

/**
 * View binding of layout/authchallenges_activity_magic_link_error.
 */
public final class AuthchallengesActivityMagicLinkErrorBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MeliToolbar evMagicLinkErrorToolbar;

    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout magicLinkErrorConstraintLayout;

    @NonNull
    public final AppCompatImageView magicLinkErrorIv;

    @NonNull
    public final AndesTextView magicLinkErrorTv;

    private AuthchallengesActivityMagicLinkErrorBinding(@NonNull ConstraintLayout rootView,
        @NonNull MeliToolbar evMagicLinkErrorToolbar, @NonNull ConstraintLayout magicLinkErrorConstraintLayout,
        @NonNull AppCompatImageView magicLinkErrorIv, @NonNull AndesTextView magicLinkErrorTv) {
        this.rootView = rootView;
        this.evMagicLinkErrorToolbar = evMagicLinkErrorToolbar;
        this.magicLinkErrorConstraintLayout = magicLinkErrorConstraintLayout;
        this.magicLinkErrorIv = magicLinkErrorIv;
        this.magicLinkErrorTv = magicLinkErrorTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthchallengesActivityMagicLinkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthchallengesActivityMagicLinkErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root and not the parent.
        // bind therefore always receives the ConstraintLayout, and attaching happens separately
        // below.
        View root = inflater.inflate(R.layout.authchallenges_activity_magic_link_error, parent, false);
        // A parent must be given when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthchallengesActivityMagicLinkErrorBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block while id still holds the id just
        // searched, so the error names the first missing view. The views are checked in this
        // order: toolbar, image, text.
        missingId: {
            id = R.id.evMagicLinkErrorToolbar;
            MeliToolbar evMagicLinkErrorToolbar = ViewBindings.findChildViewById(rootView, id);
            if (evMagicLinkErrorToolbar == null) {
                break missingId;
            }
            // The root is used as it is, with no lookup. A root of another view class fails here
            // with ClassCastException rather than with the missing-id error.
            ConstraintLayout magicLinkErrorConstraintLayout = (ConstraintLayout) rootView;
            id = R.id.magicLinkErrorIv;
            AppCompatImageView magicLinkErrorIv = ViewBindings.findChildViewById(rootView, id);
            if (magicLinkErrorIv == null) {
                break missingId;
            }
            id = R.id.magicLinkErrorTv;
            AndesTextView magicLinkErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (magicLinkErrorTv == null) {
                break missingId;
            }
            return new AuthchallengesActivityMagicLinkErrorBinding((ConstraintLayout) rootView,
                evMagicLinkErrorToolbar, magicLinkErrorConstraintLayout, magicLinkErrorIv, magicLinkErrorTv);
        }
        // getResourceName turns the numeric id into its "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
