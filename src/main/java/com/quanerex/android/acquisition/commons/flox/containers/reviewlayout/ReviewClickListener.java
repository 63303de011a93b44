/*
 * Handles a click on an address row by passing a row position to a position dispatcher and, when
 * the row has moved, sending the address's events and validity to an optional selection listener.
 * The two constructors take the same values in a different order and differ only in the variant
 * they set: the first sets 1, the second 0, and onClick switches on it. The stored position is the
 * one captured when the listener was built. Each click compares it with the view holder's live
 * binding position.
 */
package com.quanerex.android.acquisition.commons.flox.containers.reviewlayout;

import android.view.View;

import com.quanerex.android.accountrelationships.commons.components.andes.builder.LambdaDispatcher;
import com.quanerex.android.acquisition.commons.presentation.modal.core.AddressModel;

public final class ReviewClickListener implements View.OnClickListener {

    // 0: always dispatches a position; 1: ignores clicks on an already selected address.
    public final int variant;
    public final int position;
    public final ReviewAddressAdapter.AddressViewHolder viewHolder;
    public final AddressModel address;
    public final LambdaDispatcher positionDispatcher;
    public final CheckSelectedListener selectedListener;

    /**
     * Builds the variant 1 listener, which acts only on moved rows whose address is not yet
     * selected.
     */
    public ReviewClickListener(int i, ReviewAddressAdapter.AddressViewHolder addressViewHolder, AddressModel addressModel,
        LambdaDispatcher lambdaDispatcher, CheckSelectedListener checkSelectedListener) {
        variant = 1;
        position = i;
        viewHolder = addressViewHolder;
        address = addressModel;
        positionDispatcher = lambdaDispatcher;
        selectedListener = checkSelectedListener;
    }

    /**
     * Same fields as the other constructor, with address last, but sets variant 0.
     */
    public ReviewClickListener(int i, ReviewAddressAdapter.AddressViewHolder addressViewHolder, LambdaDispatcher lambdaDispatcher,
        CheckSelectedListener checkSelectedListener, AddressModel addressModel) {
        variant = 0;
        position = i;
        viewHolder = addressViewHolder;
        positionDispatcher = lambdaDispatcher;
        selectedListener = checkSelectedListener;
        address = addressModel;
    }

    @Override
    public final void onClick(final View view) {
        switch (variant) {
        case 0:
            final int j = ReviewAddressAdapter.AddressViewHolder.VIEW_TYPE_ADDRESS;
            // A mismatch means the row moved since it was bound, so the live position is sent and
            // the listener gets the address events and its validity through sendEnableButtonEvent.
            if (!(position == viewHolder.getBindingAdapterPosition())) {
                positionDispatcher.invoke(viewHolder.getBindingAdapterPosition());
                CheckSelectedListener checkSelectedListener = selectedListener;
                // When selectedListener is null, only the position is dispatched.
                if (checkSelectedListener != null) {
                    address.getId();
                    boolean valid = address.isValid();
                    checkSelectedListener.sendEnableButtonEvent(address.getEvents(), valid);
                }
            } else {
                // Here the stored and live positions match, so that same index is sent, with no
                // listener event.
                positionDispatcher.invoke(position);
            }
            break;
        // Any non-zero variant lands here, though the constructors only ever set 0 or 1.
        default:
            final int i = ReviewAddressAdapter.AddressViewHolder.VIEW_TYPE_ADDRESS;
            // Both conditions must hold, so a click on an unmoved row or on an already selected
            // address does nothing at all.
            if (!(position == viewHolder.getBindingAdapterPosition()) && !address.isSelected()) {
                positionDispatcher.invoke(viewHolder.getBindingAdapterPosition());
                CheckSelectedListener checkSelectedListener2 = selectedListener;
                if (checkSelectedListener2 != null) {
                    address.getId();
                    boolean valid = address.isValid();
                    checkSelectedListener2.sendEnableButtonEvent(address.getEvents(), valid);
                }
            }
            break;
        }
    }
}
