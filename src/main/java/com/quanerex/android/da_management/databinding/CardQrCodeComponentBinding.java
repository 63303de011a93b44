/*
 * Binds the da_management_card_qr_code_component layout, whose root AndesCard holds a RecyclerView
 * and an ImageView. bind casts the root, checks both child ids in order and throws
 * NullPointerException naming the first one missing. inflate inflates the layout without a parent
 * and binds it, and getRoot returns the card.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;

public final class CardQrCodeComponentBinding implements ViewBinding {

    public final AndesCard rootView;

    public final RecyclerView daCardTableRecycler;

    public final ImageView pixQrIconImage;

    /**
     * Stores only rootView and the two child views, so the container is reachable through getRoot.
     */
    private CardQrCodeComponentBinding(final AndesCard rootView, final AndesCard daCardItemContainer,
        final RecyclerView daCardTableRecycler, final ImageView pixQrIconImage) {
        this.rootView = rootView;
        this.daCardTableRecycler = daCardTableRecycler;
        this.pixQrIconImage = pixQrIconImage;
    }

    public static CardQrCodeComponentBinding bind(final View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not an AndesCard throws
            // ClassCastException even when both child ids are present.
            final AndesCard daCardItemContainer = (AndesCard)rootView;
            id = com.quanerex.android.da_management.R.id.da_card_table_recycler;
            RecyclerView daCardTableRecycler = ViewBindings.findChildViewById(rootView, id);
            if (daCardTableRecycler != null) {
                id = com.quanerex.android.da_management.R.id.pix_qr_icon_image;
                ImageView pixQrIconImage = ViewBindings.findChildViewById(rootView, id);
                if (pixQrIconImage != null) {
                    // The same card is passed as both the root and the container argument.
                    return new CardQrCodeComponentBinding(daCardItemContainer, daCardItemContainer,
                        daCardTableRecycler, pixQrIconImage);
                }
            }
        }
        // For example, if only pix_qr_icon_image is missing, the table lookup passes and the
        // message names pix_qr_icon_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CardQrCodeComponentBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.da_management.R.layout.da_management_card_qr_code_component, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
