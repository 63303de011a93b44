/*
 * Binds a growing list of PosActivity items to rows that show an icon, a title, the operator name,
 * the amount and a relative date. The list is public: PosCashActivitiesResultHandler appends to it
 * and sends the insert notifications, while the adapter only reads it. Tapping a row passes that
 * row's PosActivity to the callback given at construction.
 */
package com.mercadopago.mpos.fcu.features.closeregister.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;
import com.mercadopago.payment.flow.fcu.core.utils.PointDateFormatter;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosActivity;

import java.util.ArrayList;

public class PosCashActivitiesAdapter extends RecyclerView.Adapter<PosCashActivitiesAdapter.ViewHolder> {

    public final PosActivityCallback callback;
    /**
     * Starts as an empty list rather than null, so getItemCount returns 0 before the first page
     * arrives.
     */
    public ArrayList<PosActivity> activities = new ArrayList<>();


    public PosCashActivitiesAdapter(final PosActivityCallback callback) {
        this.callback = callback;
    }

    public int getItemCount() {
        return activities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        final PosActivity activity = activities.get(position);
        // A new listener is set on each bind, and it captures the item for this position, so a
        // recycled row reports the item bound to it most recently.
        viewHolder.itemView.setOnClickListener(v -> callback.onActivityClick(activity));

        final int imageRes = activity.getActivityIconRes();
        viewHolder.icon.setImageResource(imageRes);

        viewHolder.title.setText(activity.getActivityTitleRes());

        // An empty operator name hides the subtitle view, and no empty subtitle line is shown.
        if (activity.getOperatorName().isEmpty()) {
            viewHolder.subtitle.setVisibility(View.GONE);
        } else {
            viewHolder.subtitle.setText(activity.getOperatorName());
        }

        viewHolder.amount.setText(activity.getFormattedAmount());

        // The row's own context is used for formatting, so the relative text matches that row's
        // resources.
        final String relativeDate = PointDateFormatter.formatRelativeDate(
            viewHolder
                .itemView
                .getContext(),
            activity.getDateTime().getTime()
        );
        viewHolder.date.setText(relativeDate);
    }

    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
            .inflate(FcuLayoutRes.mpos_fcu_point_pos_cash_operation_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the five child views once per inflated row, so binding does not search the view
     * tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final AndesTextView title;
        public final AndesTextView subtitle;
        public final AndesTextView amount;
        public final AndesTextView date;

        public ViewHolder(final View view) {
            super(view);
            icon = view.findViewById(FcuIdRes.point_pos_cash_operation_image);
            title = view.findViewById(FcuIdRes.point_pos_cash_operation_title);
            subtitle = view.findViewById(FcuIdRes.point_pos_cash_operation_subtitle);
            amount = view.findViewById(FcuIdRes.point_pos_cash_operation_amount);
            date = view.findViewById(FcuIdRes.point_pos_cash_operation_date);
        }
    }

}
