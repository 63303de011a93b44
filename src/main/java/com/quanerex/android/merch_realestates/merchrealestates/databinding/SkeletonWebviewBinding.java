/*
 * Checks that a card layout contains a shimmer divider, a header LinearLayout and seven shimmer
 * line views, then exposes only the root card. bind looks the children up in a fixed order and
 * stops at the first one missing. The shared variable i always holds the ID of the lookup in
 * progress, so the thrown NullPointerException names exactly the child that was not found.
 * WebviewContainerBinding calls bind on its included skeleton view, so a failure here also stops
 * that binding.
 */
package com.quanerex.android.merch_realestates.merchrealestates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesLayoutIds;
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesViewIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class SkeletonWebviewBinding implements ViewBinding {
    /**
     * Refers to the same CardView as rootView, because bind passes the root view for both.
     */
    public final CardView cardView;
    public final CardView rootView;

    /**
     * Every located child is passed in, but only the root card is stored, twice. Callers can reach
     * the shimmer and header views only through the root view.
     */
    private SkeletonWebviewBinding(CardView cardView, ShimmerFrameLayout shimmerFrameLayout, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout2, ShimmerFrameLayout shimmerFrameLayout3, ShimmerFrameLayout shimmerFrameLayout4, ShimmerFrameLayout shimmerFrameLayout5, ShimmerFrameLayout shimmerFrameLayout6, ShimmerFrameLayout shimmerFrameLayout7, ShimmerFrameLayout shimmerFrameLayout8, CardView cardView2) {
        this.rootView = cardView;
        this.cardView = cardView2;
    }

    public static SkeletonWebviewBinding bind(View view) {
        // i is reassigned before each lookup so the failure message names the current ID. For
        // example, if divider, header and line_1 through line_4 exist but line_5 is missing, i
        // equals line_5 when control falls through to the throw.
        int i = MerchRealestatesViewIds.divider;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
        if (shimmerFrameLayout != null) {
            i = MerchRealestatesViewIds.header;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = MerchRealestatesViewIds.line_1;
                ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                if (shimmerFrameLayout2 != null) {
                    i = MerchRealestatesViewIds.line_2;
                    ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                    if (shimmerFrameLayout3 != null) {
                        i = MerchRealestatesViewIds.line_3;
                        ShimmerFrameLayout shimmerFrameLayout4 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                        if (shimmerFrameLayout4 != null) {
                            i = MerchRealestatesViewIds.line_4;
                            ShimmerFrameLayout shimmerFrameLayout5 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                            if (shimmerFrameLayout5 != null) {
                                i = MerchRealestatesViewIds.line_5;
                                ShimmerFrameLayout shimmerFrameLayout6 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                                if (shimmerFrameLayout6 != null) {
                                    i = MerchRealestatesViewIds.line_6;
                                    ShimmerFrameLayout shimmerFrameLayout7 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                                    if (shimmerFrameLayout7 != null) {
                                        i = MerchRealestatesViewIds.line_7;
                                        ShimmerFrameLayout shimmerFrameLayout8 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                                        if (shimmerFrameLayout8 != null) {
                                            // Reaching this point means all nine children were
                                            // found. The root itself must be a CardView, or the
                                            // cast throws ClassCastException.
                                            CardView cardView = (CardView) view;
                                            return new SkeletonWebviewBinding(cardView, shimmerFrameLayout, linearLayout, shimmerFrameLayout2, shimmerFrameLayout3, shimmerFrameLayout4, shimmerFrameLayout5, shimmerFrameLayout6, shimmerFrameLayout7, shimmerFrameLayout8, cardView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check above falls through to this single throw, with i set by the last
        // assignment before the failing lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SkeletonWebviewBinding inflate(LayoutInflater layoutInflater) {
        // As with the other bindings, the view is inflated detached, so it has no container layout
        // params until the caller adds it to a parent.
        return bind(layoutInflater.inflate(MerchRealestatesLayoutIds.skeleton_webview, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
