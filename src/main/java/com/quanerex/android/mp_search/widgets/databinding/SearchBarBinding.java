/*
 * Binds an inflated view tree to typed references for a search bar widget. bind looks up six
 * children by the ids in WidgetIds, in a fixed order, and builds the binding only when every
 * lookup finds a view; otherwise it throws, naming the first id that was not found. The
 * constructor receives all six children but keeps only four of them as fields, alongside the root,
 * and getRoot returns the view that was passed to bind.
 */
package com.quanerex.android.mp_search.widgets.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.mp_search.widgets.WidgetIds;

public final class SearchBarBinding implements ViewBinding {
    public final AppCompatImageView clearButton;
    public final AppCompatImageView iconView;
    public final AppCompatEditText inputField;
    public final View rootView;
    public final FrameLayout tappableArea;

    /**
     * container and progress are taken so that bind must find them before building, but neither is
     * stored in a field.
     */
    private SearchBarBinding(View rootView, AppCompatImageView clearButton, ConstraintLayout container, AppCompatImageView iconView, AppCompatEditText inputField, AndesProgressIndicatorIndeterminate progress, FrameLayout tappableArea) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.iconView = iconView;
        this.inputField = inputField;
        this.tappableArea = tappableArea;
    }

    public static SearchBarBinding bind(View view) {
        // id is reassigned before each lookup so that, after a failure, it still holds the id of
        // the first missing view; if the container is absent, for example, id ends as
        // mp_search_widgets_searchbar_container.
        int id = WidgetIds.mp_search_widgets_searchbar_clear;
        // findChildViewById yields the matching child or null; a child of another view type makes
        // this cast throw ClassCastException instead of reaching the null check.
        AppCompatImageView clearButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (clearButton != null) {
            id = WidgetIds.mp_search_widgets_searchbar_container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (container != null) {
                id = WidgetIds.mp_search_widgets_searchbar_icon;
                AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (iconView != null) {
                    id = WidgetIds.mp_search_widgets_searchbar_input;
                    AppCompatEditText inputField = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                    if (inputField != null) {
                        id = WidgetIds.mp_search_widgets_searchbar_progress;
                        AndesProgressIndicatorIndeterminate progress = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
                        if (progress != null) {
                            id = WidgetIds.mp_search_widgets_searchbar_tappable_area;
                            FrameLayout tappableArea = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (tappableArea != null) {
                                // The root is the view passed in, not a child looked up inside it.
                                return new SearchBarBinding(view, clearButton, container, iconView, inputField, progress, tappableArea);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message joins a fixed prefix with the full
        // resource name of the id still held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the same view that bind received, so callers attach or measure the whole widget
        // through it.
        return this.rootView;
    }
}
