/*
 * Passes one deeplink action to the host fragment when a view is clicked. It is built with a
 * MessageComponentAdapter, the ItemAction.Deeplink to fire and a click type, all stored in final
 * fields. On a click it fetches the adapter's current item listener and hands it the stored
 * deeplink through handleItemAction.
 */
package com.quanerex.android.da_management.homediagonal.presentation.adapter.component.message;

import android.view.View;

import com.quanerex.android.da_management.homediagonal.commons.adapter.ItemActionListener;
import com.quanerex.android.da_management.homediagonal.commons.model.ItemAction;
import com.quanerex.android.da_management.homediagonal.presentation.bottomsheet.PixHomeTransferFragment;

/**
 * Forwards a deeplink click of the message component to the host fragment.
 */
public final class DeeplinkClickListener implements View.OnClickListener {
    public final MessageComponentAdapter model;
    public final ItemAction.Deeplink deeplink;
    public final int clickType;

    public DeeplinkClickListener(final MessageComponentAdapter model, final ItemAction.Deeplink deeplink, final int clickType) {
        this.clickType = clickType;
        this.model = model;
        this.deeplink = deeplink;
    }

    @Override
    public final void onClick(final View view) {
        // Case 0 and every other clickType run the same steps, so the value does not change what a
        // click does.
        switch (this.clickType) {
            case 0: {
                final int position = MessageComponentAdapter.MessageViewHolder.DEFAULT_VALUE;
                // The listener is read from the adapter at click time, so a listener set or
                // cleared after this object is built still applies.
                final ItemActionListener listener = model.onItemClickListener;
                // With no listener the click does nothing. Otherwise the listener must be a
                // PixHomeTransferFragment, or the cast throws ClassCastException.
                if (listener != null) {
                    ((PixHomeTransferFragment) listener).handleItemAction(deeplink);
                }
                break;
            }
            default: {
                final int position = MessageComponentAdapter.MessageViewHolder.DEFAULT_VALUE;
                final ItemActionListener listener = model.onItemClickListener;
                if (listener != null) {
                    ((PixHomeTransferFragment) listener).handleItemAction(deeplink);
                }
                break;
            }
        }
    }
}
