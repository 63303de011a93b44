/*
 * Binds the operation detail layout and exposes its button label, date, icon, number and a
 * container view. bind looks up four children by id and takes the container from the root itself,
 * throwing a NullPointerException that names the first id not found. inflate builds the tree from
 * the layout without a parent before calling bind.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class OperationDetailBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesTextView operationButtonLabel;
    public final AndesTextView operationDate;
    /**
     * Not a child view: this field holds the root itself, the same object as rootView, which
     * reaches the constructor as operationLabel.
     */
    public final ConstraintLayout operationContainer;
    public final CanvasImageView operationIcon;
    public final AndesTextView operationNumber;

    private OperationDetailBinding2(ConstraintLayout rootView, AndesTextView operationButtonLabel, AndesTextView operationDate, ConstraintLayout operationLabel, CanvasImageView operationIcon, AndesTextView operationNumber) {
        this.rootView = rootView;
        this.operationButtonLabel = operationButtonLabel;
        this.operationDate = operationDate;
        this.operationContainer = operationLabel;
        this.operationIcon = operationIcon;
        this.operationNumber = operationNumber;
    }

    public static OperationDetailBinding2 bind(View rootView) {
        int id = MoneyInViewIds.operation_button_label;
        AndesTextView operationButtonLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if(operationButtonLabel != null) {
            id = MoneyInViewIds.operation_date;
            AndesTextView operationDate = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if(operationDate != null) {
                // This cast sits in the middle of the chain. A root that is not a ConstraintLayout
                // throws ClassCastException here, after the label and date lookups succeed but
                // before the icon and number are checked.
                ConstraintLayout operationLabel = (ConstraintLayout) rootView;
                id = MoneyInViewIds.operation_icon;
                CanvasImageView operationIcon = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                if(operationIcon != null) {
                    id = MoneyInViewIds.operation_number;
                    AndesTextView operationNumber = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if(operationNumber != null) {
                        // rootView is passed twice, once as the root and once as the container, so
                        // both fields refer to one view.
                        return new OperationDetailBinding2((ConstraintLayout) rootView, operationButtonLabel, operationDate, operationLabel, operationIcon, operationNumber);
                    }
                }
            }
        }
        // id still holds the failed lookup's id; getResourceName expands it into a resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static OperationDetailBinding2 inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds.moneyin_v2_operation_detail, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
