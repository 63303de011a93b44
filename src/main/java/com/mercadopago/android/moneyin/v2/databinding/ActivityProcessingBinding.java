/*
 * Wraps the processing screen layout so callers get typed references to its animation, title,
 * description, scroll view and error container instead of repeated lookups. An instance comes from
 * inflate, which inflates the layout and hands its root to bind, or from bind on a view the caller
 * already has. bind looks up each required child and either builds the holder or throws. Every
 * field is final, so the binding keeps the views found at bind time.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

/**
 * The constructor is private, so the only way to get an instance is through bind, which builds one
 * only after every child lookup has returned a view.
 */
public final class ActivityProcessingBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Like the other child fields, this is non-null on any built instance, because bind refuses to
     * construct one when its lookup fails.
     */
    public final CanvasAnimationView animation;

    public final ConstraintLayout debinProcessingContainer;

    public final AndesTextView processingDescription;

    public final FrameLayout processingErrorScreenContainer;

    public final AndesTextView processingTitle;

    public final ScrollView scrollView;

    private ActivityProcessingBinding(
            ConstraintLayout rootView,
            CanvasAnimationView animation,
            ConstraintLayout debinProcessingContainer,
            AndesTextView processingDescription,
            FrameLayout processingErrorScreenContainer,
            AndesTextView processingTitle,
            ScrollView scrollView) {
        this.rootView = rootView;
        this.animation = animation;
        this.debinProcessingContainer = debinProcessingContainer;
        this.processingDescription = processingDescription;
        this.processingErrorScreenContainer = processingErrorScreenContainer;
        this.processingTitle = processingTitle;
        this.scrollView = scrollView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Checks the six required children in a fixed order and stops at the first one missing. Each
     * cast assumes the layout declares that id with this exact widget type; any other type throws
     * ClassCastException instead of the missing-view error.
     */
    public static ActivityProcessingBinding bind(View rootView) {
        // id is overwritten just before each lookup, so when the nesting falls through it still
        // holds the id that was not found. If animation and debin_processing_container are present
        // but processing_description is absent, the message names processing_description.
        int id = MoneyInViewIds.animation;
        CanvasAnimationView animation = (CanvasAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (animation != null) {
            id = MoneyInViewIds.debin_processing_container;
            ConstraintLayout debinProcessingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (debinProcessingContainer != null) {
                id = MoneyInViewIds.processing_description;
                AndesTextView processingDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (processingDescription != null) {
                    id = MoneyInViewIds.processing_error_screen_container;
                    FrameLayout processingErrorScreenContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (processingErrorScreenContainer != null) {
                        id = MoneyInViewIds.processing_title;
                        AndesTextView processingTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (processingTitle != null) {
                            id = MoneyInViewIds.sv_processing_container;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                            if (scrollView != null) {
                                // Reached only when all six lookups succeeded; the root itself is
                                // cast to ConstraintLayout, so a view with any other root type
                                // fails here.
                                return new ActivityProcessingBinding(
                                        (ConstraintLayout) rootView,
                                        animation,
                                        debinProcessingContainer,
                                        processingDescription,
                                        processingErrorScreenContainer,
                                        processingTitle,
                                        scrollView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name of the failing id in package:type/entry form, so the
        // exception identifies the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root is not added anywhere and its
     * layout_ attributes are not resolved against a parent; the caller must attach getRoot()
     * itself.
     */
    public static ActivityProcessingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.activity_processing, null, false));
    }
}
