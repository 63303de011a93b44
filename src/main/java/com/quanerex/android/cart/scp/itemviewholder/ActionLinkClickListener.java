/*
 * Click listener that opens an Action's target as a URI through an ACTION_VIEW intent, started
 * from the holder's item view context.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quanerex.android.cart.manager.model.Action;

public class ActionLinkClickListener implements View.OnClickListener {

    public final DisclaimerViewHolder holder;
    public final Action action;

    public ActionLinkClickListener(DisclaimerViewHolder holder, Action action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The target string goes straight to Uri.parse; if no installed app handles the resulting
        // intent, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action.getTarget()));
        final Context itemViewContext = holder.itemView.getContext();
        itemViewContext.startActivity(intent);
    }
}
