/*
 * Binds the search input component: inflate creates the layout detached from any parent, and bind
 * resolves the clear and search icons, the EditText, the right icon and its container, and the
 * search container, in that order, before casting the root to ConstraintLayout. Every lookup must
 * succeed before a binding is returned, so the layout must carry all six ids below its root. The
 * public fields let callers reach the input and icons directly, without further findViewById
 * calls.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class SearchComponentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final CanvasImageView iconClear;
    public final CanvasImageView iconSearch;
    public final EditText input;
    public final CanvasImageView rightIcon;
    public final LinearLayout rightIconContainer;

    private SearchComponentBinding(ConstraintLayout root, CanvasImageView iconClear, CanvasImageView iconSearch,
                                   EditText input, CanvasImageView rightIcon, LinearLayout rightIconContainer,
                                   ConstraintLayout searchContainer) {
        this.root = root;
        this.iconClear = iconClear;
        this.iconSearch = iconSearch;
        this.input = input;
        this.rightIcon = rightIcon;
        this.rightIconContainer = rightIconContainer;
    }

    /**
     * The first failing id ends binding: a layout with neither icon reports iconClear, because it
     * is resolved before iconSearch.
     */
    public static SearchComponentBinding bind(View view) {
        int id = PayersViewIds.iconClear;
        CanvasImageView iconClear = (CanvasImageView) ViewBindings.findChildViewById(view, id);
        if (iconClear == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.iconSearch;
        CanvasImageView iconSearch = (CanvasImageView) ViewBindings.findChildViewById(view, id);
        if (iconSearch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.input;
        // The input is typed EditText, so a plain TextView carrying this id fails the cast even
        // though EditText extends TextView.
        EditText input = (EditText) ViewBindings.findChildViewById(view, id);
        if (input == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.rightIcon;
        CanvasImageView rightIcon = (CanvasImageView) ViewBindings.findChildViewById(view, id);
        if (rightIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The right icon and its container are separate checks; a layout with the icon placed
        // directly under the root and no container still fails here.
        id = PayersViewIds.rightIconContainer;
        LinearLayout rightIconContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (rightIconContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // searchContainer is the last child checked, and binding still fails if it is absent.
        id = PayersViewIds.searchContainer;
        ConstraintLayout searchContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (searchContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root is cast after every child check; it and searchContainer are distinct views even
        // though both are ConstraintLayout, because the lookup never returns the root itself.
        return new SearchComponentBinding((ConstraintLayout) view, iconClear, iconSearch, input, rightIcon, rightIconContainer, searchContainer);
    }

    /**
     * Inflates with a null parent, so the returned root is not attached anywhere until the caller
     * adds it.
     */
    public static SearchComponentBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(DiscountsPayersLayouts.discounts_payers_search_component, null, false));
    }

    @Override
    public View getRoot() { return root; }
}
