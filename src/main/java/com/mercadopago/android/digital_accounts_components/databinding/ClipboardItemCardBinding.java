/*
 * Binds the card item layout: a ConstraintLayout root holding an avatar thumbnail and a
 * LinearLayout for the card's text. bind looks up card_avatar, then card_text_list, and builds the
 * binding only when both exist. inflate supplies an unattached root.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class ClipboardItemCardBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AndesThumbnail cardAvatar;

    public final LinearLayout cardTextList;

    private ClipboardItemCardBinding(ConstraintLayout constraintLayout, AndesThumbnail andesThumbnail, LinearLayout linearLayout) {
        this.root = constraintLayout;
        this.cardAvatar = andesThumbnail;
        this.cardTextList = linearLayout;
    }

    /**
     * The root cast comes last, so a missing child is reported before a wrong root type would be.
     */
    public static ClipboardItemCardBinding bind(View view) {
        int i = IdResources.card_avatar;
        AndesThumbnail andesThumbnail2 = (AndesThumbnail) ViewBindings.findChildViewById(view, i);
        if (andesThumbnail2 != null) {
            AndesThumbnail andesThumbnail = andesThumbnail2;
            i = IdResources.card_text_list;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout2 != null) {
                LinearLayout linearLayout = linearLayout2;
                return new ClipboardItemCardBinding((ConstraintLayout) view, andesThumbnail, linearLayout);
            }
        }
        // i is card_text_list if the avatar was found, otherwise card_avatar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ClipboardItemCardBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutResources.da_components_clipboard_item_card, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
