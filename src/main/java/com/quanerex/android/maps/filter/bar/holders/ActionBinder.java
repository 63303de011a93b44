/*
 * Binds a fixed label to an ActionHolder. It writes the text into the action name view, enables
 * that view and stores itself as the item view's tag, which ItemClickListener reads on click.
 */
package com.quanerex.android.maps.filter.bar.holders;

import android.widget.TextView;

import com.quanerex.android.maps.IdRes;

public final class ActionBinder implements HolderBinder {

    public final String text;

    public ActionBinder(final String text) {
        this.text = text;
    }

    @Override
    public final void bind(final BaseHolder holder) {
        // Throws ClassCastException if handed any holder other than an ActionHolder.
        final ActionHolder actionHolder = (ActionHolder) holder;
        ((TextView) actionHolder.itemView.findViewById(IdRes.maps_item_action_name_view)).setText(text);
        actionHolder.itemView.setTag(this);
        ((TextView) actionHolder.itemView.findViewById(IdRes.maps_item_action_name_view)).setEnabled(true);
    }
}
