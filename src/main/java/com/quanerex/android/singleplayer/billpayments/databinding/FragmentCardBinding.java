/*
 * Binds the card fragment layout to its divider, header label, title label, and a right-side image
 * and label. bind looks up six ids, starting with the card container and ending with the title
 * label, and returns a binding only when each one is found. inflate creates the layout without a
 * parent and passes it to bind, and getRoot returns the root.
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

public final class FragmentCardBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final AndesTextView headerLabel;
    public final CanvasImageView rightButton;
    public final AndesTextView rightLabel;
    public final AndesTextView titleLabel;

    private FragmentCardBinding(ConstraintLayout rootView,
            ConstraintLayout billpaymentsFragmentCardContainer, View divider,
            AndesTextView headerLabel, CanvasImageView rightButton, AndesTextView rightLabel,
            AndesTextView titleLabel) {
        this.rootLayout = rootView;
        this.divider = divider;
        this.headerLabel = headerLabel;
        this.rightButton = rightButton;
        this.rightLabel = rightLabel;
        this.titleLabel = titleLabel;
    }

    /**
     * The container must be found before anything else is looked up. It is searched among the
     * root's descendants, so it has to be a child of the inflated root, not the root itself.
     */
    public static FragmentCardBinding bind(final View rootView) {
        int id = BillPaymentsViewIds.billpayments_fragment_card_container;
        final ConstraintLayout billpaymentsFragmentCardContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (billpaymentsFragmentCardContainer != null) {
            id = BillPaymentsViewIds.billpayments_fragment_card_divider;
            final View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = BillPaymentsViewIds.billpayments_fragment_card_header_label;
                final AndesTextView headerLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (headerLabel != null) {
                    id = BillPaymentsViewIds.billpayments_fragment_card_right_button;
                    // rightButton is typed as CanvasImageView, so the view under that id must be
                    // that class or the cast throws ClassCastException.
                    final CanvasImageView rightButton = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                    if (rightButton != null) {
                        id = BillPaymentsViewIds.billpayments_fragment_card_right_label;
                        final AndesTextView rightLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (rightLabel != null) {
                            id = BillPaymentsViewIds.billpayments_fragment_card_title_label;
                            final AndesTextView titleLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleLabel != null) {
                                // Reached only after all six lookups succeed; the root itself must
                                // also be a ConstraintLayout for this cast to work.
                                return new FragmentCardBinding((ConstraintLayout) rootView, billpaymentsFragmentCardContainer,
                                    divider, headerLabel, rightButton, rightLabel, titleLabel);
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if the header label and the right label are both absent, id holds the
        // header label id when the chain stops, so only that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentCardBinding inflate(final LayoutInflater layoutInflater) {
        // With no parent and attachToRoot false, the caller decides where the card goes by adding
        // getRoot() to a container.
        return bind(layoutInflater.inflate(LayoutIds.billpayments_fragment_card, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
