/*
 * Resolves the child views of an already inflated card layout and exposes them as public final
 * fields, in a variant that adds footer views alongside the title, rating, discount, image and
 * description views. The static bind method looks up twenty-one ids beneath the given root in a
 * fixed order. If all are found, it passes them to the private constructor; otherwise it throws at
 * the first id that came back null. The constructor only copies references, so the resulting
 * object is tied to the view tree it was bound to, and getRoot returns that tree's root.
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
 * All sixteen fields are final and set once, so a binding never changes after bind returns; to use
 * a different view tree, call bind again and get a new instance.
 */
public final class CoverCarouselSuperBinding implements ViewBinding {
    /**
     * The same object passed to bind, kept so getRoot can return the top of the tree rather than
     * any of the looked-up children.
     */
    public final View rootView;
    public final CanvasImageView cardImage;
    public final LinearLayout discountContainer;
    public final TextView discountText;
    /**
     * footerImage and footerText come from the footer image and footer text ids, while
     * footerDescription is the LinearLayout found by the footer description id, which is looked up
     * much later in bind.
     */
    public final CanvasImageView footerImage;
    public final LinearLayout footerDescription;
    public final TextView footerText;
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
     * Assignment is positional, and the parameter list mixes many values of the same type, so the
     * order here must match the call in bind exactly. Tracing the TextViews: textView is the
     * discount text and textView2 the footer text. textView3 is the rating text, and textView4 to
     * textView6 are the secondary description send, separator and time lookups. textView7 is the
     * title, which is why title takes textView7. No null checks are repeated because bind has
     * already ensured every argument is non-null.
     */
    private CoverCarouselSuperBinding(View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CanvasImageView canvasImageView, LinearLayout linearLayout, TextView textView, CanvasImageView canvasImageView2, TextView textView2, ImageView imageView, CanvasImageView canvasImageView3, CanvasImageView canvasImageView4, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, CanvasImageView canvasImageView5, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6) {
        this.rootView = view;
        this.cardImage = canvasImageView;
        this.discountContainer = linearLayout;
        this.discountText = textView;
        this.footerImage = canvasImageView2;
        this.footerText = textView2;
        this.gradientImage = imageView;
        this.middleImage = canvasImageView3;
        this.ratingImage = canvasImageView4;
        this.ratingText = textView3;
        this.title = textView7;
        this.topImage = canvasImageView5;
        this.footerDescription = linearLayout2;
        this.secondaryDescription = linearLayout4;
        this.topContent = linearLayout5;
        this.touchpointContainer = linearLayout6;
    }

    /**
     * Part of the ViewBinding contract; returns the stored root without any lookup, so every call
     * yields the same view.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Expects view to be the root of the matching layout, with each of the twenty-one ids present
     * as a descendant and of the type it is cast to. A missing id ends the method with a
     * NullPointerException; an id attached to a view of another class fails earlier with a
     * ClassCastException at the cast. No lookup is optional, and nothing is stored until all have
     * succeeded.
     */
    public static CoverCarouselSuperBinding bind(View view) {
        // i is reassigned to each id immediately before searching for it, which lets the single
        // throw at the end report the exact id that failed. For instance, if only the touchpoint
        // container is absent, twenty lookups succeed, i ends holding the touchpoint container id,
        // and the error names it.
        int i = MlBusinessComponentsIds.constraintLayout_super;
        // findChildViewById looks among the descendants of view and returns null when nothing
        // matches, so absence is signalled by null rather than an exception, which the nested
        // checks depend on.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = MlBusinessComponentsIds.dynamic_cover_carousel_card_container_super;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout2 != null) {
                i = MlBusinessComponentsIds.dynamic_cover_carousel_card_image_super;
                CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                if (canvasImageView != null) {
                    i = MlBusinessComponentsIds.dynamic_cover_carousel_discount_container_super;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = MlBusinessComponentsIds.dynamic_cover_carousel_discount_text_super;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            // The footer image and footer text lookups sit between the discount
                            // text and the gradient, and their results are the seventh and eighth
                            // constructor arguments, matching that same order.
                            i = MlBusinessComponentsIds.dynamic_cover_carousel_footer_image_super;
                            CanvasImageView canvasImageView2 = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                            if (canvasImageView2 != null) {
                                i = MlBusinessComponentsIds.dynamic_cover_carousel_footer_text_super;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = MlBusinessComponentsIds.dynamic_cover_carousel_gradient_super;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView != null) {
                                        i = MlBusinessComponentsIds.dynamic_cover_carousel_middle_image_super;
                                        CanvasImageView canvasImageView3 = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                                        if (canvasImageView3 != null) {
                                            i = MlBusinessComponentsIds.dynamic_cover_carousel_rating_image_super;
                                            CanvasImageView canvasImageView4 = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                                            if (canvasImageView4 != null) {
                                                i = MlBusinessComponentsIds.dynamic_cover_carousel_rating_text_super;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    i = MlBusinessComponentsIds.dynamic_cover_carousel_secondary_description_send_super;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView4 != null) {
                                                        i = MlBusinessComponentsIds.dynamic_cover_carousel_secondary_description_separator_super;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView5 != null) {
                                                            i = MlBusinessComponentsIds.dynamic_cover_carousel_secondary_description_time_super;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView6 != null) {
                                                                i = MlBusinessComponentsIds.dynamic_cover_carousel_title_super;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView7 != null) {
                                                                    i = MlBusinessComponentsIds.dynamic_cover_carousel_top_image_super;
                                                                    CanvasImageView canvasImageView5 = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (canvasImageView5 != null) {
                                                                        // The footer description container is looked up
                                                                        // before the main description, so the LinearLayout
                                                                        // parameters run footer, main, secondary, top
                                                                        // content, touchpoint, and the constructor relies on
                                                                        // that order.
                                                                        i = MlBusinessComponentsIds.dynamic_footer_description_super;
                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (linearLayout2 != null) {
                                                                            i = MlBusinessComponentsIds.dynamic_main_description_super;
                                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (linearLayout3 != null) {
                                                                                i = MlBusinessComponentsIds.dynamic_secondary_description_super;
                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (linearLayout4 != null) {
                                                                                    i = MlBusinessComponentsIds.dynamic_top_content_super;
                                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (linearLayout5 != null) {
                                                                                        i = MlBusinessComponentsIds.touchpoint_cover_carousel_card_container_super;
                                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                        if (linearLayout6 != null) {
                                                                                            // Only reachable when every lookup returned
                                                                                            // non-null; keep this argument order in step with
                                                                                            // the constructor signature whenever a view is added
                                                                                            // or removed.
                                                                                            return new CoverCarouselSuperBinding(view, constraintLayout, constraintLayout2, canvasImageView, linearLayout, textView, canvasImageView2, textView2, imageView, canvasImageView3, canvasImageView4, textView3, textView4, textView5, textView6, textView7, canvasImageView5, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6);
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
                }
            }
        }
        // Control arrives here from the first failed check, with i still holding that id.
        // getResourceName converts the numeric id into its resource name from the view's
        // resources, so the message identifies the missing view; bind never returns null, so
        // callers need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
