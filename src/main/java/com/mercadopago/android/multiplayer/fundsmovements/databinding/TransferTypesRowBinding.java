/*
 * Binds one row of the transfer types list. The row's root is an AndesCard holding a left and a
 * right image, a subtitle and a title. bind casts the root first, then requires the four children
 * in order, and throws with the first missing id. inflate creates a detached row, and the caller
 * attaches it itself.
 */
package com.mercadopago.android.multiplayer.fundsmovements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsIds;
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsLayouts;

public final class TransferTypesRowBinding implements ViewBinding {
    public final AndesCard root;
    /**
     * This is the same object as root, because bind passes the root card for both arguments.
     */
    public final AndesCard card;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    private TransferTypesRowBinding(AndesCard root, AndesCard card, ImageView imageLeft, ImageView imageRight, AndesTextView subtitle, AndesTextView title) {
        this.root = root;
        this.card = card;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static TransferTypesRowBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not an AndesCard fails with
        // ClassCastException even when every child exists.
        AndesCard rootCard = (AndesCard) rootView;
        // The lookup order is img_left, img_right, txt_subtitle and then txt_title, which fill
        // imageLeft, imageRight, subtitle and title.
        int id = FundsMovementsIds.img_left;
        ImageView imageLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageLeft != null) {
            id = FundsMovementsIds.img_right;
            ImageView imageRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageRight != null) {
                id = FundsMovementsIds.txt_subtitle;
                AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = FundsMovementsIds.txt_title;
                    AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new TransferTypesRowBinding(rootCard, rootCard, imageLeft, imageRight, subtitle, title);
                    }
                }
            }
        }
        // The message names the first of the four ids whose lookup returned null.
        String impl = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(impl));
    }

    public static TransferTypesRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(FundsMovementsLayouts.funds_movements_transfer_types_row, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
