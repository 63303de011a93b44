/*
 * Binds one hub bottom-sheet action row: a FrameLayout root holding a description text, an action
 * icon and a ConstraintLayout foreground. inflate builds the row from its layout and calls bind.
 * bind looks up the description, icon and foreground in that order and throws with the resource
 * name of the first one missing. bind can also be called directly on a row inflated elsewhere, as
 * long as its root is a FrameLayout containing those three IDs.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class DebinHubBottomSheetItemBinding implements ViewBinding {
    @NonNull
    public final AndesTextView actionDescription;

    @NonNull
    public final ImageView debinIconAction;

    @NonNull
    public final ConstraintLayout foregroundView;

    @NonNull
    public final FrameLayout rootView;

    /**
     * Private; bind calls it only after all three children have been found.
     */
    private DebinHubBottomSheetItemBinding(@NonNull FrameLayout rootView,
                                           @NonNull AndesTextView actionDescription, @NonNull ImageView debinIconAction,
                                           @NonNull ConstraintLayout foregroundView) {
        this.rootView = rootView;
        this.actionDescription = actionDescription;
        this.debinIconAction = debinIconAction;
        this.foregroundView = foregroundView;
    }

    @NonNull
    public static DebinHubBottomSheetItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated with every lookup, so whichever of the three views is absent is the one
        // named in the exception.
        AndesTextView actionDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.action_description);
        if (actionDescription != null) {
            ImageView debinIconAction = (ImageView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.debin_icon_action);
            if (debinIconAction != null) {
                ConstraintLayout foregroundView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.foreground_view);
                if (foregroundView != null) {
                    // The FrameLayout cast is reached only after all three children are found, so
                    // a wrong root type surfaces as ClassCastException only for otherwise complete
                    // layouts.
                    return new DebinHubBottomSheetItemBinding((FrameLayout) rootView, actionDescription, debinIconAction,
                        foregroundView);
                }
            }
        }
        // Example: if debin_icon_action is missing, action_description was found, id was last set
        // to debin_icon_action, and that resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DebinHubBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the row's root layout_ attributes are not applied.
        View root = inflater.inflate(com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_debin_hub_bottom_sheet_item, null, false);
        return bind(root);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
