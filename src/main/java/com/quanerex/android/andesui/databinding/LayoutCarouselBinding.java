/*
 * Binds a carousel layout whose root is a ConstraintLayout holding a RecyclerView, a text view and
 * a pagination indicator. inflate builds the layout detached and passes it to bind. bind finds the
 * RecyclerView and the text view, casts the root, then finds the page indicator. Any missing child
 * ends bind with a NullPointerException naming its id.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.LayoutResourceIds;
import com.quanerex.android.andesui.pagination.AndesPagination;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class LayoutCarouselBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView carouselRecyclerView;

    /**
     * Filled from the andesTextview id; the field name follows that id as written.
     */
    @NonNull
    public final AndesTextView andesTextView;

    /**
     * The same object as rootView: bind fills it from the root cast rather than from a lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AndesPagination pageIndicator;

    private LayoutCarouselBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull RecyclerView carouselRecyclerView,
                                  @NonNull AndesTextView andesTextView,
                                  @NonNull ConstraintLayout container,
                                  @NonNull AndesPagination pageIndicator) {
        this.rootView = rootView;
        this.carouselRecyclerView = carouselRecyclerView;
        this.andesTextView = andesTextView;
        this.container = container;
        this.pageIndicator = pageIndicator;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false leaves the root detached, so the caller
        // must add it to a parent.
        return bind(inflater.inflate(LayoutResourceIds.andes_layout_carousel, null, false));
    }

    @NonNull
    public static LayoutCarouselBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = Id.andes_carousel_recyclerview;
            RecyclerView carouselRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (carouselRecyclerView == null) {
                break missingId;
            }

            id = Id.andesTextview;
            AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (andesTextView == null) {
                break missingId;
            }

            // The cast comes after the first two lookups. A non-ConstraintLayout root that has
            // both children fails here with ClassCastException, before the page indicator is
            // checked.
            ConstraintLayout container_holder = (ConstraintLayout) rootView;

            id = Id.pageIndicator;
            // The page indicator is checked last, so a missing indicator is reported only when the
            // other two children exist.
            AndesPagination pageIndicator = (AndesPagination) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            return new LayoutCarouselBinding((ConstraintLayout) rootView, carouselRecyclerView,
                                             andesTextView, container_holder, pageIndicator);
        }
        // Reached only through a break, with id naming the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
