/*
 * Binds a view holding a button, a subtitle and a title by finding each child by ID under a
 * caller-supplied root; bind validates all three before calling the private constructor, and
 * getRoot returns that root.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class ActionViewBinding implements ViewBinding {

    public final View rootView;

    public final AndesButton actionViewButton;

    public final AndesTextView actionViewSubtitle;

    public final AndesTextView actionViewTitle;

    private ActionViewBinding(
        View rootView, AndesButton actionViewButton, AndesTextView actionViewSubtitle, AndesTextView actionViewTitle) {
        this.rootView = rootView;
        this.actionViewButton = actionViewButton;
        this.actionViewSubtitle = actionViewSubtitle;
        this.actionViewTitle = actionViewTitle;
    }

    public static ActionViewBinding bind(View rootView) {
        int i = ComponentIds.action_view_button;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(rootView, i);
        AndesTextView subtitleView;
        AndesTextView titleView;
        // Short-circuit ||: each lookup assigns i before it runs, and the chain stops at the first
        // null, so i names exactly that missing view; with the button present but no subtitle, i
        // is action_view_subtitle and the title lookup never runs.
        if (andesButton == null || (subtitleView = (AndesTextView) ViewBindings.findChildViewById(rootView, i = ComponentIds.action_view_subtitle)) == null || (titleView = (AndesTextView) ViewBindings.findChildViewById(rootView, i = ComponentIds.action_view_title)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        return new ActionViewBinding(rootView, andesButton, subtitleView, titleView);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
