/*
 * Wraps a list-item layout whose ConstraintLayout root holds a single RowComponent, giving a
 * holder direct access to that row. bind requires the row under its id and throws a
 * NullPointerException naming it otherwise. inflate builds the layout with no parent and passes it
 * to bind.
 */
package com.quanerex.android.pay_ticket_on.payticket.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.pay_ticket_on.payticket.presentation.component.row.RowComponent;

public final class ViewholderRowBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final RowComponent rcRowComponent;

    private ViewholderRowBinding(ConstraintLayout rootView, RowComponent rcRowComponent) {
        this.rootView = rootView;
        this.rcRowComponent = rcRowComponent;
    }

    public static ViewholderRowBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.rcRowComponent;
            // The cast is to RowComponent; a view of another class under this id raises
            // ClassCastException rather than the missing-view error.
            RowComponent rcRowComponent = (RowComponent) ViewBindings.findChildViewById(rootView, id);
            if (rcRowComponent == null) {
                break missingId;
            }
            return new ViewholderRowBinding((ConstraintLayout) rootView, rcRowComponent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewholderRowBinding inflate(LayoutInflater inflater) {
        // Inflated detached, so the list adapter must attach getRoot() to its parent.
        View root = inflater.inflate(com.quanerex.android.pay_ticket_on.payticket.PayTicketLayoutIds.payticket_viewholder_row, null, false);
        return bind(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
