/*
 * Binds an icons row: a root constraint layout with two description text views, a link text view
 * and a list. bind looks up the four children in order, stops at the first missing one and throws
 * with its id, and otherwise builds the binding; inflate creates the layout with no parent and
 * delegates to bind. Root and container hold one view.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;

import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class PrepaidHolderIconsRowBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final AndesTextView descriptionIconsTextView;
    public final AndesTextView descriptionTextView;
    public final AndesTextView linkTextView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    private PrepaidHolderIconsRowBinding(final ConstraintLayout rootView, final ConstraintLayout container, final AndesTextView descriptionIconsTextView, final AndesTextView descriptionTextView, final AndesTextView linkTextView, final RecyclerView recyclerView) {
        this.root = rootView;
        this.container = container;
        this.descriptionIconsTextView = descriptionIconsTextView;
        this.descriptionTextView = descriptionTextView;
        this.linkTextView = linkTextView;
        this.recyclerView = recyclerView;
    }

    /**
     * The root is cast first, so a root of another type fails before any child check.
     */
    public static PrepaidHolderIconsRowBinding bind(final View view) {
        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
        // Holds the id being looked up, so a missing view is reported by its own id.
        int id = PrepaidIds.iconsRowDescriptionIconsTextView;
        // The lookups run descriptionIcons, description, link, then list; once an earlier child is
        // missing the search ends, so the error says nothing about later ones.
        final AndesTextView andesTextView = (AndesTextView)ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            id = PrepaidIds.iconsRowDescriptionTextView;
            final AndesTextView andesTextView2 = (AndesTextView)ViewBindings.findChildViewById(view, id);
            if (andesTextView2 != null) {
                id = PrepaidIds.iconsRowLinkTextView;
                final AndesTextView andesTextView3 = (AndesTextView)ViewBindings.findChildViewById(view, id);
                if (andesTextView3 != null) {
                    id = PrepaidIds.iconsRowRecyclerView;
                    final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        // The text views are passed in lookup order, which matches the
                        // constructor's order descriptionIcons, description, link; all three share
                        // a type, so a swap would compile.
                        return new PrepaidHolderIconsRowBinding(constraintLayout, constraintLayout, andesTextView, andesTextView2, andesTextView3, recyclerView);
                    }
                }
            }
        }
        // Example: with all three text views present but no list, id was last set to
        // iconsRowRecyclerView, so the message names the list.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PrepaidHolderIconsRowBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_holder_icons_row, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
