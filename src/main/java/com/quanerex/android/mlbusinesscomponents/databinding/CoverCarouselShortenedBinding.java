/*
 * Gives typed access to the child views of an already inflated card layout by resolving a fixed
 * set of resource ids once and keeping the results in public final fields. The static bind method
 * is the only way to obtain an instance. It looks up eighteen ids under the supplied root in a set
 * sequence and stops at the first one that resolves to null. It then either hands every found view
 * to the private constructor or throws with the name of the failing id. No view is inflated or
 * modified here, so the binding is only as valid as the view tree passed to bind.
 */
package com.quanerex.android.mlbusinesscomponents.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.mlbusinesscomponents.MlBusinessComponentsIds;

/**
 * Instances are immutable holders: every field is assigned once in the constructor, and callers
 * read views straight from the fields instead of repeating id lookups.
 */
public final class CoverCarouselShortenedBinding implements ViewBinding {
    /**
     * The exact view passed to bind, not a child found by id; getRoot returns it so code holding
     * only the ViewBinding interface can attach or inspect the tree.
     */
    public final View rootView;
    public final CanvasImageView cardImage;
    public final LinearLayout discountContainer;
    public final TextView discountText;
    public final ImageView gradientImage;
    public final CanvasImageView middleImage;
    public final CanvasImageView ratingImage;
    public final TextView ratingText;
    public final LinearLayout secondaryDescription;
    public final TextView title;
    public final LinearLayout topContent;
    public final CanvasImageView topImage;
    public final LinearLayout touchpointContainer;

    /**
     * Stores the looked-up references without checking them, because bind has already rejected
     * nulls. Arguments are matched by position, and many share a type, so reordering two TextView
     * or LinearLayout parameters would still compile but wire the wrong view. For example, title
     * receives textView6, the sixth TextView found, which is the title lookup, while textView
     * through textView5 come from the earlier discount, rating and secondary-description ids.
     */
    private CoverCarouselShortenedBinding(View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CanvasImageView canvasImageView, LinearLayout linearLayout, TextView textView, ImageView imageView, CanvasImageView canvasImageView2, CanvasImageView canvasImageView3, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, CanvasImageView canvasImageView4, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5) {
        this.rootView = view;
        this.cardImage = canvasImageView;
        this.discountContainer = linearLayout;
        this.discountText = textView;
        this.gradientImage = imageView;
        this.middleImage = canvasImageView2;
        this.ratingImage = canvasImageView3;
        this.ratingText = textView2;
        this.title = textView6;
        this.topImage = canvasImageView4;
        this.secondaryDescription = linearLayout3;
        this.topContent = linearLayout4;
        this.touchpointContainer = linearLayout5;
    }

    /**
     * Returns the stored root rather than looking anything up, so repeated calls are cheap and
     * always yield the same view.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Precondition: view must be the root of a layout that contains all eighteen ids below as
     * descendants, each of the cast type. A view found with a different class causes a
     * ClassCastException at its cast, not the NullPointerException thrown at the end. Every lookup
     * is required, so a layout lacking any of these ids cannot be bound at all.
     */
    public static CoverCarouselShortenedBinding bind(View view) {
        // The variable i always holds the id being searched for and is overwritten just before
        // each lookup, so when a lookup fails and control drops out of the nested ifs, i still
        // names that id. For example, if the title view is absent, the chain stops at the title
        // check with i set to the title id, and later ids are never searched.
        int i = MlBusinessComponentsIds.constraintLayout_shortened;
        // findChildViewById searches the root's descendants and returns null instead of throwing
        // when the id is absent, which is what the null checks rely on.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = MlBusinessComponentsIds.dynamic_cover_carousel_card_container_shortened;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout2 != null) {
                i = MlBusinessComponentsIds.dynamic_cover_carousel_card_image_shortened;
                CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                if (canvasImageView != null) {
                    i = MlBusinessComponentsIds.dynamic_cover_carousel_discount_container_shortened;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = MlBusinessComponentsIds.dynamic_cover_carousel_discount_text_shortened;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = MlBusinessComponentsIds.dynamic_cover_carousel_gradient_shortened;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = MlBusinessComponentsIds.dynamic_cover_carousel_middle_image_shortened;
                                CanvasImageView canvasImageView2 = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                                if (canvasImageView2 != null) {
                                    i = MlBusinessComponentsIds.dynamic_cover_carousel_rating_image_shortened;
                                    CanvasImageView canvasImageView3 = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                                    if (canvasImageView3 != null) {
                                        i = MlBusinessComponentsIds.dynamic_cover_carousel_rating_text_shortened;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            i = MlBusinessComponentsIds.dynamic_cover_carousel_secondary_description_send_shortened;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView3 != null) {
                                                i = MlBusinessComponentsIds.dynamic_cover_carousel_secondary_description_separator_shortened;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView4 != null) {
                                                    i = MlBusinessComponentsIds.dynamic_cover_carousel_secondary_description_time_shortened;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView5 != null) {
                                                        i = MlBusinessComponentsIds.dynamic_cover_carousel_title_shortened;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView6 != null) {
                                                            i = MlBusinessComponentsIds.dynamic_cover_carousel_top_image_shortened;
                                                            CanvasImageView canvasImageView4 = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                                                            if (canvasImageView4 != null) {
                                                                i = MlBusinessComponentsIds.dynamic_main_description_shortened;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                if (linearLayout2 != null) {
                                                                    i = MlBusinessComponentsIds.dynamic_secondary_description_shortened;
                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (linearLayout3 != null) {
                                                                        i = MlBusinessComponentsIds.dynamic_top_content_shortened;
                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (linearLayout4 != null) {
                                                                            i = MlBusinessComponentsIds.touchpoint_cover_carousel_card_container_shortened;
                                                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (linearLayout5 != null) {
                                                                                // Reached only after all eighteen lookups returned
                                                                                // non-null; the argument list must stay in the
                                                                                // constructor's parameter order, since the compiler
                                                                                // cannot catch same-typed arguments being swapped.
                                                                                return new CoverCarouselShortenedBinding(view, constraintLayout, constraintLayout2, canvasImageView, linearLayout, textView, imageView, canvasImageView2, canvasImageView3, textView2, textView3, textView4, textView5, textView6, canvasImageView4, linearLayout2, linearLayout3, linearLayout4, linearLayout5);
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
                        }
                    }
                }
            }
        }
        // Reached from whichever null check failed first. The message is built from the resource
        // name of i, which turns the numeric id into a readable name from the view's resources, so
        // the caller sees which view the layout is missing; a null result is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
