/*
 * Wraps an inflated banner item layout whose root is a CardView, giving typed access to its
 * header, title and footer texts, front image, background, ADN container and the two actionable
 * layouts around the item and its dismiss button. Use inflate to build the views and bind them in
 * one step, or call bind directly on a view that is already inflated. bind checks the required
 * children one at a time in a fixed order and builds the binding only when every one is found. If
 * any child is missing, it throws instead and names the first missing one.
 */
package com.quanerex.android.merch_realestates.merchrealestates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.merch_realestates.dismisscontent.ui.DismissContentButtonView;
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesLayouts;
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesResourceIds;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableLinearLayout;

/**
 * Holds view references that are set once in the constructor and never changed, so callers can
 * keep the binding for as long as the view tree lives.
 */
public final class BannerItemBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to CardView; getRoot returns it.
     */
    public final CardView root;
    public final FrameLayout adnContainer;
    public final ConstraintLayout background;
    public final AndesTextView footerText;
    public final CanvasImageView frontCanvasImage;
    public final AndesTextView headerText;
    public final AndesTextView titleText;
    public final ActionableLinearLayout bannerItemActionable;
    public final DismissContentButtonView dismissButton;
    public final ActionableLinearLayout dismissButtonContainer;

    /**
     * Only bind calls this, after every lookup has returned a non-null view, so none of the stored
     * fields is null.
     */
    private BannerItemBinding(CardView root, FrameLayout adnContainer, ConstraintLayout background, AndesTextView footerText, CanvasImageView frontCanvasImage, AndesTextView headerText, CardView cardView, AndesTextView titleText, ActionableLinearLayout bannerItemActionable, DismissContentButtonView dismissButton, ActionableLinearLayout dismissButtonContainer, FrameLayout imageContainer) {
        this.root = root;
        this.adnContainer = adnContainer;
        this.background = background;
        this.footerText = footerText;
        this.frontCanvasImage = frontCanvasImage;
        this.headerText = headerText;
        this.titleText = titleText;
        this.bannerItemActionable = bannerItemActionable;
        this.dismissButton = dismissButton;
        this.dismissButtonContainer = dismissButtonContainer;
    }

    /**
     * Looks up each required child of the view with ViewBindings.findChildViewById, nesting one
     * null check per child so the first missing child stops the chain. A child of the wrong class
     * throws ClassCastException at its cast, and a root that is not a CardView fails at the root
     * cast.
     */
    public static BannerItemBinding bind(View view) {
        // id is reassigned before each lookup, so when the chain falls through it still holds the
        // id that failed; if the background is missing, for example, the message names
        // banner_carousel_background.
        int id = MerchRealestatesResourceIds.banner_carousel_adn_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = MerchRealestatesResourceIds.banner_carousel_background;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = MerchRealestatesResourceIds.banner_carousel_footer_text;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    id = MerchRealestatesResourceIds.banner_carousel_front_canvas_image;
                    CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                    if (canvasImageView != null) {
                        id = MerchRealestatesResourceIds.banner_carousel_header_text;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView2 != null) {
                            // The root cast is unconditional, so it runs only after the first five
                            // children are found; an earlier missing child is reported before any
                            // root type error.
                            CardView cardView = (CardView) view;
                            id = MerchRealestatesResourceIds.banner_carousel_title_text;
                            AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView3 != null) {
                                id = MerchRealestatesResourceIds.bannerItemActionable;
                                ActionableLinearLayout actionableLinearLayout = (ActionableLinearLayout) ViewBindings.findChildViewById(view, id);
                                if (actionableLinearLayout != null) {
                                    id = MerchRealestatesResourceIds.dismiss_button;
                                    DismissContentButtonView dismissContentButtonView = (DismissContentButtonView) ViewBindings.findChildViewById(view, id);
                                    if (dismissContentButtonView != null) {
                                        id = MerchRealestatesResourceIds.dismiss_button_container;
                                        ActionableLinearLayout actionableLinearLayout2 = (ActionableLinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (actionableLinearLayout2 != null) {
                                            id = MerchRealestatesResourceIds.image_container;
                                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                            if (frameLayout2 != null) {
                                                // cardView appears twice in the argument list
                                                // because it fills both the root slot and the
                                                // separate cardView parameter.
                                                return new BannerItemBinding(cardView, frameLayout, constraintLayout, andesTextView, canvasImageView, andesTextView2, cardView, andesTextView3, actionableLinearLayout, dismissContentButtonView, actionableLinearLayout2, frameLayout2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its resource name for the message; an id the
        // resources do not know would throw Resources.NotFoundException here instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflating with a null parent and attachToRoot false leaves the root detached, so the caller
     * must add getRoot() to a container itself.
     */
    public static BannerItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(MerchRealestatesLayouts.banner_item_view, null, false));
    }

    /**
     * Returns the CardView bound as root, which is the same view the binding was created from.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
