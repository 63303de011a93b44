/*
 * Binds a layout's root and child views into final fields, requiring seven descendants to exist of
 * which five are kept in fields. inflate creates the tree and passes it to bind, which returns a
 * complete binding or throws naming the first missing id. root and rootLayout end up pointing to
 * the same ConstraintLayout.
 */
package com.quanerex.android.hub_seller.hub_seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.hub_seller.hub_seller.LayoutIds;
import com.quanerex.android.hub_seller.hub_seller.ViewIds;

public final class StoriesStoryItemWidgetBinding implements ViewBinding {
    public final AndesTextView bottomText;
    public final AndesButton cta;
    public final ImageView image;
    public final CanvasAnimationView lottie;
    public final ConstraintLayout rootLayout;
    public final AndesTextView topText;

    /**
     * Lookups run asset, bottomText, content, cta, image, lottie, topText, and the id local tracks
     * the current one so the final throw names the first that is missing; with lottie absent, the
     * message carries the resource name of ViewIds.lottie.
     */
    public static StoriesStoryItemWidgetBinding bind(View view) {
        int id = ViewIds.asset;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = ViewIds.bottomText;
            AndesTextView textView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root is cast only after two lookups have succeeded, so a root that is not a
                // ConstraintLayout fails with ClassCastException only when asset and bottomText
                // exist; otherwise the NullPointerException for the missing child comes first.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                id = ViewIds.content;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout3 != null) {
                    id = ViewIds.cta;
                    AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                    if (andesButton != null) {
                        id = ViewIds.image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = ViewIds.lottie;
                            CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, id);
                            if (canvasAnimationView != null) {
                                id = ViewIds.topText;
                                AndesTextView textView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    // The cast root is passed twice, once as the value for getRoot
                                    // and once for rootLayout.
                                    return new StoriesStoryItemWidgetBinding(constraintLayout2, constraintLayout, textView, constraintLayout2, constraintLayout3, andesButton, imageView, canvasAnimationView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static StoriesStoryItemWidgetBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.hub_seller_hub_seller_stories_story_item_widget, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Same object as rootLayout; getRoot returns this one.
     */
    public final ConstraintLayout root;

    private StoriesStoryItemWidgetBinding(ConstraintLayout constraintLayout, ConstraintLayout assetLayout, AndesTextView textView, ConstraintLayout constraintLayout2, ConstraintLayout contentLayout, AndesButton andesButton, ImageView imageView, CanvasAnimationView canvasAnimationView, AndesTextView textView2) {
        // The asset and content layouts are required by bind() but not kept as fields.
        this.root = constraintLayout;
        this.bottomText = textView;
        this.rootLayout = constraintLayout2;
        this.cta = andesButton;
        this.image = imageView;
        this.lottie = canvasAnimationView;
        this.topText = textView2;
    }
}
