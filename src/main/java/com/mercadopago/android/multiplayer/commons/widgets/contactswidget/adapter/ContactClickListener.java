/*
 * Click handler bound to one contact row. On any click it ignores the clicked view and calls
 * toggleContact on the given ContactsAdapter, passing the stored ViewHolder and a flag derived
 * from clickType.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.viewholder.ContactRowViewHolder;

public final class ContactClickListener implements View.OnClickListener {

    /**
     * Click type 0 passes true to the adapter, any other value passes false.
     */
    public final int clickType;

    public final ContactsAdapter listener;

    public final ContactRowViewHolder viewHolder;

    public ContactClickListener(@NonNull final ContactsAdapter listener,
                                @NonNull final ContactRowViewHolder viewHolder, final int clickType) {
        this.clickType = clickType;
        this.listener = listener;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(final View ignored) {
        // Example: clickType 1 and clickType -3 both fall to default and pass false, so only
        // exactly 0 yields true.
        switch (this.clickType) {
            case 0:
                this.listener.toggleContact(this.viewHolder, true);
                return;
            default:
                this.listener.toggleContact(this.viewHolder, false);
                return;
        }
    }
}
