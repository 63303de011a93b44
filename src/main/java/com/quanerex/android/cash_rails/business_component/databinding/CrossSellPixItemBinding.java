/*
 * View binding for the cross-sell item layout. bind finds the badge pill, thumbnail, chevron image
 * and title by id under a ConstraintLayout root, and throws a NullPointerException naming the
 * first one that is missing. inflate creates the layout detached from any parent, and getRoot
 * returns the root.
 */
package com.quanerex.android.cash_rails.business_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.cash_rails.business_component.BusinessComponentLayouts;
import com.quanerex.android.cash_rails.business_component.ResourceIds;

public final class CrossSellPixItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesBadgePill badgePill;
    public final AndesThumbnail thumbnail;
    /**
     * A plain ImageView, read from the id thumbnail_item_chevron_bottom_sheet.
     */
    public final ImageView chevron;
    public final AndesTextView itemTitle;

    private CrossSellPixItemBinding(ConstraintLayout constraintLayout, AndesBadgePill andesBadgePill, AndesThumbnail andesThumbnail, ImageView imageView, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.badgePill = andesBadgePill;
        this.thumbnail = andesThumbnail;
        this.chevron = imageView;
        this.itemTitle = andesTextView;
    }

    public static CrossSellPixItemBinding bind(View view) {
        // The lookup order decides which id is reported when several are missing. With both the
        // thumbnail and the title absent, the chain stops at the thumbnail, so i still holds the
        // thumbnail id.
        int i = ResourceIds.badge_pill_item_bottom_sheet;
        AndesBadgePill andesBadgePill = (AndesBadgePill) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (andesBadgePill != null) {
            i = ResourceIds.thumbnail_item_bottom_sheet;
            AndesThumbnail andesThumbnail = (AndesThumbnail) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (andesThumbnail != null) {
                i = ResourceIds.thumbnail_item_chevron_bottom_sheet;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ResourceIds.title_item_bottom_sheet;
                    AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        // The root view itself is cast to ConstraintLayout and stored as rootView,
                        // which getRoot returns.
                        return new CrossSellPixItemBinding((ConstraintLayout) view, andesBadgePill, andesThumbnail, imageView, andesTextView);
                    }
                }
            }
        }
        // Reached only after a null lookup; i names the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CrossSellPixItemBinding inflate(LayoutInflater layoutInflater) {
        // Because the parent passed to inflate is null, the layout_ attributes on the layout's
        // root element are not applied until the caller adds the root to a parent.
        return bind(layoutInflater.inflate(BusinessComponentLayouts.cash_rails_business_component_item_cross_sell_pix, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
