/*
 * Binds a progress-card layout to typed fields: a card, a right-side image, a progress bar and
 * title, description and counter texts. The bind method checks that the counter container and each
 * of these views exist in the given view. If one is absent, it throws with that view's resource
 * name. Otherwise it wraps the found views in an immutable binding whose root is the view passed
 * in.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.users_documents_uploader_and.documentsuploader.ViewIds;

public final class CounterLayoutBinding implements ViewBinding {
    public final CardView fileUploaderCard;
    public final ImageView ivRightAsset;
    public final ProgressBar progressIndicator;
    public final View root;
    public final AndesTextView tvCounter;
    public final AndesTextView tvDescription;
    public final AndesTextView tvTitle;

    /**
     * The FrameLayout argument is the counter container that bind found. It is not kept as a
     * field.
     */
    private CounterLayoutBinding(View view, FrameLayout frameLayout, CardView cardView, ImageView imageView, ProgressBar progressBar, AndesTextView andesTextView, AndesTextView andesTextView2, AndesTextView andesTextView3) {
        this.root = view;
        this.fileUploaderCard = cardView;
        this.ivRightAsset = imageView;
        this.progressIndicator = progressBar;
        this.tvCounter = andesTextView;
        this.tvDescription = andesTextView2;
        this.tvTitle = andesTextView3;
    }

    /**
     * The lookups run in a fixed order, and i is updated before each one. When the chain stops, i
     * is the ID of the first missing view. For example, if the progress bar is absent, the message
     * names ViewIds.progressIndicator, and the text views are never looked up.
     */
    public static CounterLayoutBinding bind(View view) {
        int i = ViewIds.counterContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = ViewIds.fileUploaderCard;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
            if (cardView != null) {
                i = ViewIds.ivRightAsset;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ViewIds.progressIndicator;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                    if (progressBar != null) {
                        i = ViewIds.tvCounter;
                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView != null) {
                            i = ViewIds.tvDescription;
                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView2 != null) {
                                i = ViewIds.tvTitle;
                                AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (andesTextView3 != null) {
                                    // Runs only after all seven lookups have succeeded, so every
                                    // field it sets is non-null.
                                    return new CounterLayoutBinding(view, frameLayout, cardView, imageView, progressBar, andesTextView, andesTextView2, andesTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown instead of returning null, so callers never receive a partial binding. The
        // resource name in the message shows which view is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // This is the view given to bind, not the container or card found inside it.
        return this.root;
    }
}
