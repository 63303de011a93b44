/*
 * Wraps the transition layout, whose root is a LinearLayout, and exposes that root. Use inflate to
 * build a new view or bind to wrap one that exists.
 */
package com.quanerex.android.sessionscope.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.sessionscope.authorization.SessionScopeLayouts;

/**
 * ViewBinding for sa_activity_scope_transition layout.
 */
public final class ActivityScopeTransitionBinding implements ViewBinding {

    public final LinearLayout rootView;

    private ActivityScopeTransitionBinding(final LinearLayout rootView, final LinearLayout layout) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityScopeTransitionBinding inflate(final LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is returned without being
        // attached to any parent.
        final View rootView = inflater.inflate(SessionScopeLayouts.sa_activity_scope_transition, null, false);
        return bind(rootView);
    }

    public static ActivityScopeTransitionBinding bind(final View rootView) {
        // The explicit check fails with the message "rootView" before the cast can run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type makes this cast throw ClassCastException.
        final LinearLayout layout = (LinearLayout) rootView;
        return new ActivityScopeTransitionBinding(layout, layout);
    }
}
