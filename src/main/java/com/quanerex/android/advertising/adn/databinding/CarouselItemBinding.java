/*
 * Holds typed references to the views of a carousel item layout. The static bind method looks up
 * ten required children of an already-inflated view, one after another. Only when every one is
 * found does it pass them, with the root, to the private constructor. The first missing child ends
 * the chain with an exception that names its ID. There is no inflate method here, so the caller
 * must inflate the layout and hand its root to bind, then read the public final fields or
 * getRoot().
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class CarouselItemBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Kept as a plain View with no cast, so bind accepts a root of any type for this layout; every
     * other field is a child found under it.
     */
    public final View rootView;
    public final ImageView checkMarkImage;
    public final ConstraintLayout containerBrand;
    public final LinearLayout ctaLinearLayout;
    public final AndesTextView ctaTextView;
    public final ImageView iconCtaTextView;
    public final RecyclerView itemAndesCarousel;
    public final CardView mailLogoCardView;
    public final ImageView mailLogoImageView;
    public final AndesTextView promotedTextView;
    public final AndesTextView titleTextView;

    /**
     * Private, so bind is the only way to get an instance; bind has already checked each argument
     * for null, which makes every field non-null for the life of the binding.
     */
    private CarouselItemBinding(
        View rootView,
        ImageView checkMarkImage,
        ConstraintLayout containerBrand,
        LinearLayout ctaLinearLayout,
        AndesTextView ctaTextView,
        ImageView iconCtaTextView,
        RecyclerView itemAndesCarousel,
        CardView mailLogoCardView,
        ImageView mailLogoImageView,
        AndesTextView promotedTextView,
        AndesTextView titleTextView)
    {
        this.rootView = rootView;
        this.checkMarkImage = checkMarkImage;
        this.containerBrand = containerBrand;
        this.ctaLinearLayout = ctaLinearLayout;
        this.ctaTextView = ctaTextView;
        this.iconCtaTextView = iconCtaTextView;
        this.itemAndesCarousel = itemAndesCarousel;
        this.mailLogoCardView = mailLogoCardView;
        this.mailLogoImageView = mailLogoImageView;
        this.promotedTextView = promotedTextView;
        this.titleTextView = titleTextView;
    }

    public static CarouselItemBinding bind(View view) {
        // The same id variable is reassigned before each lookup, so when a check fails it still
        // holds the ID that was just missing and the exception below can report it. For example,
        // if containerBrand is absent, id equals ResourceIds.containerBrand at the throw.
        int id = ResourceIds.checkMarkImageView;
        // findChildViewById searches below the given view and yields null when no child carries
        // the ID; if a child with this ID has another type, the cast throws ClassCastException
        // instead.
        ImageView checkMarkImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (checkMarkImage != null) {
            id = ResourceIds.containerBrand;
            ConstraintLayout containerBrand = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (containerBrand != null) {
                id = ResourceIds.ctaLinearLayout;
                LinearLayout ctaLinearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (ctaLinearLayout != null) {
                    id = ResourceIds.ctaTextView;
                    AndesTextView ctaTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (ctaTextView != null) {
                        id = ResourceIds.iconCtaTextView;
                        ImageView iconCtaTextView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (iconCtaTextView != null) {
                            id = ResourceIds.itemAndesCarousel;
                            RecyclerView itemAndesCarousel = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (itemAndesCarousel != null) {
                                id = ResourceIds.mailLogoCardView;
                                CardView mailLogoCardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (mailLogoCardView != null) {
                                    id = ResourceIds.mailLogoImageView;
                                    ImageView mailLogoImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (mailLogoImageView != null) {
                                        id = ResourceIds.promotedTextView;
                                        AndesTextView promotedTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (promotedTextView != null) {
                                            id = ResourceIds.titleTextView;
                                            AndesTextView titleTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (titleTextView != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // view passed in is stored unchanged as rootView.
                                                return new CarouselItemBinding(view, checkMarkImage, containerBrand, ctaLinearLayout, ctaTextView, iconCtaTextView, itemAndesCarousel, mailLogoCardView, mailLogoImageView, promotedTextView, titleTextView);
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
        // Any failed check falls through all the enclosing ifs to here; getResourceName turns the
        // numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
