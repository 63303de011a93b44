/*
 * Binds the tooltip layout, whose root is an AndesCard holding a body text, an icon, a link text
 * and a title. bind requires all four children and checks them in that order, throwing with the
 * first missing id. inflate creates a detached instance. UnifiedContactListActivityBinding also
 * calls bind on its included tooltip container, so a missing child here makes that parent binding
 * fail too.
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

public final class TooltipLayoutBinding implements ViewBinding {
    public final AndesCard root;
    public final AndesTextView bodyTextView;
    public final ImageView iconImageView;
    public final AndesTextView linkTextView;
    public final AndesTextView titleTextView;

    /**
     * bind passes the root card as both the first and the last argument. Only the first is stored,
     * in root.
     */
    private TooltipLayoutBinding(AndesCard andesCard, AndesTextView andesTextView, ImageView imageView, AndesTextView andesTextView2, AndesTextView andesTextView3, AndesCard andesCard2) {
        this.root = andesCard;
        this.bodyTextView = andesTextView;
        this.iconImageView = imageView;
        this.linkTextView = andesTextView2;
        this.titleTextView = andesTextView3;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static TooltipLayoutBinding bind(View rootView) {
        // The lookup order is body, icon, link and then title. With both body and link missing,
        // for example, the message names body_text_view.
        int id = FundsMovementsIds.body_text_view;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (andesTextView != null) {
            id = FundsMovementsIds.icon_image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = FundsMovementsIds.link_text_view;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (andesTextView2 != null) {
                    id = FundsMovementsIds.title_text_view;
                    AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (andesTextView3 != null) {
                        // rootView must be an AndesCard. The cast runs only after all four
                        // children are found.
                        return new TooltipLayoutBinding((AndesCard) rootView, andesTextView, imageView, andesTextView2, andesTextView3, (AndesCard) rootView);
                    }
                }
            }
        }
        // id still holds the id of the failed lookup, so the exception names that child.
        String impl = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(impl));
    }

    public static TooltipLayoutBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent and is not attached to anything.
        return bind(inflater.inflate(FundsMovementsLayouts.funds_movements_tooltip_layout, null, false));
    }
}
