/*
 * Binds a card section whose root view is itself a card, holding a content layout, start and end
 * icons, a subtitles list and a title. bind casts the root first, then finds the five children in
 * a fixed order and builds the binding only when all of them exist. A missing child yields a
 * NullPointerException naming its id. inflate creates the layout detached and passes it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class KeyCardDynamicOutlineSectionBinding implements ViewBinding {
    public final AndesCard root;
    /**
     * Refers to the same view object as root, since bind passes rootView for both.
     */
    public final AndesCard card;
    public final ConstraintLayout cardContent;
    public final ImageView endIcon;
    public final ImageView startIcon;
    public final RecyclerView subtitles;
    public final AndesTextView title;

    private KeyCardDynamicOutlineSectionBinding(@NonNull AndesCard root, @NonNull AndesCard card,
        @NonNull ConstraintLayout cardContent, @NonNull ImageView endIcon,
        @NonNull ImageView startIcon, @NonNull RecyclerView subtitles,
        @NonNull AndesTextView title) {
        this.root = root;
        this.card = card;
        this.cardContent = cardContent;
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.subtitles = subtitles;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public static KeyCardDynamicOutlineSectionBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not an AndesCard throws
        // ClassCastException even when every child is present.
        AndesCard card = (AndesCard) rootView;

        // On a missing child view, id holds the resource that was not found.
        int id;
        missingId:
        {
            // The order is card_content, end_icon, start_icon, subtitles, title; if start_icon and
            // title are both missing, only start_icon is reported.
            id = DaManagementIds.card_content;
            ConstraintLayout cardContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardContent == null) {
                break missingId;
            }

            id = DaManagementIds.end_icon;
            ImageView endIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            id = DaManagementIds.start_icon;
            ImageView startIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }

            id = DaManagementIds.subtitles;
            RecyclerView subtitles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (subtitles == null) {
                break missingId;
            }

            id = DaManagementIds.title;
            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new KeyCardDynamicOutlineSectionBinding((AndesCard) rootView, card, cardContent,
                    endIcon, startIcon, subtitles, title);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KeyCardDynamicOutlineSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // The view comes back with no parent and with its XML root layout attributes unapplied, so
        // the caller must attach getRoot().
        return bind(inflater.inflate(LayoutIds.da_management_key_card_dynamic_outline_section, null ,
                false));
    }
}
