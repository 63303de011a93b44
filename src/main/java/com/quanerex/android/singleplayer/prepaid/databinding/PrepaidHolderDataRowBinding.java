/*
 * Binds a data row layout: a root constraint layout holding a badge, a chevron image, description,
 * link and title text views, and two image views. bind looks up each required child in a fixed
 * order and builds the binding only when all seven are found; inflate creates the layout
 * unattached and passes it to bind. The root appears in both root and container, and getRoot
 * returns it for whatever parent attaches it.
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

public final class PrepaidHolderDataRowBinding implements ViewBinding {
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
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private PrepaidHolderDataRowBinding(final ConstraintLayout rootView, final AndesBadgePill badge, final ImageView chevronImageView, final ConstraintLayout container, final AndesTextView descriptionTextView, final GenericImageView iconImageView, final GenericImageView imageView, final AndesTextView linkTextView, final AndesTextView titleTextView) {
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
     * The lookups are nested so that the first missing child stops the search. id is updated
     * before each lookup, so when control falls through to the throw it still names the view that
     * was not found; for example, a missing title leaves id at dataRowTitleTextView.
     */
    public static PrepaidHolderDataRowBinding bind(final View view) {
        // Holds the id being looked up, so a missing view is reported by its own id.
        int id = PrepaidIds.dataRowBadge;
        final AndesBadgePill andesBadgePill = (AndesBadgePill)ViewBindings.findChildViewById(view, id);
        if (andesBadgePill != null) {
            id = PrepaidIds.dataRowChevronImageView;
            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                // The root is cast only after the badge and chevron are found, so a layout missing
                // either reports the missing id rather than a cast failure.
                final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                id = PrepaidIds.dataRowDescriptionTextView;
                final AndesTextView andesTextView = (AndesTextView)ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    id = PrepaidIds.dataRowIconImageView;
                    final GenericImageView genericImageView = (GenericImageView)ViewBindings.findChildViewById(view, id);
                    if (genericImageView != null) {
                        id = PrepaidIds.dataRowImageView;
                        final GenericImageView genericImageView2 = (GenericImageView)ViewBindings.findChildViewById(view, id);
                        if (genericImageView2 != null) {
                            id = PrepaidIds.dataRowLinkTextView;
                            final AndesTextView andesTextView2 = (AndesTextView)ViewBindings.findChildViewById(view, id);
                            if (andesTextView2 != null) {
                                id = PrepaidIds.dataRowTitleTextView;
                                final AndesTextView andesTextView3 = (AndesTextView)ViewBindings.findChildViewById(view, id);
                                if (andesTextView3 != null) {
                                    return new PrepaidHolderDataRowBinding(constraintLayout, andesBadgePill, imageView, constraintLayout, andesTextView, genericImageView, genericImageView2, andesTextView2, andesTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PrepaidHolderDataRowBinding inflate(final LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout's own root, detached, which the
        // caller must add to a parent itself; layout params declared on that root are not applied
        // without a parent.
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_holder_data_row, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
