/*
 * Binds a section layout whose LinearLayout root holds a message, a card, a RecyclerView and a
 * title. bind looks up each child in that order and throws on the first one absent. The card must
 * exist for binding to succeed, yet no field exposes it.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.credits.ui_components.components.views.TextView;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.LayoutIds;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.ViewIds;

public final class InstallmentSelectionSectionBinding implements ViewBinding {
    /**
     * checkboxList is the child with id checkboxListView, and title the one with id textViewTitle;
     * the names differ, so search by id when editing the layout.
     */
    public final RecyclerView checkboxList;
    public final AndesMessage message;
    public final LinearLayout root;
    public final TextView title;

    private InstallmentSelectionSectionBinding(LinearLayout root, AndesMessage message, AndesCard card, RecyclerView checkboxList, TextView title) {
        this.root = root;
        this.message = message;
        this.checkboxList = checkboxList;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Returns a root with no parent; the caller must attach getRoot() before it is shown.
     */
    public static InstallmentSelectionSectionBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.credits_fe_consumer_admin_and_admin_installment_selection_section, (ViewGroup) null, false));
    }

    /**
     * Each step sets id before searching, so a null result reports that child. With cardView
     * absent, the exception names cardView even though andesMessage was found.
     */
    public static InstallmentSelectionSectionBinding bind(View view) {
        int id = ViewIds.andesMessage;
        AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(view, id);
        if (andesMessage != null) {
            id = ViewIds.cardView;
            AndesCard andesCard = (AndesCard) ViewBindings.findChildViewById(view, id);
            if (andesCard != null) {
                id = ViewIds.checkboxListView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = ViewIds.textViewTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        // The root must be a LinearLayout here, otherwise the cast throws
                        // ClassCastException.
                        return new InstallmentSelectionSectionBinding((LinearLayout) view, andesMessage, andesCard, recyclerView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
