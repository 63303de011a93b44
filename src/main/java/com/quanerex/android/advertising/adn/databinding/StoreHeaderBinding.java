/*
 * Binds the store header layout to typed fields: name and status texts, a followers text with a
 * leading Space, an AndesButton, a logo card with a CanvasImageView, a check mark image, a
 * promoted label and a RecyclerView. bind looks up thirteen required children in order and builds
 * the binding only when all of them exist; containerBrand and headerContainer are among them but
 * are not kept as fields. There is no inflate method, so the caller supplies a view already
 * inflated from this layout. The first missing ID produces a NullPointerException that names it.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class StoreHeaderBinding implements androidx.viewbinding.ViewBinding {

    /**
     * A plain View with no cast; bind passes the given view through without checking its class.
     */
    public final View rootView;
    public final ImageView checkMarkImage;
    public final AndesButton ctaButton;
    public final AndesTextView followers;
    public final Space followersSpaceStart;
    /**
     * The RecyclerView is only bound here; the binding sets no adapter or layout manager.
     */
    public final RecyclerView itemAndesCarousel;
    public final CardView mailLogoCardView;
    /**
     * Here the logo image is a CanvasImageView, while CarouselItemBinding binds the same
     * ResourceIds.mailLogoImageView as a plain ImageView, so this layout must use the matching
     * type or the cast in bind throws ClassCastException.
     */
    public final CanvasImageView mailLogoImageView;
    public final AndesTextView promotedTextView;
    public final AndesTextView storeName;
    public final AndesTextView storeStatus;
    public final LinearLayout storeStatusContainer;

    /**
     * Arguments mirror the lookup order in bind, with the root first.
     */
    private StoreHeaderBinding(
        View rootView,
        ImageView checkMarkImage,
        ConstraintLayout containerBrand,
        AndesButton ctaButton,
        AndesTextView followers,
        Space followersSpaceStart,
        ConstraintLayout headerContainer,
        RecyclerView itemAndesCarousel,
        CardView mailLogoCardView,
        CanvasImageView mailLogoImageView,
        AndesTextView promotedTextView,
        AndesTextView storeName,
        AndesTextView storeStatus,
        LinearLayout storeStatusContainer)
    {
        this.rootView = rootView;
        this.checkMarkImage = checkMarkImage;
        this.ctaButton = ctaButton;
        this.followers = followers;
        this.followersSpaceStart = followersSpaceStart;
        this.itemAndesCarousel = itemAndesCarousel;
        this.mailLogoCardView = mailLogoCardView;
        this.mailLogoImageView = mailLogoImageView;
        this.promotedTextView = promotedTextView;
        this.storeName = storeName;
        this.storeStatus = storeStatus;
        this.storeStatusContainer = storeStatusContainer;
    }

    /**
     * Uses several of the same IDs as CarouselItemBinding.bind, such as checkMarkImageView,
     * containerBrand and itemAndesCarousel; each lookup searches only under the given view, so the
     * two layouts do not interfere.
     */
    public static StoreHeaderBinding bind(View view) {
        // id is reassigned before every lookup; for example, if storeStatus is missing after
        // storeName was found, id equals ResourceIds.storeStatus when control reaches the throw.
        int id = ResourceIds.checkMarkImageView;
        ImageView checkMarkImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (checkMarkImage != null) {
            id = ResourceIds.containerBrand;
            ConstraintLayout containerBrand = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (containerBrand != null) {
                id = ResourceIds.ctaButton;
                AndesButton ctaButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (ctaButton != null) {
                    id = ResourceIds.followers;
                    AndesTextView followers = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (followers != null) {
                        id = ResourceIds.followersSpaceStart;
                        // A Space child is required too, so a layout without this spacer makes the
                        // whole bind fail even though a Space draws nothing.
                        Space followersSpaceStart = (Space) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (followersSpaceStart != null) {
                            id = ResourceIds.headerContainer;
                            ConstraintLayout headerContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (headerContainer != null) {
                                id = ResourceIds.itemAndesCarousel;
                                RecyclerView itemAndesCarousel = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (itemAndesCarousel != null) {
                                    id = ResourceIds.mailLogoCardView;
                                    CardView mailLogoCardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (mailLogoCardView != null) {
                                        id = ResourceIds.mailLogoImageView;
                                        CanvasImageView mailLogoImageView = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (mailLogoImageView != null) {
                                            id = ResourceIds.promotedTextView;
                                            AndesTextView promotedTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (promotedTextView != null) {
                                                id = ResourceIds.storeName;
                                                AndesTextView storeName = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (storeName != null) {
                                                    id = ResourceIds.storeStatus;
                                                    AndesTextView storeStatus = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (storeStatus != null) {
                                                        id = ResourceIds.storeStatusContainer;
                                                        LinearLayout storeStatusContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (storeStatusContainer != null) {
                                                            // Reached only after all thirteen checks pass; the
                                                            // root is passed on without a cast.
                                                            return new StoreHeaderBinding(view, checkMarkImage, containerBrand, ctaButton, followers, followersSpaceStart, headerContainer, itemAndesCarousel, mailLogoCardView, mailLogoImageView, promotedTextView, storeName, storeStatus, storeStatusContainer);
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
                }
            }
        }
        // The message joins the fixed prefix with getResourceName(id), which gives the full
        // package:type/name form of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the view given to bind, which is the root of this binding's hierarchy.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
