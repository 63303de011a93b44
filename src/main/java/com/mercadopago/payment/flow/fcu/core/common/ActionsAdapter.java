/*
 * Binds a list of ActionsBottomDialog.ActionItem2 rows to a RecyclerView, with one inflated text
 * row per item showing that item's text. The list is held as a raw List and cast back on bind, and
 * a null list counts as empty.
 */
package com.mercadopago.payment.flow.fcu.core.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

import java.util.List;

public class ActionsAdapter extends RecyclerView.Adapter {

    public final List actions;

    public ActionsAdapter(final List<ActionsBottomDialog.ActionItem2> actions) {
        this.actions = actions;
    }

    @Override
    public int getItemCount() {
        // A null list, which is what the dialog passes, gives zero rows, so onBindViewHolder is
        // never reached.
        if (actions == null) {
            return 0;
        }

        return actions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both casts assume that onCreateViewHolder is the only source of holders and that the
        // list holds only ActionItem2 values.
        final ActionViewHolder actionViewHolder = (ActionViewHolder) holder;
        final ActionsBottomDialog.ActionItem2 action = (ActionsBottomDialog.ActionItem2) actions.get(position);

        actionViewHolder.textView.setText(action.text);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while passing
        // the parent still applies its layout params.
        final View v = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.core_row_dialog_action_list, parent, false);

        return new ActionViewHolder(v);
    }

    public static class ActionViewHolder extends RecyclerView.ViewHolder {

        public final AndesTextView textView;

        public ActionViewHolder(final View itemView) {
            super(itemView);

            textView = itemView.findViewById(FcuViewIds.row_dialog_action_text);
        }
    }
}
