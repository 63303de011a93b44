/*
 * Binds the filter search component: a ConstraintLayout root containing a search container, a
 * search icon, a clear icon, an EditText input, and a right icon inside its own LinearLayout
 * container. bind resolves the six children in the order clear icon, search icon, input, right
 * icon, right icon container, search container. It returns a binding only when all six are
 * present. The first missing one ends the chain with a NullPointerException naming its id, and the
 * root is cast only at the final return. inflate inflates the layout detached and passes it to
 * bind.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.R;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

/**
 * Filter Component Binding class.
 */
public final class FilterComponentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CanvasImageView iconClear;

    @NonNull
    public final CanvasImageView iconSearch;

    @NonNull
    public final EditText input;

    @NonNull
    public final CanvasImageView rightIcon;

    @NonNull
    public final LinearLayout rightIconContainer;

    @NonNull
    public final ConstraintLayout searchContainer;

    /**
     * iconClear, iconSearch and rightIcon share the CanvasImageView type, so their order here must
     * match the call in bind; a swap still compiles but binds the wrong icons.
     */
    private FilterComponentBinding(@NonNull final ConstraintLayout root, @NonNull final CanvasImageView iconClear, @NonNull final CanvasImageView iconSearch,
                                   @NonNull final EditText input, @NonNull final CanvasImageView rightIcon,
                                   @NonNull final LinearLayout rightIconContainer, @NonNull final ConstraintLayout searchContainer) {
        this.root = root;
        this.iconClear = iconClear;
        this.iconSearch = iconSearch;
        this.input = input;
        this.rightIcon = rightIcon;
        this.rightIconContainer = rightIconContainer;
        this.searchContainer = searchContainer;
    }

    @NonNull
    public static FilterComponentBinding bind(@NonNull final View rootView) {

        // id is overwritten before each lookup so that, after a failure, it still holds the id
        // that returned null.
        int id = PayersViewIds.iconClear;
        CanvasImageView iconClear = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);

        if (iconClear != null) {

            id = PayersViewIds.iconSearch;
            CanvasImageView iconSearch = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);

            if (iconSearch != null) {

                id = PayersViewIds.input;
                // The cast requires the view with this id to be an EditText or a subclass; any
                // other view type throws ClassCastException here.
                EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);

                if (input != null) {

                    id = PayersViewIds.rightIcon;
                    CanvasImageView rightIcon = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);

                    if (rightIcon != null) {

                        id = PayersViewIds.rightIconContainer;
                        // The container is looked up after the right icon even though the icon
                        // sits inside it, so a missing container is reported only once the icon
                        // was found.
                        LinearLayout rightIconContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                        if (rightIconContainer != null) {

                            id = PayersViewIds.searchContainer;
                            ConstraintLayout searchContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

                            if (searchContainer != null) {
                                // The root cast comes last, so a root that is not a
                                // ConstraintLayout throws ClassCastException only after all six
                                // children were found.
                                return new FilterComponentBinding((ConstraintLayout) rootView, iconClear, iconSearch, input, rightIcon,
                                        rightIconContainer, searchContainer);
                            }
                        }
                    }
                }
            }
        }

        // If the input is missing, id holds the input id and the right icon, container and search
        // container lookups never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FilterComponentBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller must place the returned root in a
        // hierarchy.
        View rootView = inflater.inflate(R.layout.discounts_payers_filter_component, null, false);
        return bind(rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
