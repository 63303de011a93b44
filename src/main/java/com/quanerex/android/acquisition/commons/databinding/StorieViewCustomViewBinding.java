/*
 * Binds a view tree with a ConstraintLayout root to five required children: a body container, a
 * frame, an image view and two AndesTextView instances. bind checks each id in turn and throws on
 * the first missing one, naming it in the message. inflate builds the tree from its layout and
 * then calls bind. All fields are set once in the private constructor.
 */
package com.quanerex.android.acquisition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.acquisition.commons.CommonsId;
import com.quanerex.android.acquisition.commons.CommonsLayout;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class StorieViewCustomViewBinding implements ViewBinding {
    public final ConstraintLayout cnlStorieProgressBody;
    public final FrameLayout lottieStorieProgressImage;
    public final ConstraintLayout rootView;
    public final ImageView storieProgressImageView;
    public final AndesTextView tvStoriesProgressDescription;
    public final AndesTextView tvStoriesProgressTitle;

    private StorieViewCustomViewBinding(ConstraintLayout rootView2, ConstraintLayout cnlStorieProgressBody2, FrameLayout lottieStorieProgressImage2, ImageView storieProgressImageView2, AndesTextView tvStoriesProgressDescription2, AndesTextView tvStoriesProgressTitle2) {
        this.rootView = rootView2;
        this.cnlStorieProgressBody = cnlStorieProgressBody2;
        this.lottieStorieProgressImage = lottieStorieProgressImage2;
        this.storieProgressImageView = storieProgressImageView2;
        this.tvStoriesProgressDescription = tvStoriesProgressDescription2;
        this.tvStoriesProgressTitle = tvStoriesProgressTitle2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in this order: body, frame, image, description, title. If both text views are
     * missing, only the description id is reported, because checking stops at the first null.
     */
    public static StorieViewCustomViewBinding bind(View rootView2) {
        // i is reassigned before every lookup, so after any failed check it holds the id that just
        // came back null.
        int i = CommonsId.cnlStorieProgressBody;
        ConstraintLayout cnlStorieProgressBody2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, i);
        if (cnlStorieProgressBody2 != null) {
            i = CommonsId.lottieStorieProgressImage;
            FrameLayout lottieStorieProgressImage2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, i);
            if (lottieStorieProgressImage2 != null) {
                i = CommonsId.storieProgressImageView;
                ImageView storieProgressImageView2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                if (storieProgressImageView2 != null) {
                    i = CommonsId.tvStoriesProgressDescription;
                    AndesTextView tvStoriesProgressDescription2 = (AndesTextView) ViewBindings.findChildViewById(rootView2, i);
                    if (tvStoriesProgressDescription2 != null) {
                        i = CommonsId.tvStoriesProgressTitle;
                        AndesTextView tvStoriesProgressTitle2 = (AndesTextView) ViewBindings.findChildViewById(rootView2, i);
                        if (tvStoriesProgressTitle2 != null) {
                            // The root is cast only after all five lookups pass. A root of the
                            // wrong type therefore fails with ClassCastException only once every
                            // child has been found.
                            return new StorieViewCustomViewBinding((ConstraintLayout) rootView2, cnlStorieProgressBody2, lottieStorieProgressImage2, storieProgressImageView2, tvStoriesProgressDescription2, tvStoriesProgressTitle2);
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested checks fails. The message uses the resource name of
        // i, which is the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    public static StorieViewCustomViewBinding inflate(LayoutInflater layoutInflater) {
        // The tree is inflated with no parent and is not attached, so the caller must place
        // getRoot() into a container.
        return bind(layoutInflater.inflate(CommonsLayout.commons_storie_view_customview, null, false));
    }
}
