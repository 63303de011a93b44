/*
 * Holds the detail and task text views found under a supplied header view, for callers that
 * already have the view built. bind looks up the detail view first and then the task view, and
 * returns the holder only when both exist. The root is stored uncast and returned by getRoot.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class HeaderViewBinding2 implements ViewBinding {
    public final AndesTextView headerViewDetail;
    public final AndesTextView headerViewTask;
    public final View rootView;

    private HeaderViewBinding2(View view, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = view;
        this.headerViewDetail = andesTextView;
        this.headerViewTask = andesTextView2;
    }

    /**
     * Because i is reassigned before each search, a missing task view yields an exception naming
     * header_view_task. A missing detail view stops bind before the task view is searched.
     */
    public static HeaderViewBinding2 bind(View view) {
        int i = ComponentIds.header_view_detail;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            i = ComponentIds.header_view_task;
            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView2 != null) {
                return new HeaderViewBinding2(view, andesTextView, andesTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
