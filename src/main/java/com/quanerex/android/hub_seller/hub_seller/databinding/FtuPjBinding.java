/*
 * Wraps an inflated layout in an object whose final fields hold its root and eight required child
 * views, so callers reach them without repeated id lookups. inflate builds the view tree from the
 * layout resource and hands it to bind, while bind alone can wrap a tree the caller already has.
 * bind either returns a binding with every field non-null or throws, and getRoot returns the same
 * root that bind received, cast to ConstraintLayout.
 */
package com.quanerex.android.hub_seller.hub_seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.hub_seller.hub_seller.LayoutIds;
import com.quanerex.android.hub_seller.hub_seller.ViewIds;

public final class FtuPjBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout errorContainer;
    public final AndesButton ftuButton;
    public final AndesButton ftuButtonBack;
    public final ConstraintLayout ftuContentContainer;
    public final ImageView ftuImage;
    public final AndesTextView ftuSubtitle;
    public final AndesTextView ftuTitle;
    public final AndesProgressIndicatorIndeterminate progress;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private FtuPjBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, AndesButton andesButton, AndesButton andesButton2, ConstraintLayout constraintLayout2, ImageView imageView, AndesTextView andesTextView, AndesTextView andesTextView2, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate) {
        this.root = constraintLayout;
        this.errorContainer = frameLayout;
        this.ftuButton = andesButton;
        this.ftuButtonBack = andesButton2;
        this.ftuContentContainer = constraintLayout2;
        this.ftuImage = imageView;
        this.ftuSubtitle = andesTextView;
        this.ftuTitle = andesTextView2;
        this.progress = andesProgressIndicatorIndeterminate;
    }

    /**
     * Looks up each required child in a fixed order, nesting each step inside the null check of
     * the one before, so the first missing view stops the search. The id local is overwritten
     * before every lookup, which lets the final throw name exactly the absent view: if ftu_image
     * is missing, the four earlier lookups succeed, the fifth returns null, no later lookup runs,
     * and the message ends with the resource name of ftu_image. The root must be a
     * ConstraintLayout or the cast in the return throws ClassCastException.
     */
    public static FtuPjBinding bind(View view) {
        int id = ViewIds.errorContainer;
        // ViewBindings.findChildViewById searches the descendants of view, not view itself.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = ViewIds.ftu_button;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (andesButton != null) {
                id = ViewIds.ftu_button_back;
                AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, id);
                if (andesButton2 != null) {
                    id = ViewIds.ftu_content_container;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        id = ViewIds.ftu_image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = ViewIds.ftu_subtitle;
                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView != null) {
                                id = ViewIds.ftu_title;
                                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (andesTextView2 != null) {
                                    id = ViewIds.progress;
                                    AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
                                    if (andesProgressIndicatorIndeterminate != null) {
                                        return new FtuPjBinding((ConstraintLayout) view, frameLayout, andesButton, andesButton2, constraintLayout, imageView, andesTextView, andesTextView2, andesProgressIndicatorIndeterminate);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FtuPjBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the root detached, so the caller must
        // attach it, for example through setContentView, and the root's XML layout parameters are
        // not read into LayoutParams.
        return bind(layoutInflater.inflate(LayoutIds.hub_seller_hub_seller_activity_ftu_pj, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
