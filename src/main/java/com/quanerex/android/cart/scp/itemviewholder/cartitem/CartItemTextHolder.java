/*
 * Looks up the title, subtitle, note, expand-action and variations views of a cart item card.
 * Clicks on the title and subtitle go to the note listener through a DispatchingClickListener with
 * code 24. When the variations table and its tree observer exist, a global-layout listener is
 * registered on it, built from this holder, the variations listener and code 1.
 */
package com.quanerex.android.cart.scp.itemviewholder.cartitem;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.quanerex.android.andesui.switchandes.DispatchingClickListener;
import com.quanerex.android.cart.layout.R;
import com.quanerex.android.cart.scp.cartrouter.RouterLayoutListener;

public class CartItemTextHolder {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView noteText;
    public final TextView expandActionText;
    public final TableLayout variationsTable;

    public CartItemTextHolder(View view, final NoteListener noteListener, VariationsListener variationsListener) {
        this.titleText = (TextView) view.findViewById(R.id.cart_item_title);
        this.subtitleText = (TextView) view.findViewById(R.id.cart_item_subtitle);
        this.noteText = (TextView) view.findViewById(R.id.cart_item_note);
        this.expandActionText = (TextView) view.findViewById(R.id.cart_item_expand_action);
        this.variationsTable = (TableLayout) view.findViewById(R.id.cart_item_variations);
        // A single listener instance serves both title and subtitle, so both taps take the same
        // dispatch path.
        DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(noteListener, 24);
        this.titleText.setOnClickListener(dispatchingClickListener);
        this.subtitleText.setOnClickListener(dispatchingClickListener);
        // The layout may lack a variations table, and then no layout listener is added; the title
        // and subtitle views, by contrast, are used unchecked and must exist.
        if (this.variationsTable != null && this.variationsTable.getViewTreeObserver() != null) {
            this.variationsTable.getViewTreeObserver().addOnGlobalLayoutListener(new RouterLayoutListener(this, variationsListener, 1));
        }
    }
}
