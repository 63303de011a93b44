/*
 * Shows a list of instruction rows, each an icon and a title, built from the Instructions list
 * passed to setIntructionsTypes. getItemCount reports zero until that list is set, so the adapter
 * can be attached to a RecyclerView before any data exists. Once the list arrives,
 * notifyDataSetChanged makes the view ask for rows again, and onBindViewHolder fills each row from
 * the list entry at the same position.
 */
package com.mercadopago.android.moneyin.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mercadopago.android.moneyin.MoneyInResources;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.uniquecode.Instructions;
import com.mercadopago.android.moneyin.utils.MoneyInIconUtils;

import java.util.List;

public class AgencyIntructionsAdapter extends RecyclerView.Adapter<AgencyIntructionsAdapter.AgencyIntructionsViewHolder> {

    private List<Instructions> instructions;
    private final Context context;

    public AgencyIntructionsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public AgencyIntructionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(MoneyInResources.layout.moneyin_row_agency_instruction, parent, false);
        return new AgencyIntructionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AgencyIntructionsViewHolder holder, int position) {
        Instructions instruction = instructions.get(position);
        // The icon value is a name that MoneyInIconUtils turns into a drawable resource id through
        // the context, so the image shown depends on that lookup.
        holder.icon.setImageResource(MoneyInIconUtils.getDrawableId(instruction.getIcon(), context));
        holder.title.setText(instruction.getTitle());
    }

    @Override
    public int getItemCount() {
        if (instructions == null || instructions.isEmpty()) return 0;
        return instructions.size();
    }

    public void setIntructionsTypes(final List<Instructions> instructionsTypes) {
        this.instructions = instructionsTypes;
        // Every row is rebound because any part of the list may have changed.
        notifyDataSetChanged();
    }

    public static class AgencyIntructionsViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView icon;

        /**
         * The child views are found once per holder, so each later bind only sets values on them.
         */
        public AgencyIntructionsViewHolder(final View itemView) {
            super(itemView);
            title = itemView.findViewById(MoneyInResources.id.moneyin_dialog_unique_code_title_text);
            icon = itemView.findViewById(MoneyInResources.id.moneyin_dialog_unique_code_image);
        }
    }
}
