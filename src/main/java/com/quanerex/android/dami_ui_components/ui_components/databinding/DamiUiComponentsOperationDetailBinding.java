/*
 * Holds one inflated operation-detail tree: the root LinearLayout, a CanvasImageView, two
 * TextViews and an AndesTextView. inflate builds the tree from the layout and hands it to bind.
 * bind finds the four ids in order, builds the binding only when all are present, and otherwise
 * throws with the first missing id's name.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.dami_ui_components.ui_components.R;

/**
 * Binding of dami_ui_components_operation_detail, the way view binding generates it, with the views OperationDetail reads.
 */
public final class DamiUiComponentsOperationDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CanvasImageView operationIcon;

    @NonNull
    public final TextView operationNumber;

    @NonNull
    public final TextView operationDate;

    /**
     * Typed as AndesTextView, so the view with this id in the layout must be that class or a
     * subclass; the lookup in bind casts to it.
     */
    @NonNull
    public final AndesTextView operationButtonLabel;

    private DamiUiComponentsOperationDetailBinding(@NonNull LinearLayout rootView, @NonNull CanvasImageView operationIcon, @NonNull TextView operationNumber, @NonNull TextView operationDate, @NonNull AndesTextView operationButtonLabel) {
        this.rootView = rootView;
        this.operationIcon = operationIcon;
        this.operationNumber = operationNumber;
        this.operationDate = operationDate;
        this.operationButtonLabel = operationButtonLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DamiUiComponentsOperationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DamiUiComponentsOperationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params. Attachment is done below, so
        // bind receives the layout's root, not the parent.
        View root = inflater.inflate(R.layout.dami_ui_components_operation_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DamiUiComponentsOperationDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.operation_icon;
        CanvasImageView operationIcon = ViewBindings.findChildViewById(rootView, id);
        if (operationIcon == null) {
            break missingId;
        }

        id = R.id.operation_number;
        TextView operationNumber = ViewBindings.findChildViewById(rootView, id);
        if (operationNumber == null) {
            break missingId;
        }

        id = R.id.operation_date;
        TextView operationDate = ViewBindings.findChildViewById(rootView, id);
        if (operationDate == null) {
            break missingId;
        }

        id = R.id.operation_button_label;
        // The generic lookup casts its result to the declared type. A view with this id but of
        // another class therefore throws ClassCastException here, rather than the missing-view
        // error.
        AndesTextView operationButtonLabel = ViewBindings.findChildViewById(rootView, id);
        if (operationButtonLabel == null) {
            break missingId;
        }

        // Casting the root assumes the layout's top view is a LinearLayout; bind given any other
        // view throws ClassCastException.
        return new DamiUiComponentsOperationDetailBinding((LinearLayout) rootView, operationIcon, operationNumber, operationDate, operationButtonLabel);
        }
        // Example: a layout lacking operation_date leaves id at R.id.operation_date, and the
        // message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
