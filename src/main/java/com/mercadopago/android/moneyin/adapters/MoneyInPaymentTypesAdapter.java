/*
 * Shows payment options for adding money as rows of icon, title and description, and reports a
 * tapped option to a PaymentTypeClickListener. setPaymentTypes replaces the list and refreshes
 * every row. getItemCount gives zero while the list is null, so the adapter can be attached before
 * data arrives. onBindViewHolder builds a drawable name from the option's type and id, and loads
 * it with Picasso only if a drawable with that name exists. The view holder is an inner class, so
 * its click handler reads the adapter's current list and listener.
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
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoneyInPaymentTypesAdapter extends RecyclerView.Adapter<MoneyInPaymentTypesAdapter.MoneyInPaymentTypeViewHolder> {

    public interface PaymentTypeClickListener {
        void onPaymentTypeSelected(MoneyInPaymentType paymentType);
    }

    /* package */ static final Map<String, String> PAYMENT_METHODS_ICON =
            Collections.unmodifiableMap(new HashMap<String, String>() {
                {
                    put("cash", "moneyin_icon_");
                    put("cvu", "moneyin_icon_");
                    put("qr", "moneyin_icon_");
                }
            });

    /* package */ final PaymentTypeClickListener clickListener;
    /* package */ List<MoneyInPaymentType> paymentTypes;
    private final Context context;

    public MoneyInPaymentTypesAdapter(Context context, PaymentTypeClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public MoneyInPaymentTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(MoneyInResources.layout.moneyin_payment_type_row, parent, false);
        return new MoneyInPaymentTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MoneyInPaymentTypeViewHolder holder, int position) {
        final MoneyInPaymentType paymentType = paymentTypes.get(position);

        // For example, type "cash" gives "moneyin_icon_cash", type "card" with id "new" gives
        // "px_card", and type "card" with id "abc" gives "px_abc". An option matching the atm
        // check uses the fixed name "px_bank_transfer" instead of its id.
        final StringBuilder iconDrawable = new StringBuilder();
        if (PAYMENT_METHODS_ICON.containsKey(paymentType.getPaymentMethodType())) {
            iconDrawable.append(PAYMENT_METHODS_ICON.get(paymentType.getPaymentMethodType()));
            iconDrawable.append(paymentType.getPaymentMethodType());
        } else {
            if ("atm".equalsIgnoreCase(paymentType.getPaymentMethodType()) && "".equalsIgnoreCase(paymentType.getPaymentMethodId())) {
                iconDrawable.append("px_");
                iconDrawable.append("bank_transfer");
            } else if ("new".equals(paymentType.getPaymentMethodId())) {
                iconDrawable.append("px_");
                iconDrawable.append(paymentType.getPaymentMethodType());
            } else {
                iconDrawable.append("px_");
                iconDrawable.append(paymentType.getPaymentMethodId());
            }
        }

        // getIdentifier returns 0 when the app package has no drawable with that name, and in that
        // case this bind leaves the icon view untouched.
        if (context.getResources().getIdentifier(iconDrawable.toString(), "drawable",
                context.getPackageName()) != 0) {
            Picasso
                    .with(context)
                    .load(context.getResources().getIdentifier(iconDrawable.toString(), "drawable",
                            context.getPackageName()))
                    .into(holder.icon);
        }
        holder.title.setText(paymentType.getTitle());
        holder.description.setText(paymentType.getDescription());
    }

    @Override
    public int getItemCount() {
        if (paymentTypes == null || paymentTypes.isEmpty()) {
            return 0;
        }
        return paymentTypes.size();
    }

    public void setPaymentTypes(final List<MoneyInPaymentType> paymentTypes) {
        this.paymentTypes = paymentTypes;
        notifyDataSetChanged();
    }

    public class MoneyInPaymentTypeViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView description;
        ImageView icon;

        public MoneyInPaymentTypeViewHolder(final View itemView) {
            super(itemView);
            title = itemView.findViewById(MoneyInResources.id.moneyin_payment_type_name);
            description = itemView.findViewById(MoneyInResources.id.moneyin_payment_type_detail);
            icon = itemView.findViewById(MoneyInResources.id.moneyin_payment_type_icon);
            itemView.setOnClickListener(v -> {
                // The position is read at click time, so it matches the current list even if rows
                // have moved since binding.
                final int pos = getAdapterPosition();
                final MoneyInPaymentType paymentType = paymentTypes.get(pos);
                clickListener.onPaymentTypeSelected(paymentType);
            });
        }
    }
}
