/*
 * Binds the point_dialog_cash_count_confirm layout to its cancel and confirm buttons, title and
 * subtitle. inflate builds the layout without a parent and passes the root to bind. bind requires
 * all four views in a fixed order and throws a NullPointerException naming the first one missing.
 * getRoot returns the ConstraintLayout root.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.FcuViewIds;

public final class PointDialogCashCountConfirmBinding implements ViewBinding {
    public final AndesButton cancelButton;
    public final AndesButton confirmButton;
    public final AndesTextView subtitle;
    public final AndesTextView title;
    public final ConstraintLayout rootView;

    private PointDialogCashCountConfirmBinding(
            ConstraintLayout constraintLayout, AndesButton cancelButton,
            AndesButton confirmButton, AndesTextView subtitle, AndesTextView title) {
        this.rootView = constraintLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    // Required views are checked in order; the id of the first missing one is reported.
    public static PointDialogCashCountConfirmBinding bind(final View rootView) {
        // Checks run as cancel, confirm, subtitle, then title, and id is set before each lookup so
        // it always names the one being tried.
        int id = FcuViewIds.dialog_cash_count_cancel_button;
        final AndesButton cancelButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            id = FcuViewIds.dialog_cash_count_confirm_button;
            final AndesButton confirmButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton != null) {
                id = FcuViewIds.dialog_cash_count_subtitle;
                final AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = FcuViewIds.dialog_cash_count_title;
                    final AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // A root that is not a ConstraintLayout fails this cast with
                        // ClassCastException.
                        return new PointDialogCashCountConfirmBinding(
                                (ConstraintLayout) rootView,
                                cancelButton,
                                confirmButton,
                                subtitle,
                                title);
                    }
                }
            }
        }
        // Example: if the subtitle is missing, id was set to dialog_cash_count_subtitle before its
        // lookup failed, so the message names that entry and the title is never looked up.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PointDialogCashCountConfirmBinding inflate(LayoutInflater layoutInflater) {
        // The null parent with attachToRoot false leaves the root unattached and skips layout
        // params from its XML element; the caller must attach it.
        final View rootView = layoutInflater.inflate(LayoutRes.point_dialog_cash_count_confirm, null, false);
        return bind(rootView);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
