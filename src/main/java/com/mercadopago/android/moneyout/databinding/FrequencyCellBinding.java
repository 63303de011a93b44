/*
 * Wraps a cell layout rooted at a ConstraintLayout with four text views, an inner LinearLayout, a
 * nested ConstraintLayout and a tooltip image. inflate passes the inflated tree to bind, which
 * looks up seven children by id in a fixed order. bind throws a NullPointerException naming the
 * first absent child. Otherwise the private constructor stores six of them and the root in final
 * fields, and getRoot returns that root.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class FrequencyCellBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final AndesTextView frequency;

    public final AndesTextView frequencyButton;

    public final LinearLayout frequencyCell;

    public final AndesTextView frequencyDescription;

    public final AndesTextView frequencyTitle;

    public final ImageView frequencyTooltip;

    /**
     * frequencyContainer is accepted but not stored, so bind's check on frequency_container is the
     * only place it matters.
     */
    private FrequencyCellBinding(ConstraintLayout root, AndesTextView frequency,
            AndesTextView frequencyButton, LinearLayout frequencyCell,
            ConstraintLayout frequencyContainer, AndesTextView frequencyDescription,
            AndesTextView frequencyTitle, ImageView frequencyTooltip) {
        this.root = root;
        this.frequency = frequency;
        this.frequencyButton = frequencyButton;
        this.frequencyCell = frequencyCell;
        this.frequencyDescription = frequencyDescription;
        this.frequencyTitle = frequencyTitle;
        this.frequencyTooltip = frequencyTooltip;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The root cast happens only in the return statement, so a wrong root type surfaces as
     * ClassCastException only after all seven children were found.
     */
    public static FrequencyCellBinding bind(View rootView) {
        // A missing required view leaves the block with its id for the error below.
        int id;
        missingId: {
            // Lookups run frequency, frequency_button, frequency_cell, frequency_container,
            // frequency_description, frequency_title, frequency_tooltip. If frequency_cell and
            // frequency_tooltip are both missing, the error names frequency_cell.
            id = com.mercadopago.android.moneyout.ViewIds.frequency;
            AndesTextView frequency = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (frequency == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.frequency_button;
            // The view under frequency_button must be an AndesTextView, or this cast throws
            // ClassCastException rather than the missing-view error.
            AndesTextView frequencyButton = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (frequencyButton == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.frequency_cell;
            LinearLayout frequencyCell = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (frequencyCell == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.frequency_container;
            ConstraintLayout frequencyContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (frequencyContainer == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.frequency_description;
            AndesTextView frequencyDescription = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (frequencyDescription == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.frequency_title;
            AndesTextView frequencyTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (frequencyTitle == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.frequency_tooltip;
            ImageView frequencyTooltip = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (frequencyTooltip == null) {
                break missingId;
            }

            return new FrequencyCellBinding((ConstraintLayout) rootView, frequency, frequencyButton,
                    frequencyCell, frequencyContainer, frequencyDescription, frequencyTitle,
                    frequencyTooltip);
        }
        // Builds the message from id, which after a break holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FrequencyCellBinding inflate(LayoutInflater inflater) {
        // A null parent and attachToRoot false leave the root detached for the caller to place.
        View root = inflater.inflate(com.mercadopago.android.moneyout.LayoutResources.moneyout_transfercheckout_frequency_cell, null, false);
        return bind(root);
    }
}
