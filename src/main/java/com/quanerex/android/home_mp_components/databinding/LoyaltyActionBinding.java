/*
 * Binds the loyalty action row, a RelativeLayout whose root doubles as actionLayout, and requires
 * two children: the action text and a horizontal divider. bind checks the text before the divider
 * and fails with a NullPointerException naming the first missing id.
 */
package com.quanerex.android.home_mp_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.home_mp_components.LayoutIds;
import com.quanerex.android.home_mp_components.ViewIds;

public final class LoyaltyActionBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    /**
     * Same object as root; bind assigns the root view to both fields.
     */
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final AndesTextView actionText;
    @NonNull
    public final View horizontalDivider;

    private LoyaltyActionBinding(@NonNull RelativeLayout root,
                                 @NonNull RelativeLayout actionLayout,
                                 @NonNull AndesTextView actionText,
                                 @NonNull View horizontalDivider) {
        this.root = root;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.horizontalDivider = horizontalDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LoyaltyActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches getRoot wherever it is shown.
        return bind(inflater.inflate(LayoutIds.loyalty_ui_components_home_sections_loyalty_action, null, false));
    }

    @NonNull
    public static LoyaltyActionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a root of another type throws
            // ClassCastException even when both children exist.
            RelativeLayout actionLayout = (RelativeLayout) rootView;

            id = ViewIds.loyalty_ui_components_action_text;
            AndesTextView actionText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText != null) {
                id = ViewIds.loyalty_ui_components_home_action_horizontal_divider;
                View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
                if (horizontalDivider != null) {
                    // Both RelativeLayout arguments are the same root view.
                    return new LoyaltyActionBinding((RelativeLayout) rootView, actionLayout, actionText,
                            horizontalDivider);
                }
            }
            // Runs only when a lookup returned null; id holds the missing one.
            break missingId;
        }
        // Converts the id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
