/*
 * Binds a screen with a title, subtitle, card, list and FAQ text on a ConstraintLayout root,
 * exposing all six views as non-null final fields. bind looks up the five children in a fixed
 * order (card, FAQ, list, subtitle, title) and stops at the first one absent. Only when every
 * lookup succeeds does it cast the root and call the constructor. inflate builds the screen from
 * its layout with no parent and then binds it.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.da_management.DaManagementIds;

public final class PixPcjBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesCard card;

    @NonNull
    public final TextView faq;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private PixPcjBinding(@NonNull ConstraintLayout rootView, @NonNull AndesCard card,
            @NonNull TextView faq, @NonNull RecyclerView recyclerView,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.card = card;
        this.faq = faq;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PixPcjBinding bind(@NonNull View view) {
        // Reassigned before each lookup so that, on failure, it holds the id of the view that was
        // just found missing.
        int id;
        id = DaManagementIds.card;
        AndesCard card = (AndesCard) ViewBindings.findChildViewById(view, id);
        if (card != null) {
            id = DaManagementIds.faq;
            TextView faq = (TextView) ViewBindings.findChildViewById(view, id);
            if (faq != null) {
                id = DaManagementIds.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = DaManagementIds.subtitle;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (subtitle != null) {
                        id = DaManagementIds.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            return new PixPcjBinding((ConstraintLayout) view, card, faq,
                                    recyclerView, subtitle, title);
                        }
                    }
                }
            }
        }

        // Example: with card, FAQ and list present but no subtitle, the nested checks stop at the
        // subtitle. id still equals the subtitle's id, and the message names the subtitle even if
        // the title is also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PixPcjBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.da_management.LayoutIds.da_management_activity_pix_pcj, null, false));
    }
}
