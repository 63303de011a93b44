/*
 * Gives typed access to the views of the onboarding stories progress layout: a thumbnail, an
 * animation canvas, an image and two text views. inflate builds the layout and passes it to bind.
 * bind checks six children, starting with a guideline, and constructs the binding only after all
 * six are found, so a built instance never holds a null view. getRoot hands the outer
 * ConstraintLayout to whatever hosts the layout.
 */
package com.quanerex.android.nfcpayments.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.nfcpayments.flows.LayoutIds;
import com.quanerex.android.nfcpayments.flows.ViewIds;

public final class OnboardingStoriesProgressViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CanvasAnimationView progressCanvas;
    public final AndesTextView progressDescription;
    public final ImageView progressImage;
    public final AndesTextView progressTitle;
    public final AndesThumbnail thumbnail;

    /**
     * Parameter order follows bind's lookup order, so adding a view means changing the lookup
     * chain and this argument list together.
     */
    private OnboardingStoriesProgressViewBinding(ConstraintLayout constraintLayout, Guideline guideline, AndesThumbnail andesThumbnail, CanvasAnimationView canvasAnimationView, AndesTextView andesTextView, ImageView imageView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.thumbnail = andesThumbnail;
        this.progressCanvas = canvasAnimationView;
        this.progressDescription = andesTextView;
        this.progressImage = imageView;
        this.progressTitle = andesTextView2;
    }

    /**
     * Lookups stop at the first null. Because id is reassigned before each one, the message names
     * that view. For example, a missing canvas leaves id at
     * ViewIds.onboardingStoriesProgressCanvas, and the description, image and title are never
     * searched.
     */
    public static OnboardingStoriesProgressViewBinding bind(View view) {
        int id = ViewIds.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
        if (guideline != null) {
            id = ViewIds.onboardingStoriesBadgeIcon;
            // The thumbnail field is filled from the onboardingStoriesBadgeIcon id, so the field
            // and resource names differ.
            AndesThumbnail andesThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, id);
            if (andesThumbnail != null) {
                id = ViewIds.onboardingStoriesProgressCanvas;
                CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, id);
                if (canvasAnimationView != null) {
                    id = ViewIds.onboardingStoriesProgressDescription;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        id = ViewIds.onboardingStoriesProgressImage;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = ViewIds.onboardingStoriesProgressTitle;
                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView2 != null) {
                                // The view passed in must itself be a ConstraintLayout, or this
                                // cast throws after all six children were found.
                                return new OnboardingStoriesProgressViewBinding((ConstraintLayout) view, guideline, andesThumbnail, canvasAnimationView, andesTextView, imageView, andesTextView2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the id of the failed lookup into a readable name; an id with no
        // resource would make that call throw instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static OnboardingStoriesProgressViewBinding inflate(LayoutInflater layoutInflater) {
        // The tree is inflated without a parent and left unattached, so its root layout params are
        // not resolved until a caller adds it to a container.
        return bind(layoutInflater.inflate(LayoutIds.nfcpayments_flows_activity_onboarding_storiesprogress_customview, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
