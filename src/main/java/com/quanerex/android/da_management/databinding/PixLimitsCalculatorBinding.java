/*
 * Gives typed access to the limits calculator screen: an info disclaimer, a warning disclaimer and
 * the calculator block with an amount field, button, container and title. inflate creates the
 * layout detached and hands it to bind. bind finds the ten children in a fixed order: info views
 * first, then warning views, then calculator views. It throws a NullPointerException naming the
 * first one absent. Only a complete set reaches the private constructor, which copies them into
 * public final fields that getRoot's root contains.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;
import com.mercadopago.android.digital_accounts_components.amount_edit.AmountEditText;

/**
 * The constructor is private, so every instance comes from bind with all ten children present.
 */
public final class PixLimitsCalculatorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Amount input found under pix_limits_calculator_amount; this class reads no value from it and
     * sets none.
     */
    @NonNull
    public final AmountEditText calculatorAmount;

    @NonNull
    public final AndesButton calculatorButton;

    @NonNull
    public final ConstraintLayout calculatorContainer;

    @NonNull
    public final TextView calculatorTitle;

    /**
     * infoContainer, infoText and infoTooltip come from the disclaimer_info ids, and
     * warningContainer, warningIcon and warningText from the disclaimer_warning ids.
     */
    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final ImageView infoTooltip;

    @NonNull
    public final ImageView warningIcon;

    /**
     * A LinearLayout, unlike the ConstraintLayout used for infoContainer; bind casts to each
     * declared type.
     */
    @NonNull
    public final LinearLayout warningContainer;

    @NonNull
    public final AndesTextView warningText;

    /**
     * Parameter order follows bind's lookup order, not the field declaration order, and bind
     * passes arguments by position, so both must change together.
     */
    private PixLimitsCalculatorBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout infoContainer,
            @NonNull TextView infoText, @NonNull ImageView infoTooltip, @NonNull LinearLayout warningContainer,
            @NonNull ImageView warningIcon, @NonNull AndesTextView warningText,
            @NonNull AmountEditText calculatorAmount, @NonNull AndesButton calculatorButton,
            @NonNull ConstraintLayout calculatorContainer, @NonNull TextView calculatorTitle) {
        this.root = root;
        this.infoContainer = infoContainer;
        this.infoText = infoText;
        this.infoTooltip = infoTooltip;
        this.warningContainer = warningContainer;
        this.warningIcon = warningIcon;
        this.warningText = warningText;
        this.calculatorAmount = calculatorAmount;
        this.calculatorButton = calculatorButton;
        this.calculatorContainer = calculatorContainer;
        this.calculatorTitle = calculatorTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * id is overwritten before every lookup, so the throw names the first missing view in lookup
     * order. For example, if all disclaimer views exist but pix_limits_calculator_amount does not,
     * id still holds that id at the throw, and the button, container and title are never looked
     * up.
     */
    @NonNull
    public static PixLimitsCalculatorBinding bind(@NonNull View view) {
        int id = DaManagementIds.disclaimer_info_container;
        ConstraintLayout infoContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (infoContainer != null) {
            id = DaManagementIds.disclaimer_info_text;
            TextView infoText = (TextView) ViewBindings.findChildViewById(view, id);
            if (infoText != null) {
                id = DaManagementIds.disclaimer_info_tooltip;
                ImageView infoTooltip = (ImageView) ViewBindings.findChildViewById(view, id);
                if (infoTooltip != null) {
                    id = DaManagementIds.disclaimer_warning_container;
                    LinearLayout warningContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (warningContainer != null) {
                        id = DaManagementIds.disclaimer_warning_icon;
                        ImageView warningIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (warningIcon != null) {
                            id = DaManagementIds.disclaimer_warning_text;
                            AndesTextView warningText = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (warningText != null) {
                                id = DaManagementIds.pix_limits_calculator_amount;
                                // The cast throws ClassCastException if the layout puts another
                                // widget type under this id, before the null check runs.
                                AmountEditText calculatorAmount = (AmountEditText) ViewBindings.findChildViewById(view, id);
                                if (calculatorAmount != null) {
                                    id = DaManagementIds.pix_limits_calculator_button;
                                    AndesButton calculatorButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                                    if (calculatorButton != null) {
                                        id = DaManagementIds.pix_limits_calculator_container;
                                        ConstraintLayout calculatorContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (calculatorContainer != null) {
                                            id = DaManagementIds.pix_limits_calculator_title;
                                            TextView calculatorTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (calculatorTitle != null) {
                                                // The passed view is cast to ConstraintLayout only
                                                // here, after all ten children are found, so a root
                                                // of another type fails with ClassCastException.
                                                return new PixLimitsCalculatorBinding((ConstraintLayout) view,
                                                        infoContainer, infoText, infoTooltip, warningContainer,
                                                        warningIcon, warningText, calculatorAmount, calculatorButton,
                                                        calculatorContainer, calculatorTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing int id into its full resource name for the message,
        // and throws Resources.NotFoundException if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root comes back detached and gets
     * layout parameters only when a caller adds it to a parent.
     */
    @NonNull
    public static PixLimitsCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.da_management_activity_pix_limits_calculator, null, false));
    }
}
