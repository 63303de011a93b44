/*
 * Shows a list of Action items in a RecyclerView, one row per action, all using the same item
 * layout. getItemViewType returns that layout ID, and onCreateViewHolder inflates whatever ID it
 * receives as the view type, so the two must stay in step. Each holder gets the shared listener
 * when it is created. At bind time it gets the action's label, an icon and the action itself.
 */
package com.quanerex.android.remedy.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_vision_face.c5;
import com.quanerex.android.remedy.DrawableRes;
import com.quanerex.android.remedy.LayoutRes;
import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.holders.ActionItemListener;
import com.quanerex.android.remedy.holders.ActionViewHolder;

import java.util.List;

public class ActionsAdapter extends RecyclerView.Adapter {

    /**
     * Stored as passed in, so the adapter reads the caller's list rather than a copy and casts
     * each element to Action when binding.
     */
    public final List actions;

    public final ActionItemListener listener;

    public ActionsAdapter(List<Action> items, ActionItemListener listener) {
        this.actions = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is used directly as a layout resource ID. attachToRoot is false, so the
        // RecyclerView attaches the row itself.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ActionViewHolder(view, this.listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActionViewHolder actionViewHolder = (ActionViewHolder) holder;
        Action actionItem = (Action) this.actions.get(position);
        String label = actionItem.getLabel();
        actionViewHolder.labelView.setText(label);
        String icon = actionItem.getIcon();
        ImageView iconView = actionViewHolder.iconView;
        // With no icon string, a bundled default drawable is shown. Otherwise c5.e is given the
        // view, the context and the icon string.
        if (icon == null) {
            iconView.setImageResource(DrawableRes.remedy_ic_action_sheet_icon);
        } else {
            c5.e(iconView, actionViewHolder.itemView.getContext(), actionItem.getIcon());
        }
        // Assigned on every bind, so a recycled holder has its previous action replaced by the one
        // now shown.
        actionViewHolder.action = actionItem;
    }

    @Override
    public final int getItemCount() {
        return this.actions.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return LayoutRes.remedy_actions_bottom_sheet_item;
    }
}
