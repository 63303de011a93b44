/*
 * Checks that a top home banner shimmer layout contains five guidelines and a
 * CanvasShimmerFrameLayout, and wraps its root. bind looks the six ids up in order and throws
 * naming the first one absent. The resulting binding exposes only the root View, through rootView
 * and getRoot. Only bind is offered, so the view passed to it must already be inflated.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.everest_canvas.shimmer.CanvasShimmerFrameLayout;

public final class TopHomeBannerShimmerBinding2 implements ViewBinding {
    /**
     * The only field. The root is kept as a plain View, so any root type is accepted without a
     * cast.
     */
    public final View rootView;

    /**
     * Receives the six checked children but stores none of them. This binding guarantees only that
     * they are present under the root.
     */
    private TopHomeBannerShimmerBinding2(View view, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, CanvasShimmerFrameLayout canvasShimmerFrameLayout) {
        this.rootView = view;
    }

    /**
     * Example: if guideline1 through guideline4 exist but guideline5 does not, i is guideline5 at
     * the throw and the message names it. In that case the shimmer layout is never looked up.
     */
    public static TopHomeBannerShimmerBinding2 bind(View view) {
        int i = ResourceIds.guideline1;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = ResourceIds.guideline2;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline2 != null) {
                i = ResourceIds.guideline3;
                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline3 != null) {
                    i = ResourceIds.guideline4;
                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, i);
                    if (guideline4 != null) {
                        i = ResourceIds.guideline5;
                        Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(view, i);
                        if (guideline5 != null) {
                            i = ResourceIds.layout_tophomebanner_shimmer;
                            // Looked up last, and it must be a CanvasShimmerFrameLayout. A view of
                            // another class under this id throws ClassCastException.
                            CanvasShimmerFrameLayout canvasShimmerFrameLayout = (CanvasShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                            if (canvasShimmerFrameLayout != null) {
                                return new TopHomeBannerShimmerBinding2(view, guideline, guideline2, guideline3, guideline4, guideline5, canvasShimmerFrameLayout);
                            }
                        }
                    }
                }
            }
        }
        // The NullPointerException text carries the resource name of the id that could not be
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
