/*
 * Binds the autosuggest toolbar: a text input, a delete button and a search-by-image button inside
 * a ConstraintLayout root. bind locates four descendants in order, delete button, input, image
 * button and then the constraint barrier, and throws a NullPointerException naming the first
 * absent one. The barrier is required for a successful bind as well. inflate feeds bind a view
 * tree with no parent.
 */
package com.quanerex.android.autosuggest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.autosuggest.LayoutIds;
import com.quanerex.android.autosuggest.R;

public final class AutosuggestToolbarViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView deleteButton;
    public final AppCompatEditText input;
    public final ImageView searchByImageButton;

    private AutosuggestToolbarViewBinding(final ConstraintLayout rootView, final ImageView deleteButton,
            final AppCompatEditText input, final ImageView searchByImageButton, final Barrier buttonsBarrier) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.input = input;
        this.searchByImageButton = searchByImageButton;
    }

    public static AutosuggestToolbarViewBinding bind(final View rootView) {
        int id = R.id.autosuggest_delete_button;
        ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (deleteButton != null) {
            id = R.id.autosuggest_input_search;
            // A view with this ID of another type fails the cast with ClassCastException instead
            // of the missing-view NullPointerException.
            AppCompatEditText inputSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (inputSearch != null) {
                id = R.id.autosuggest_search_by_image_button;
                ImageView searchByImageButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (searchByImageButton != null) {
                    id = R.id.button_barrier;
                    Barrier buttonsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                    if (buttonsBarrier != null) {
                        // The root cast happens only after all four lookups succeed.
                        return new AutosuggestToolbarViewBinding((ConstraintLayout) rootView, deleteButton, inputSearch, searchByImageButton,
                                buttonsBarrier);
                    }
                }
            }
        }
        // For example, with the delete button and input found but no image button, id holds
        // autosuggest_search_by_image_button when this line runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static AutosuggestToolbarViewBinding inflate(final LayoutInflater inflater) {
        // Uses a null parent, so the caller still has to attach the returned binding's root.
        return bind(inflater.inflate(LayoutIds.autosuggest_toolbar_view, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
