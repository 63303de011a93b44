/*
 * Binds a supplied view to its title container and title text, so callers can set the title
 * without searching. bind finds the container first and the text second, and returns the holder
 * when both exist. The root is kept uncast and getRoot returns it.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class TitleBinding implements ViewBinding {
    public final View rootView;
    public final ConstraintLayout titleContainer;
    public final AndesTextView titleText;

    private TitleBinding(View view, ConstraintLayout constraintLayout, AndesTextView andesTextView) {
        this.rootView = view;
        this.titleContainer = constraintLayout;
        this.titleText = andesTextView;
    }

    /**
     * If titleContainer is missing, titleText is never searched and the message names
     * titleContainer. If only titleText is missing, i holds titleText at the throw.
     */
    public static TitleBinding bind(View view) {
        int i = ComponentIds.titleContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = ComponentIds.titleText;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {
                return new TitleBinding(view, constraintLayout, andesTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
