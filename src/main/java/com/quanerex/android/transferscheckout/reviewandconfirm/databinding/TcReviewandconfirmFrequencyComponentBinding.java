/*
 * Holds typed references to the root ConstraintLayout of the frequency layout and eight of its
 * descendants, so callers can fill them and react to them without repeated ID lookups. inflate
 * builds the tree from the layout resource, optionally adds it to a parent, and passes the root to
 * bind. bind looks up each required view in a fixed order and either returns a complete binding or
 * throws naming the first ID it could not find. getRoot returns the root for display.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.LayoutIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ViewIds;

public final class TcReviewandconfirmFrequencyComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Plain View with no narrower type, so bind leaves this lookup uncast and any widget under
     * this ID satisfies it.
     */
    @NonNull
    public final View buttonTapZone;

    @NonNull
    public final AndesTextView frequency;

    @NonNull
    public final AndesTextView frequencyButton;

    @NonNull
    public final LinearLayout frequencyComponent;

    /**
     * A second ConstraintLayout found among the descendants, a different object from rootView,
     * because findChildViewById does not match the root itself.
     */
    @NonNull
    public final ConstraintLayout frequencyContainer;

    @NonNull
    public final AndesTextView frequencyDescription;

    @NonNull
    public final AndesTextView frequencyTitle;

    @NonNull
    public final ImageView frequencyTooltip;

    /**
     * Arguments fill fields by position only. With four text views and two ConstraintLayouts among
     * them, a reordered call compiles and silently swaps views.
     */
    private TcReviewandconfirmFrequencyComponentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull AndesTextView andesTextView, @NonNull AndesTextView andesTextView2, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull AndesTextView andesTextView3, @NonNull AndesTextView andesTextView4, @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.buttonTapZone = view;
        this.frequency = andesTextView;
        this.frequencyButton = andesTextView2;
        this.frequencyComponent = linearLayout;
        this.frequencyContainer = constraintLayout2;
        this.frequencyDescription = andesTextView3;
        this.frequencyTitle = andesTextView4;
        this.frequencyTooltip = imageView;
    }

    @NonNull
    public static TcReviewandconfirmFrequencyComponentBinding bind(@NonNull View view) {
        // id is updated before each lookup so that, when one returns null, the throw below reports
        // that ID. If frequency_description is missing, the five lookups before it succeed and the
        // message names frequency_description.
        int id = ViewIds.button_tap_zone;
        View tapZoneView = ViewBindings.findChildViewById(view, id);
        if (tapZoneView != null) {
            id = ViewIds.frequency;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                id = ViewIds.frequency_button;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView2 != null) {
                    id = ViewIds.frequency_component;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = ViewIds.frequency_container;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = ViewIds.frequency_description;
                            AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView3 != null) {
                                id = ViewIds.frequency_title;
                                AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (andesTextView4 != null) {
                                    id = ViewIds.frequency_tooltip;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView != null) {
                                        // Reached only with all eight views found. The root is
                                        // cast to ConstraintLayout here, so any other root type
                                        // throws ClassCastException after all the lookups have
                                        // run.
                                        return new TcReviewandconfirmFrequencyComponentBinding((ConstraintLayout) view, tapZoneView, andesTextView, andesTextView2, linearLayout, constraintLayout, andesTextView3, andesTextView4, imageView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing required child makes bind fail immediately, instead of leaving a null field
        // to be hit later.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TcReviewandconfirmFrequencyComponentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TcReviewandconfirmFrequencyComponentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's root, not the parent. The parent,
        // when given, only supplies layout parameters.
        View inflate = layoutInflater.inflate(LayoutIds.tc_reviewandconfirm_frequency_component, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
