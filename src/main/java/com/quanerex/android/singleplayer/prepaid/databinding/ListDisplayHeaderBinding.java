/*
 * Binds a header layout rooted in a NestedScrollView that holds a button, a recycler view and two
 * plain TextViews. bind searches the four ids in the order button, recycler, sub text, text, and
 * constructs the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first missing id. inflate builds the layout without a parent and delegates to bind.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class ListDisplayHeaderBinding implements ViewBinding {

    public final AndesButton buttonListDisplayHeader;

    public final RecyclerView recyclerListDisplayHeader;

    /**
     * Typed as the platform TextView, so any TextView subclass under this id satisfies the cast.
     */
    public final TextView subTextListDisplayHeader;

    public final TextView textListDisplayHeader;

    public final NestedScrollView rootView;

    private ListDisplayHeaderBinding(final NestedScrollView nestedScrollView, final AndesButton buttonListDisplayHeader, final RecyclerView recyclerListDisplayHeader,
        final TextView subTextListDisplayHeader,
        final TextView textListDisplayHeader) {
        this.rootView = nestedScrollView;
        this.buttonListDisplayHeader = buttonListDisplayHeader;
        this.recyclerListDisplayHeader = recyclerListDisplayHeader;
        this.subTextListDisplayHeader = subTextListDisplayHeader;
        this.textListDisplayHeader = textListDisplayHeader;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * id tracks the most recent lookup. For example, a missing sub_text_list_display_header throws
     * after the button and recycler are found, and text_list_display_header is never searched.
     */
    public static ListDisplayHeaderBinding bind(View view) {
        int id = PrepaidIds.button_list_display_header;
        AndesButton andesButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = PrepaidIds.recycler_list_display_header;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = PrepaidIds.sub_text_list_display_header;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = PrepaidIds.text_list_display_header;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        // The first TextView found is the sub text and the second the main text;
                        // the two arguments share a type, so swapping them would still compile but
                        // would bind each field to the other view.
                        return new ListDisplayHeaderBinding((NestedScrollView) view, andesButton, recyclerView, textView, textView2);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ListDisplayHeaderBinding inflate(LayoutInflater layoutInflater) {
        // Detached inflation; the caller must attach getRoot().
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_activity_list_display_header, null, false));
    }
}
