/*
 * Exposes a calculator screen's views under a ScrollView root: a content layout, back arrow,
 * continue button, description, amount display, info icon, reason text field and title. bind looks
 * up these eight children in a fixed order and builds the binding only when all are present. The
 * first absent one ends in a NullPointerException naming its resource ID. inflate inflates the
 * layout with no parent and hands its root to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.da_management.Ids;
import com.quanerex.android.da_management.Layouts;
import com.mercadopago.android.digital_accounts_components.amount_edit.AmountEditText;

public final class PixCalculatorBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * Bound from Ids.clContent, so the field name and the layout ID differ.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final AndesButton continueButton;

    @NonNull
    public final TextView description;

    /**
     * The cast in bind requires the view at Ids.pix_calculator_display to be an AmountEditText at
     * runtime.
     */
    @NonNull
    public final AmountEditText display;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final AndesTextfield reason;

    @NonNull
    public final TextView title;

    /**
     * Private and called only from bind. The arguments arrive in the same order the views were
     * checked.
     */
    private PixCalculatorBinding(
        @NonNull final ScrollView rootView,
        @NonNull final ConstraintLayout content,
        @NonNull final ImageView backArrow,
        @NonNull final AndesButton continueButton,
        @NonNull final TextView description,
        @NonNull final AmountEditText display,
        @NonNull final ImageView infoIcon,
        @NonNull final AndesTextfield reason,
        @NonNull final TextView title
    ) {
        this.rootView = rootView;
        this.content = content;
        this.backArrow = backArrow;
        this.continueButton = continueButton;
        this.description = description;
        this.display = display;
        this.infoIcon = infoIcon;
        this.reason = reason;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PixCalculatorBinding bind(@NonNull final View rootView) {
        // id follows each lookup. For example, if content, back arrow and continue button exist
        // but the description does not, the exception names Ids.pix_calculator_description.
        int id = Ids.clContent;
        final ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = Ids.pix_calculator_back_arrow;
            final ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backArrow != null) {
                id = Ids.pix_calculator_continue_button;
                final AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                if (continueButton != null) {
                    id = Ids.pix_calculator_description;
                    final TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (description != null) {
                        id = Ids.pix_calculator_display;
                        // A view of another type at this ID throws ClassCastException instead of
                        // reaching the null check.
                        final AmountEditText display = (AmountEditText) ViewBindings.findChildViewById(rootView, id);
                        if (display != null) {
                            id = Ids.pix_calculator_info_icon;
                            final ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (infoIcon != null) {
                                id = Ids.pix_calculator_reason;
                                final AndesTextfield reason = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
                                if (reason != null) {
                                    id = Ids.pix_calculator_title;
                                    final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        // Reached only after all eight lookups succeeded. It
                                        // requires the root to be a ScrollView.
                                        return new PixCalculatorBinding((ScrollView) rootView, content,
                                            backArrow, continueButton, description, display, infoIcon,
                                            reason, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Built from whichever ID was assigned last, which is the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PixCalculatorBinding inflate(@NonNull final LayoutInflater inflater) {
        // The result is detached; the caller must add getRoot() to a hierarchy.
        return bind(inflater.inflate(Layouts.activity_pix_calculator, null, false));
    }
}
