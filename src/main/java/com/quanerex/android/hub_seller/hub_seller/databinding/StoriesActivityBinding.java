/*
 * Collects a layout's root ConstraintLayout and eight required child views, including a
 * ViewPager2, a custom Progress view and a progress indicator, into final public fields. inflate
 * creates the view tree and passes it straight to bind. bind returns a binding only when every
 * child is found and otherwise throws NullPointerException naming the first missing id, so a
 * returned binding never holds a null field.
 */
package com.quanerex.android.hub_seller.hub_seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.hub_seller.hub_seller.LayoutIds;
import com.quanerex.android.hub_seller.hub_seller.ViewIds;
import com.quanerex.android.hub_seller.hub_seller.stories.screen.components.Progress;

public final class StoriesActivityBinding implements ViewBinding {
    public final ImageView closeButton;
    public final ViewPager2 content;
    public final ConstraintLayout controls;
    public final ConstraintLayout nextStoryButton;
    public final ConstraintLayout previousStoryButton;
    public final Progress progress;
    public final ConstraintLayout progressContainer;
    public final AndesProgressIndicatorIndeterminate spinner;

    /**
     * Checks the children in this order: closeButton, content, controls, nextStoryButton,
     * previousStoryButton, progress, progressContainer, spinner, and each step runs only if the
     * previous one found its view. Because id is reassigned before each lookup, a failure reports
     * the first absent view: with controls missing, closeButton and content are found, and id
     * still holds ViewIds.controls when the throw runs.
     */
    public static StoriesActivityBinding bind(View view) {
        int id = ViewIds.closeButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ViewIds.content;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (viewPager2 != null) {
                id = ViewIds.controls;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = ViewIds.nextStoryButton;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout2 != null) {
                        id = ViewIds.previousStoryButton;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout3 != null) {
                            id = ViewIds.progress;
                            Progress progress = (Progress) ViewBindings.findChildViewById(view, id);
                            if (progress != null) {
                                id = ViewIds.progressContainer;
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintLayout4 != null) {
                                    id = ViewIds.spinner;
                                    AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
                                    if (andesProgressIndicatorIndeterminate != null) {
                                        // Argument order must match the constructor's parameters
                                        // exactly, since several ConstraintLayout parameters share
                                        // a type and a swap would still compile while putting the
                                        // wrong view in a field.
                                        return new StoriesActivityBinding((ConstraintLayout) view, imageView, viewPager2, constraintLayout, constraintLayout2, constraintLayout3, progress, constraintLayout4, andesProgressIndicatorIndeterminate);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; bind signals a layout lacking a required id
        // with this exception and never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static StoriesActivityBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and attachToRoot false leave the root detached, so the caller attaches
        // getRoot() itself.
        return bind(layoutInflater.inflate(LayoutIds.hub_seller_hub_seller_stories_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Declared after the methods but assigned first in the constructor; getRoot returns it.
     */
    public final ConstraintLayout root;

    /**
     * Private, so only bind creates instances; the fourth, fifth, sixth and eighth parameters are
     * the controls, nextStoryButton, previousStoryButton and progressContainer layouts in that
     * order.
     */
    private StoriesActivityBinding(ConstraintLayout constraintLayout, ImageView imageView, ViewPager2 viewPager2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, Progress progress, ConstraintLayout constraintLayout5, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate) {
        this.root = constraintLayout;
        this.closeButton = imageView;
        this.content = viewPager2;
        this.controls = constraintLayout2;
        this.nextStoryButton = constraintLayout3;
        this.previousStoryButton = constraintLayout4;
        this.progress = progress;
        this.progressContainer = constraintLayout5;
        this.spinner = andesProgressIndicatorIndeterminate;
    }
}
