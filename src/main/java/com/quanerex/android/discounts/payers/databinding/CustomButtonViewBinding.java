/*
 * Binds the custom button layout, exposing its ConstraintLayout root, a RelativeLayout left area
 * and three TextViews for main, secondary and accessory secondary text. bind checks the four
 * children in a fixed order: accessory secondary text, left view, main text, secondary text. It
 * returns a binding only when each one is present. contentLayout and root end up as the same
 * ConstraintLayout because bind passes the root view twice. inflate creates the layout with no
 * parent and delegates to bind.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.R;

/**
 * Binds Custom Button view.
 */
public final class CustomButtonViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Always the same object as root, since bind passes one view for both constructor arguments;
     * changes made through either field affect the same layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView accessorySecondaryText;

    @NonNull
    public final RelativeLayout leftView;

    @NonNull
    public final TextView mainText;

    @NonNull
    public final TextView secondaryText;

    /**
     * The parameter named root is stored in contentLayout, while rootView becomes the root field.
     */
    private CustomButtonViewBinding(@NonNull final ConstraintLayout rootView,
                                    @NonNull final ConstraintLayout root,
                                    @NonNull final TextView accessorySecondaryText,
                                    @NonNull final RelativeLayout leftView,
                                    @NonNull final TextView mainText,
                                    @NonNull final TextView secondaryText) {
        this.root = rootView;
        this.contentLayout = root;
        this.accessorySecondaryText = accessorySecondaryText;
        this.leftView = leftView;
        this.mainText = mainText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static CustomButtonViewBinding bind(@NonNull final View view) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException first.
        ConstraintLayout root = (ConstraintLayout) view;

        // id is reused for each lookup so the error path can name the child that was not found.
        int id = PayersViewIds.discounts_payers_accessory_secondary_text;
        TextView accessorySecondaryText = (TextView) ViewBindings.findChildViewById(view, id);

        if (accessorySecondaryText != null) {

            id = PayersViewIds.discounts_payers_left_view;
            RelativeLayout leftView = (RelativeLayout) ViewBindings.findChildViewById(view, id);

            if (leftView != null) {

                id = PayersViewIds.discounts_payers_main_text;
                // Main text is only searched for after the accessory text and left view were
                // found.
                TextView mainText = (TextView) ViewBindings.findChildViewById(view, id);

                if (mainText != null) {

                    id = PayersViewIds.discounts_payers_secondary_text;
                    TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, id);

                    if (secondaryText != null) {
                        return new CustomButtonViewBinding(root, root, accessorySecondaryText, leftView, mainText, secondaryText);
                    }
                }
            }
        }

        // Only reached on a null lookup; for example, if main text is missing, id holds the main
        // text id and the secondary text lookup was skipped.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomButtonViewBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflated detached, with no parent, so the caller must attach the returned root.
        View view = inflater.inflate(R.layout.discounts_payers_custom_button_view, null, false);
        return bind(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
