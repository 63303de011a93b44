/*
 * Holds typed references to an image, two text views and two buttons inside a LinearLayout root.
 * inflate builds the view tree from its layout resource, optionally adds it to a parent, and
 * passes it to bind. bind resolves all five children in a fixed order and returns a binding with
 * every field set, or throws naming the first missing ID. getRoot returns the LinearLayout.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.transferscheckout.reviewandconfirm.LayoutIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ViewIds;

public final class TcReviewandconfirmLastDayRecurrentScheduledBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconContainer;

    @NonNull
    public final TextView lastDayText;

    /**
     * primaryButton and secondaryButton share a type, so only their order in the constructor call
     * tells them apart.
     */
    @NonNull
    public final AndesButton primaryButton;

    @NonNull
    public final AndesButton secondaryButton;

    @NonNull
    public final TextView subtitleText;

    /**
     * Position decides which field each argument fills. Swapping the two buttons or the two text
     * views still compiles but binds the wrong views.
     */
    private TcReviewandconfirmLastDayRecurrentScheduledBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull AndesButton andesButton, @NonNull AndesButton andesButton2, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.iconContainer = imageView;
        this.lastDayText = textView;
        this.primaryButton = andesButton;
        this.secondaryButton = andesButton2;
        this.subtitleText = textView2;
    }

    @NonNull
    public static TcReviewandconfirmLastDayRecurrentScheduledBinding bind(@NonNull View view) {
        // Lookups run icon, last-day text, primary button, secondary button, then subtitle. If
        // secondary_button is missing, id holds that ID when the chain falls through, so the
        // message names it. This holds even if subtitle_text is also missing, since later lookups
        // never run.
        int id = ViewIds.icon_container;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ViewIds.last_day_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = ViewIds.primary_button;
                AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                if (andesButton != null) {
                    id = ViewIds.secondary_button;
                    AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, id);
                    if (andesButton2 != null) {
                        id = ViewIds.subtitle_text;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            // The cast to LinearLayout happens only here, after all five views are
                            // found.
                            return new TcReviewandconfirmLastDayRecurrentScheduledBinding((LinearLayout) view, imageView, textView, andesButton, andesButton2, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TcReviewandconfirmLastDayRecurrentScheduledBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TcReviewandconfirmLastDayRecurrentScheduledBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects.
        // viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(LayoutIds.tc_reviewandconfirm_last_day_recurrent_scheduled, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
