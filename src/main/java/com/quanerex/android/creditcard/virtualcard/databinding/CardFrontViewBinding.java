/*
 * Binds the card front face. bind finds two image views, an inner content ConstraintLayout and six
 * text views for expiration, name and pan with their titles, checking each in turn and throwing on
 * the first one absent. The returned object keeps the root, the images and the text views. inflate
 * builds the layout unattached and delegates to bind. CardInactiveViewBinding also calls bind on a
 * nested view, so that layout must carry the same children.
 */
package com.quanerex.android.creditcard.virtualcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.creditcard.virtualcard.VirtualCardLayouts;
import com.quanerex.android.creditcard.virtualcard.VirtualCardViewIds;

public final class CardFrontViewBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView backgroundImgFront;
    public final ImageView brandImageFront;
    public final AndesTextView expiration;
    public final AndesTextView expirationTitle;
    public final AndesTextView name;
    public final AndesTextView nameTitle;
    public final AndesTextView pan;
    public final AndesTextView panTitle;

    private CardFrontViewBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout2, AndesTextView andesTextView, AndesTextView andesTextView2, AndesTextView andesTextView3, AndesTextView andesTextView4, AndesTextView andesTextView5, AndesTextView andesTextView6) {
        this.rootView = constraintLayout;
        this.backgroundImgFront = imageView;
        this.brandImageFront = imageView2;
        this.expiration = andesTextView;
        this.expirationTitle = andesTextView2;
        this.name = andesTextView3;
        this.nameTitle = andesTextView4;
        this.pan = andesTextView5;
        this.panTitle = andesTextView6;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflating with a null parent means no container layout parameters are applied until the
     * caller attaches getRoot().
     */
    public static CardFrontViewBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(VirtualCardLayouts.credit_card_virtual_card_card_front_view_layout, null, false));
    }

    /**
     * The lookup order matters for the error message: i always holds the ID being checked. If,
     * say, both images and the content layout are found but expiration is missing, the exception
     * names expiration even when later views are absent too.
     */
    public static CardFrontViewBinding bind(View view) {
        int i = VirtualCardViewIds.backgroundImgFront;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, VirtualCardViewIds.backgroundImgFront);
        if (imageView != null) {
            i = VirtualCardViewIds.brandImageFront;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, VirtualCardViewIds.brandImageFront);
            if (imageView2 != null) {
                i = VirtualCardViewIds.contentConstrainsLayout;
                // The content layout must exist for binding to succeed.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, VirtualCardViewIds.contentConstrainsLayout);
                if (constraintLayout != null) {
                    i = VirtualCardViewIds.expiration;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, VirtualCardViewIds.expiration);
                    if (andesTextView != null) {
                        i = VirtualCardViewIds.expirationTitle;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, VirtualCardViewIds.expirationTitle);
                        if (andesTextView2 != null) {
                            i = VirtualCardViewIds.name;
                            AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, VirtualCardViewIds.name);
                            if (andesTextView3 != null) {
                                i = VirtualCardViewIds.nameTitle;
                                AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, VirtualCardViewIds.nameTitle);
                                if (andesTextView4 != null) {
                                    i = VirtualCardViewIds.pan;
                                    AndesTextView andesTextView5 = (AndesTextView) ViewBindings.findChildViewById(view, VirtualCardViewIds.pan);
                                    if (andesTextView5 != null) {
                                        i = VirtualCardViewIds.panTitle;
                                        AndesTextView andesTextView6 = (AndesTextView) ViewBindings.findChildViewById(view, VirtualCardViewIds.panTitle);
                                        if (andesTextView6 != null) {
                                            // The root cast requires the layout's top view to be a
                                            // ConstraintLayout, and each child cast requires the
                                            // found view to have the declared type; otherwise a
                                            // ClassCastException is thrown instead of the
                                            // missing-view error.
                                            return new CardFrontViewBinding((ConstraintLayout) view, imageView, imageView2, constraintLayout, andesTextView, andesTextView2, andesTextView3, andesTextView4, andesTextView5, andesTextView6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i naming that view through its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
