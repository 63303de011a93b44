/*
 * Wraps a layout whose LinearLayout root holds a single AndesTextView title, giving callers a
 * typed handle to it; inflate builds the layout unattached and bind checks that the title child
 * exists.
 */
package com.quanerex.android.credit_card.statements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credit_card.statements.StatementsIds;
import com.quanerex.android.credit_card.statements.StatementsLayouts;

public final class HeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final AndesTextView title;

    private HeaderBinding(LinearLayout root, AndesTextView title) {
        this.root = root;
        this.title = title;
    }

    /**
     * If no descendant has the title id, this throws NullPointerException naming that id; a root
     * that is not a LinearLayout fails the cast with ClassCastException instead.
     */
    public static HeaderBinding bind(View view) {
        int id = StatementsIds.title;
        AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (title != null) {
            return new HeaderBinding((LinearLayout) view, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static HeaderBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(StatementsLayouts.credit_card_statements_header, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
