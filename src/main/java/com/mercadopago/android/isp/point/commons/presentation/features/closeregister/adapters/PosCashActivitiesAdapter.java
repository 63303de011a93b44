/*
 * Displays point-of-sale cash activities in a RecyclerView. Each row is inflated from one layout,
 * and its ViewHolder looks up five child views once. onBindViewHolder fills them from the
 * PosActivity at that position: icon, title, optional operator name, formatted amount and a
 * relative date. The items list is public and mutable, so whoever appends to it must then send the
 * matching adapter notification for the new rows to appear.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.cardslist.list.presentation.listing.view.ClickActionListener;
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers;
import com.mercadopago.android.isp.point.commons.PointViewIdentifiers;
import com.mercadopago.payment.flow.fcu.core.utils.PointDateFormatter;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosActivity;

import java.util.ArrayList;

public class PosCashActivitiesAdapter extends RecyclerView.Adapter<PosCashActivitiesAdapter.ActivityViewHolder> {

    public final PosActivityClickListener listener;
    /**
     * Backing data for getItemCount and binding; rows are read by position, so the list's size and
     * order define what is shown.
     */
    @NonNull
    public ArrayList<PosActivity> items = new ArrayList<>();

    public PosCashActivitiesAdapter(PosActivityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull ActivityViewHolder holder, int position) {
        final PosActivity posActivity = items.get(position);
        // A new click listener is set on every bind, replacing the previous one, so a recycled row
        // is tied to the activity now at its position rather than the one it showed before.
        holder.itemView.setOnClickListener(new ClickActionListener(holder, posActivity, 22));
        holder.icon.setImageResource(posActivity.getActivityIconRes());
        holder.title.setText(posActivity.getActivityTitleRes());
        // getOperatorName must not return null, since isEmpty is called on it directly; an empty
        // name hides the subtitle instead of leaving a blank line.
        if (posActivity.getOperatorName().isEmpty()) {
            holder.subtitle.setVisibility(View.GONE);
        } else {
            holder.subtitle.setText(posActivity.getOperatorName());
        }
        holder.amount.setText(posActivity.getFormattedAmount());
        // The date text comes from PointDateFormatter.formatRelativeDate, given the row's context
        // and the numeric value of the activity's date-time.
        String dateText = PointDateFormatter.formatRelativeDate(holder.itemView.getContext(),
            posActivity.getDateTime().getTime());
        holder.date.setText(dateText);
    }

    @NonNull
    @Override
    public final ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed so the item layout's layout params are resolved against it.
        View view = LayoutInflater.from(parent
            .getContext()).inflate(
            PointLayoutIdentifiers.commons_point_pos_cash_operation_item,
            parent, false);
        return new ActivityViewHolder(view);
    }

    /**
     * The lookups run once per inflated row, so binding reuses the cached views; all five IDs must
     * exist in the item layout, or findViewById returns null for the missing ones.
     */
    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final AndesTextView title;
        public final AndesTextView subtitle;
        public final AndesTextView amount;
        public final AndesTextView date;

        public ActivityViewHolder(@NonNull View view) {
            super(view);
            icon = view.findViewById(PointViewIdentifiers.point_pos_cash_operation_image);
            title = view.findViewById(PointViewIdentifiers.point_pos_cash_operation_title);
            subtitle = view.findViewById(PointViewIdentifiers.point_pos_cash_operation_subtitle);
            amount = view.findViewById(PointViewIdentifiers.point_pos_cash_operation_amount);
            date = view.findViewById(PointViewIdentifiers.point_pos_cash_operation_date);
        }
    }
}
