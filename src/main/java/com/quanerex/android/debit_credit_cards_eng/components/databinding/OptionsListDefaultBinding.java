/*
 * Binds the default options-list row layout: a FrameLayout root with images, labels, a row
 * container and a shimmer. bind searches nine ids in a fixed order, stops at the first null and
 * throws with that id's resource name, and otherwise builds the binding. inflate creates the
 * layout without a parent before calling bind, and getRoot returns the root frame. The root is
 * cast between lookups, so a wrong root type fails with ClassCastException rather than the
 * missing-view exception.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class OptionsListDefaultBinding implements ViewBinding {
    public final ImageView chevronIcon;
    public final ImageView colorFilterIcon;
    public final TextView labelText;
    public final ConstraintLayout rowContainer;
    public final ImageView rowIcon;
    public final FrameLayout rootFrame;
    public final ImageView semaphoreStatus;
    public final ShimmerFrameLayout shimmerDefaultRow;
    public final ImageView skeletonIcon;
    public final TextView subLabelText;

    /**
     * Takes eleven views but keeps ten. The fifth argument, which bind fills with the root again,
     * is not stored, so rootFrame is the only field holding the root.
     */
    private OptionsListDefaultBinding(FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, FrameLayout frameLayout2, ConstraintLayout constraintLayout, ImageView imageView4, ShimmerFrameLayout shimmerFrameLayout, ImageView imageView5, TextView textView, TextView textView2) {
        this.rootFrame = frameLayout;
        // The fields follow bind's lookup order: colorFilter fills colorFilterIcon,
        // ivDefaultRowChevron fills chevronIcon, and ivDefaultRowIcon fills rowIcon.
        this.colorFilterIcon = imageView;
        this.chevronIcon = imageView2;
        this.rowIcon = imageView3;
        // Unlike the root, this is the layoutDefaultRowContainer child found in bind.
        this.rowContainer = constraintLayout;
        this.semaphoreStatus = imageView4;
        this.shimmerDefaultRow = shimmerFrameLayout;
        this.skeletonIcon = imageView5;
        this.labelText = textView;
        this.subLabelText = textView2;
    }

    public static OptionsListDefaultBinding bind(View rootView) {
        // i is updated before each lookup, so the message names the first missing id. For example,
        // if ivDefaultRowChevron is absent, i equals that id when its null check fails.
        int i = ViewIds.colorFilter;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = ViewIds.ivDefaultRowChevron;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView2 != null) {
                i = ViewIds.ivDefaultRowIcon;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imageView3 != null) {
                    // The cast sits between lookups, so a root that is not a FrameLayout throws
                    // ClassCastException before the row container is searched.
                    FrameLayout frameLayout = (FrameLayout) rootView;
                    i = ViewIds.layoutDefaultRowContainer;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                    if (constraintLayout != null) {
                        // The id is spelled semaphore_status and fills the semaphoreStatus field.
                        i = ViewIds.semaphore_status;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (imageView4 != null) {
                            i = ViewIds.shimmerDefaultRow;
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, i);
                            if (shimmerFrameLayout != null) {
                                // The skeletonDefaultRow id is read as an ImageView and stored in
                                // skeletonIcon.
                                i = ViewIds.skeletonDefaultRow;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                if (imageView5 != null) {
                                    i = ViewIds.tvDefaultRowLabel;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (textView != null) {
                                        i = ViewIds.tvDefaultSubRowLabel;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (textView2 != null) {
                                            // The argument order must match the constructor. The
                                            // root comes first and fifth, then the three images,
                                            // the row container, the status image, the shimmer,
                                            // the skeleton image and both labels.
                                            return new OptionsListDefaultBinding(frameLayout, imageView, imageView2, imageView3, frameLayout, constraintLayout, imageView4, shimmerFrameLayout, imageView5, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check, and getResourceName converts i into a readable resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static OptionsListDefaultBinding inflate(LayoutInflater layoutInflater) {
        // Inflated detached, with a null parent and attachToRoot false, so the caller must add the
        // root to a hierarchy.
        View inflate = layoutInflater.inflate(LayoutIds.debit_credit_cards_eng_components_options_list_default, (ViewGroup) null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        // Returns the FrameLayout that bind cast from its argument.
        return this.rootFrame;
    }
}
