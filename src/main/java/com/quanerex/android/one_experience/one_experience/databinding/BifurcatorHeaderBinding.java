/*
 * Wraps an already inflated view that must contain a subtitle text view and a title text view, and
 * exposes both as fields. bind is the only factory and there is no inflate, so callers always
 * supply the view themselves. The root is kept as a plain View and is never cast, which means any
 * container type is accepted.
 */
package com.quanerex.android.one_experience.one_experience.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.one_experience.one_experience.R;

public final class BifurcatorHeaderBinding implements ViewBinding {
    public final View rootView;
    public final AndesTextView subtitleTextView;
    public final AndesTextView titleTextView;

    private BifurcatorHeaderBinding(View view, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = view;
        this.subtitleTextView = andesTextView;
        this.titleTextView = andesTextView2;
    }

    public static BifurcatorHeaderBinding bind(View view) {
        // The subtitle is checked before the title, so if both are missing the exception names the
        // subtitle ID.
        int i2 = R.id.one_experience_bifurcator_header_subtitle_text_view;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i2);
        if (andesTextView != null) {
            i2 = R.id.one_experience_bifurcator_header_title_text_view;
            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i2);
            if (andesTextView2 != null) {
                return new BifurcatorHeaderBinding(view, andesTextView, andesTextView2);
            }
        }
        // i2 names the first child that was not found, which makes the exception message point at
        // that child's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
