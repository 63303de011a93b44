/*
 * Binds the large data row layout, which has the same set of children as the data row under its
 * own ids: badge, chevron, description, icon, image, link and title, all required. bind walks them
 * in that order and returns a binding only when all seven are found, otherwise throwing for the
 * first one missing. inflate builds the layout unattached and delegates to bind. root and
 * container are the same constraint layout.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.prepaid.common.ui.GenericImageView;

import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class PrepaidHolderLargeDataRowBinding implements ViewBinding {
    public final AndesBadgePill badge;
    public final ImageView chevronImageView;
    public final ConstraintLayout container;
    public final AndesTextView descriptionTextView;
    public final GenericImageView iconImageView;
    public final GenericImageView imageView;
    public final AndesTextView linkTextView;
    public final ConstraintLayout root;
    public final AndesTextView titleTextView;

    /**
     * Private, so instances exist only through bind, with every field non-null.
     */
    private PrepaidHolderLargeDataRowBinding(final ConstraintLayout rootView, final AndesBadgePill badge, final ImageView chevronImageView, final ConstraintLayout container, final AndesTextView descriptionTextView, final GenericImageView iconImageView, final GenericImageView imageView, final AndesTextView linkTextView, final AndesTextView titleTextView) {
        this.root = rootView;
        this.badge = badge;
        this.chevronImageView = chevronImageView;
        this.container = container;
        this.descriptionTextView = descriptionTextView;
        this.iconImageView = iconImageView;
        this.imageView = imageView;
        this.linkTextView = linkTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Each nested check guards the next lookup, and id is reassigned just before each lookup, so
     * leaving any level leaves id naming the view that was absent.
     */
    public static PrepaidHolderLargeDataRowBinding bind(final View view) {
        // Holds the id being looked up, so a missing view is reported by its own id.
        int id = PrepaidIds.largeDataRowBadge;
        final AndesBadgePill andesBadgePill = (AndesBadgePill)ViewBindings.findChildViewById(view, id);
        if (andesBadgePill != null) {
            id = PrepaidIds.largeDataRowChevronImageView;
            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                // The root is cast after the badge and chevron lookups, so with a wrong root type
                // a missing badge or chevron is reported first; ClassCastException comes only when
                // both exist.
                final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                id = PrepaidIds.largeDataRowDescriptionTextView;
                final AndesTextView andesTextView = (AndesTextView)ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    id = PrepaidIds.largeDataRowIconImageView;
                    final GenericImageView genericImageView = (GenericImageView)ViewBindings.findChildViewById(view, id);
                    if (genericImageView != null) {
                        id = PrepaidIds.largeDataRowImageView;
                        final GenericImageView genericImageView2 = (GenericImageView)ViewBindings.findChildViewById(view, id);
                        if (genericImageView2 != null) {
                            id = PrepaidIds.largeDataRowLinkTextView;
                            final AndesTextView andesTextView2 = (AndesTextView)ViewBindings.findChildViewById(view, id);
                            if (andesTextView2 != null) {
                                id = PrepaidIds.largeDataRowTitleTextView;
                                final AndesTextView andesTextView3 = (AndesTextView)ViewBindings.findChildViewById(view, id);
                                if (andesTextView3 != null) {
                                    // Icon and image share a type, so swapping these two arguments
                                    // would swap the fields without any compile error.
                                    return new PrepaidHolderLargeDataRowBinding(constraintLayout, andesBadgePill, imageView, constraintLayout, andesTextView, genericImageView, genericImageView2, andesTextView2, andesTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: badge, chevron and description found but no icon, so id holds
        // largeDataRowIconImageView and the message names it in package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PrepaidHolderLargeDataRowBinding inflate(final LayoutInflater layoutInflater) {
        // The root comes back detached; the caller adds getRoot to a parent.
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_holder_large_data_row, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
