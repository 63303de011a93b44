/*
 * Holds typed references to the da_management_secure_contacts_list_item_pending row: an initials
 * card with its text, a title and a status title under a ConstraintLayout root. bind resolves four
 * children by ID and throws naming the first one absent; inflate builds the row detached and
 * passes it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class DaManagementSecureContactsListItemPendingBinding implements ViewBinding {
    public final TextView capitalLetters;
    public final CardView capitalLettersContent;
    public final ConstraintLayout rootView;
    public final AndesTextView statusTitle;
    public final TextView title;

    private DaManagementSecureContactsListItemPendingBinding(ConstraintLayout constraintLayout, TextView textView, CardView cardView, AndesTextView andesTextView, TextView textView2) {
        this.rootView = constraintLayout;
        this.capitalLetters = textView;
        this.capitalLettersContent = cardView;
        this.statusTitle = andesTextView;
        this.title = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Order is capital_letters, capital_letters_content, status_title, title; each step sets i
     * before the search, so with status_title absent the message names status_title. A match of
     * the wrong class throws ClassCastException instead.
     */
    public static DaManagementSecureContactsListItemPendingBinding bind(View view) {
        int i = DaManagementIds.capital_letters;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = DaManagementIds.capital_letters_content;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
            if (cardView != null) {
                i = DaManagementIds.status_title;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {
                    // Here title is cast to a plain TextView, while statusTitle is cast to
                    // AndesTextView.
                    i = DaManagementIds.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        return new DaManagementSecureContactsListItemPendingBinding((ConstraintLayout) view, textView, cardView, andesTextView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DaManagementSecureContactsListItemPendingBinding inflate(LayoutInflater layoutInflater) {
        // The caller must attach the detached root.
        return bind(layoutInflater.inflate(LayoutIds.da_management_secure_contacts_list_item_pending, null, false));
    }
}
