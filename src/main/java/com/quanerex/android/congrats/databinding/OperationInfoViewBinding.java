/*
 * Binds the operation-info view: an icon area plus a title and subtitle under a ConstraintLayout.
 * The root is cast before any lookup, so a wrong root type fails with ClassCastException even when
 * the children are present. The icon view is wrapped in a nested ThumbnailBinding, while the two
 * texts are kept as AndesTextView. The lookups run icon, subtitle, title and stop at the first
 * missing id, which the thrown exception names.
 */
package com.quanerex.android.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.congrats.CongratsIds;
import com.quanerex.android.congrats.CongratsLayouts;

public final class OperationInfoViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nested holder wrapping the view found under paymentInfoImage.
     */
    @NonNull
    public final ThumbnailBinding paymentInfoIcon;

    @NonNull
    public final AndesTextView paymentInfoSubTitle;

    @NonNull
    public final AndesTextView paymentInfoTitle;

    private OperationInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout linearContainer, @NonNull ThumbnailBinding paymentInfoIcon, @NonNull AndesTextView paymentInfoSubTitle, @NonNull AndesTextView paymentInfoTitle) {
        this.rootView = rootView;
        this.paymentInfoIcon = paymentInfoIcon;
        this.paymentInfoSubTitle = paymentInfoSubTitle;
        this.paymentInfoTitle = paymentInfoTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(CongratsLayouts.congrats_sdk_operation_info_view, null, false);
        return bind(root);
    }

    @NonNull
    public static OperationInfoViewBinding bind(@NonNull View rootView) {

        // This cast comes before the labeled block, so its failure is never turned into the
        // missing-view exception.
        ConstraintLayout linearContainer = (ConstraintLayout) rootView;

        int id = CongratsIds.paymentInfoImage;
        // Any failed lookup leaves this block and reports the missing id.
        missingId: {
            View paymentInfoImageView = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfoImageView == null) {
                break missingId;
            }

            ThumbnailBinding paymentInfoIcon = ThumbnailBinding.bind(paymentInfoImageView);

            id = CongratsIds.paymentInfoSubTitle;
            AndesTextView paymentInfoSubTitleView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (paymentInfoSubTitleView == null) {
                break missingId;
            }

            // The title is found under CongratsIds.paymentInfoTittle and stored in
            // paymentInfoTitle.
            id = CongratsIds.paymentInfoTittle;
            AndesTextView paymentInfoTitleView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (paymentInfoTitleView == null) {
                break missingId;
            }

            return new OperationInfoViewBinding((ConstraintLayout) rootView, linearContainer, paymentInfoIcon, paymentInfoSubTitleView, paymentInfoTitleView);
        }
        // Example: if the icon is found but the subtitle is missing, id is paymentInfoSubTitle and
        // the title lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
