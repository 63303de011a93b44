/*
 * Binds the empty fallback layout to its image, subtitle and title, which are looked up in that
 * order, each only after the previous one was found. A failed lookup throws with the missing
 * view's resource name. Otherwise the private constructor stores the root and the three views, and
 * getRoot returns that root.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

public final class EmptyFallbackViewBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CanvasImageView fallbackImage;
    public final AndesTextView subTitle;
    public final AndesTextView title;

    private EmptyFallbackViewBinding(ConstraintLayout rootView, CanvasImageView fallbackImage,
            AndesTextView subTitle, AndesTextView title) {
        this.rootLayout = rootView;
        this.fallbackImage = fallbackImage;
        this.subTitle = subTitle;
        this.title = title;
    }

    /**
     * Order matters for the error message: if both subtitle and title are absent, only the
     * subtitle id is reported, because the title is never looked up.
     */
    public static EmptyFallbackViewBinding bind(final View rootView) {
        int id = BillPaymentsViewIds.billpaymentsEmptyFallbackImage;
        final CanvasImageView fallbackImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
        if (fallbackImage != null) {
            id = BillPaymentsViewIds.billpaymentsEmptyFallbackSubTitle;
            final AndesTextView subTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitle != null) {
                id = BillPaymentsViewIds.billpaymentsEmptyFallbackTitle;
                final AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // rootView must be a ConstraintLayout; any other root type makes this cast
                    // throw ClassCastException.
                    return new EmptyFallbackViewBinding((ConstraintLayout) rootView, fallbackImage, subTitle, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static EmptyFallbackViewBinding inflate(final LayoutInflater layoutInflater) {
        // Passing no parent leaves the view unattached, so the caller must place getRoot() in the
        // hierarchy.
        return bind(layoutInflater.inflate(LayoutIds.billpayments_empty_fallback_view, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
