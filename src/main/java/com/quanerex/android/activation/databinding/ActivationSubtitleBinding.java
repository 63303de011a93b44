/*
 * Binds a layout whose only view is the subtitle text itself, so there are no children to look up.
 */
package com.quanerex.android.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.activation.Layout2;
import com.quanerex.android.andesui.textview.AndesTextView;

import java.util.Objects;

public final class ActivationSubtitleBinding implements ViewBinding {
    /**
     * rootView and subtitle reference the same AndesTextView, so a change made through either
     * field affects one view.
     */
    public final AndesTextView rootView;

    public final AndesTextView subtitle;

    private ActivationSubtitleBinding(AndesTextView rootView, AndesTextView subtitle) {
        this.rootView = rootView;
        this.subtitle = subtitle;
    }

    public static ActivationSubtitleBinding bind(View view) {
        // A null view fails here with a NullPointerException whose message is rootView, before the
        // cast; a root that is not an AndesTextView fails at the cast.
        Objects.requireNonNull(view, "rootView");
        AndesTextView andesTextView = (AndesTextView)view;
        return new ActivationSubtitleBinding(andesTextView, andesTextView);
    }

    public static ActivationSubtitleBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(Layout2.activation_subtitle, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
