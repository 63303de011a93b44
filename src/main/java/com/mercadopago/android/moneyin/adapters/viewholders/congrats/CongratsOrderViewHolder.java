/*
 * Fills a container with a numbered row for each item in the congrats data. Each row shows its
 * position, the item's title and then its content. The rows are inflated against the given parent
 * and added to this holder's container, and a container that already has children is left as it
 * is.
 */
package com.mercadopago.android.moneyin.adapters.viewholders.congrats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.android.moneyin.R;
import com.mercadopago.android.moneyin.dto.congrats.ComponentCongrats;

public class CongratsOrderViewHolder extends CongratsViewHolder {

    private LinearLayout listContainer;

    public CongratsOrderViewHolder(View view) {
        super(view);
        listContainer = (LinearLayout) view.findViewById(R.id.moneyin_congrats_linearlayout_list);
    }

    @Override
    public void bindType(ComponentCongrats congrats, Context context, ViewGroup viewGroup) {
        // This check keeps a rebind from appending a second copy of the rows.
        if (listContainer.getChildCount() == 0) {
            for (int i = 0; i < congrats.getData().size(); i++) {
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.moneyin_congrats_ordered_instructions_row, viewGroup, false);
                // The numbers start at 1, so index 0 shows "1." and index 2 shows "3.". The title
                // gets a trailing space so it stays apart from the content in the next view.
                String orderNumberString = String.valueOf(i + 1);
                ((TextView) view.findViewById(R.id.moneyin_order_number)).setText(orderNumberString + ".");
                ((TextView) view.findViewById(R.id.moneyin_order_title)).setText(congrats.getData().get(i).getTitle() + " ");
                ((TextView) view.findViewById(R.id.moneyin_order_content)).setText(congrats.getData().get(i).getContent());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The top margin uses the 2m dimension while the sides use 3m, so the numbered
                // rows sit closer together than the description rows of the plain list.
                int topMargin = (int) context.getResources().getDimension(R.dimen.moneyin_2m);
                int leftMargin = (int) context.getResources().getDimension(R.dimen.moneyin_3m);
                lp.setMargins(leftMargin, topMargin, leftMargin, 0);
                listContainer.addView(view, lp);
            }
        }
    }
}
