/*
 * Binds the inactive card layout. bind checks, in order, two images, a nested front-face view, the
 * shortened pan text and title, and a status badge pill, then throws naming the first one missing.
 * The nested view is bound through CardFrontViewBinding.bind, so its own children must all exist
 * too. The resulting object exposes the images, both text views and the badge beside the root.
 */
package com.quanerex.android.creditcard.virtualcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.creditcard.virtualcard.VirtualCardLayouts;
import com.quanerex.android.creditcard.virtualcard.VirtualCardViewIds;

public final class CardInactiveViewBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView backgroundImageInactive;
    public final ImageView brandInactiveImage;
    public final AndesTextView shortenedPan;
    public final AndesTextView shortenedPanTitle;
    public final AndesBadgePill statusBadge;

    private CardInactiveViewBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, CardFrontViewBinding cardFrontViewBinding, AndesTextView andesTextView, AndesTextView andesTextView2, AndesBadgePill andesBadgePill) {
        this.rootView = constraintLayout;
        this.backgroundImageInactive = imageView;
        this.brandInactiveImage = imageView2;
        this.shortenedPan = andesTextView;
        this.shortenedPanTitle = andesTextView2;
        this.statusBadge = andesBadgePill;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the caller attaches getRoot() where it is shown.
     */
    public static CardInactiveViewBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(VirtualCardLayouts.credit_card_virtual_card_card_inactive_layout, null, false));
    }

    public static CardInactiveViewBinding bind(View view) {
        int i = VirtualCardViewIds.backgroundImageInactive;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, VirtualCardViewIds.backgroundImageInactive);
        if (imageView != null) {
            i = VirtualCardViewIds.brandInactiveImage;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, VirtualCardViewIds.brandInactiveImage);
            if (imageView2 != null) {
                i = VirtualCardViewIds.cardFrontRenderedLayout;
                View cardFrontRenderedView = ViewBindings.findChildViewById(view, VirtualCardViewIds.cardFrontRenderedLayout);
                if (cardFrontRenderedView != null) {
                    // A missing child inside the nested front view makes CardFrontViewBinding.bind
                    // throw its own exception, naming that child rather than the ID held in i
                    // here, and the later lookups in this method never run.
                    CardFrontViewBinding cardFrontBinding = CardFrontViewBinding.bind(cardFrontRenderedView);
                    i = VirtualCardViewIds.shortened_pan;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, VirtualCardViewIds.shortened_pan);
                    if (andesTextView != null) {
                        i = VirtualCardViewIds.shortened_pan_title;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, VirtualCardViewIds.shortened_pan_title);
                        if (andesTextView2 != null) {
                            i = VirtualCardViewIds.statusBadge;
                            AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, VirtualCardViewIds.statusBadge);
                            if (andesBadgePill != null) {
                                // The root must be a ConstraintLayout and the badge an
                                // AndesBadgePill, or the casts throw ClassCastException.
                                return new CardInactiveViewBinding((ConstraintLayout) view, imageView, imageView2, cardFrontBinding, andesTextView, andesTextView2, andesBadgePill);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of this method's direct lookups returned null; i then names that
        // view, for example statusBadge when only the badge is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
