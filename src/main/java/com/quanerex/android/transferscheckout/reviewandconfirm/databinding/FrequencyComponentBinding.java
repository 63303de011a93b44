/*
 * Holds typed references to the views of the frequency section layout, each found by resource ID
 * under one ConstraintLayout root. Callers either call inflate, which builds the layout with no
 * parent and passes it to bind, or call bind on a view they already inflated. bind looks up the
 * eight children in a fixed order and returns a binding only when every one is found. The first
 * missing ID ends the search and is named in a NullPointerException. getRoot hands back the root
 * so the caller can attach it to a screen.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts;

/**
 * Every field is public and final and is set once in the private constructor, so a binding keeps
 * pointing at the same views for as long as it lives.
 */
public final class FrequencyComponentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any view class under button_tap_zone is accepted without a cast.
     */
    @NonNull
    public final View buttonTapZone;

    @NonNull
    public final AndesTextView frequency;

    @NonNull
    public final AndesTextView frequencyButton;

    @NonNull
    public final LinearLayout frequencyComponent;

    @NonNull
    public final ConstraintLayout frequencyContainer;

    @NonNull
    public final AndesTextView frequencyDescription;

    @NonNull
    public final AndesTextView frequencyTitle;

    @NonNull
    public final ImageView frequencyTooltip;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FrequencyComponentBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final View buttonTapZone,
        @NonNull final AndesTextView frequency,
        @NonNull final AndesTextView frequencyButton,
        @NonNull final LinearLayout frequencyComponent,
        @NonNull final ConstraintLayout frequencyContainer,
        @NonNull final AndesTextView frequencyDescription,
        @NonNull final AndesTextView frequencyTitle,
        @NonNull final ImageView frequencyTooltip) {
        this.rootView = rootView;
        this.buttonTapZone = buttonTapZone;
        this.frequency = frequency;
        this.frequencyButton = frequencyButton;
        this.frequencyComponent = frequencyComponent;
        this.frequencyContainer = frequencyContainer;
        this.frequencyDescription = frequencyDescription;
        this.frequencyTitle = frequencyTitle;
        this.frequencyTooltip = frequencyTooltip;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FrequencyComponentBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the detached root, and its layout_
        // attributes get no LayoutParams from a parent, so the caller must add the view to a
        // container itself.
        View view = inflater.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_frequency_component, null, false);
        return bind(view);
    }

    @NonNull
    public static FrequencyComponentBinding bind(@NonNull final View rootView) {
        // id holds the ID of the most recent lookup, so when a lookup returns null the code after
        // the nested checks reports exactly that ID. For example, if button_tap_zone and frequency
        // are found but frequency_button is not, id ends as frequency_button.
        int id = ReviewAndConfirmIds.button_tap_zone;
        View buttonTapZone = ViewBindings.findChildViewById(rootView, id);
        if (buttonTapZone != null) {
            id = ReviewAndConfirmIds.frequency;
            // Each cast assumes the view under that ID has the matching class; a view of another
            // class throws ClassCastException here rather than the missing-view error.
            AndesTextView frequency = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (frequency != null) {
                id = ReviewAndConfirmIds.frequency_button;
                AndesTextView frequencyButton = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (frequencyButton != null) {
                    id = ReviewAndConfirmIds.frequency_component;
                    LinearLayout frequencyComponent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (frequencyComponent != null) {
                        id = ReviewAndConfirmIds.frequency_container;
                        ConstraintLayout frequencyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (frequencyContainer != null) {
                            id = ReviewAndConfirmIds.frequency_description;
                            AndesTextView frequencyDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (frequencyDescription != null) {
                                id = ReviewAndConfirmIds.frequency_title;
                                AndesTextView frequencyTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (frequencyTitle != null) {
                                    id = ReviewAndConfirmIds.frequency_tooltip;
                                    ImageView frequencyTooltip = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (frequencyTooltip != null) {
                                        // The root is cast to ConstraintLayout, so bind accepts
                                        // only a root of that class; the lookups above search the
                                        // root's descendants, not the root itself.
                                        return new FrequencyComponentBinding((ConstraintLayout) rootView, buttonTapZone,
                                            frequency, frequencyButton, frequencyComponent, frequencyContainer,
                                            frequencyDescription, frequencyTitle, frequencyTooltip);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null; getResourceName returns the full name in
        // package:type/entry form, ending in id/frequency_tooltip when that view is the one
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
