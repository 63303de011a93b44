/*
 * Wraps a frequency row with a title and a continue image under a ConstraintLayout root, exposing
 * them as typed fields. bind finds the two children by ID, then uses the root view itself as
 * frequencyViewHolder, so that field and getRoot return one object. The inflate methods build the
 * row from its layout resource and pass it to bind.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.transferscheckout.reviewandconfirm.LayoutIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ViewIds;

public final class TcReviewandconfirmFrequencyViewHolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView frequencyContinue;

    /**
     * Typed as plain TextView, so any TextView subclass under this ID passes the cast in bind.
     */
    @NonNull
    public final TextView frequencyTitle;

    @NonNull
    public final ConstraintLayout frequencyViewHolder;

    private TcReviewandconfirmFrequencyViewHolderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.frequencyContinue = imageView;
        this.frequencyTitle = textView;
        this.frequencyViewHolder = constraintLayout2;
    }

    @NonNull
    public static TcReviewandconfirmFrequencyViewHolderBinding bind(@NonNull View view) {
        // Lookups run image first, then title. id follows each one so the thrown message names the
        // first lookup that came back null.
        int id = ViewIds.frequency_continue;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ViewIds.frequency_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // Cast only after both lookups succeed, so a wrong root type shows up as
                // ClassCastException, never as the missing-view exception.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                return new TcReviewandconfirmFrequencyViewHolderBinding(constraintLayout, imageView, textView, constraintLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TcReviewandconfirmFrequencyViewHolderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TcReviewandconfirmFrequencyViewHolderBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes false for attachToRoot so the result is the row's own root. Adding it to
        // viewGroup is done by hand, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(LayoutIds.tc_reviewandconfirm_frequency_view_holder, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
