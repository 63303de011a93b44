/*
 * Binds a banner layout: an actionable background, a footer holding a button and its actionable
 * tracking wrapper, an image, a text view and a pill container. bind requires nine child ids to
 * resolve under the root, checking them one at a time in a fixed order, and throws naming the
 * first one that is missing. Two of the nine, banner_card_ftu and card_view, are checked but not
 * stored, so the binding exposes seven child views plus the root.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;
import com.quanerex.android.wallet.home.sections.ViewIds;

public final class BannerBinding implements ViewBinding {

    public final View rootView;

    public final ActionableConstraintLayout bannerBackground;

    public final ConstraintLayout bannerFooter;

    public final ImageView bannerImage;

    public final AndesTextView bannerText;

    public final AndesButton footerButton;

    public final ActionableConstraintLayout footerButtonTracking;

    public final FrameLayout pillContainer;

    // bannerCardFtu and cardView are required to be present but are not kept as fields.
    private BannerBinding(View rootView, ActionableConstraintLayout bannerBackground, ConstraintLayout bannerCardFtu, ConstraintLayout bannerFooter, ImageView bannerImage, AndesTextView bannerText, CardView cardView, AndesButton footerButton, ActionableConstraintLayout footerButtonTracking, FrameLayout pillContainer) {
        this.rootView = rootView;
        this.bannerBackground = bannerBackground;
        this.bannerFooter = bannerFooter;
        this.bannerImage = bannerImage;
        this.bannerText = bannerText;
        this.footerButton = footerButton;
        this.footerButtonTracking = footerButtonTracking;
        this.pillContainer = pillContainer;
    }

    /**
     * i is overwritten before every search so that the exception after the nesting names whichever
     * id failed. For example, if banner_background, banner_card_ftu and banner_footer resolve but
     * banner_image does not, i holds banner_image when control reaches the throw.
     */
    public static BannerBinding bind(View rootView) {
        int i = ViewIds.banner_background;
        ActionableConstraintLayout actionableConstraintLayout = (ActionableConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (actionableConstraintLayout != null) {
            i = ViewIds.banner_card_ftu;
            // Two ConstraintLayout lookups follow in a row. banner_card_ftu is only checked, while
            // banner_footer becomes the bannerFooter field. Only their constructor positions keep
            // them apart, so reordering those arguments would compile but store the wrong layout.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
            if (constraintLayout != null) {
                i = ViewIds.banner_footer;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (constraintLayout2 != null) {
                    i = ViewIds.banner_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (imageView != null) {
                        i = ViewIds.banner_text;
                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
                        if (andesTextView != null) {
                            i = ViewIds.card_view;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, i);
                            if (cardView != null) {
                                i = ViewIds.footer_button;
                                AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(rootView, i);
                                if (andesButton != null) {
                                    i = ViewIds.footer_button_tracking;
                                    // This wrapper has the same class as bannerBackground; only
                                    // the id searched and the constructor position tell the two
                                    // apart.
                                    ActionableConstraintLayout actionableConstraintLayout2 = (ActionableConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (actionableConstraintLayout2 != null) {
                                        i = ViewIds.pill_container;
                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (frameLayout != null) {
                                            return new BannerBinding(rootView, actionableConstraintLayout, constraintLayout, constraintLayout2, imageView, andesTextView, cardView, andesButton, actionableConstraintLayout2, frameLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; the message carries the resource name of the id held
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
