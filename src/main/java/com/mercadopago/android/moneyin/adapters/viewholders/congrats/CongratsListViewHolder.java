/*
 * Fills a vertical container with one row for each item in the congrats data, showing the item's
 * title and content. The rows are inflated against the parent ViewGroup passed in, then added to
 * this holder's container with their own margins.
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

public class CongratsListViewHolder extends CongratsViewHolder {

    private LinearLayout listContainer;

    public CongratsListViewHolder(View view) {
        super(view);
        listContainer = (LinearLayout) view.findViewById(R.id.moneyin_congrats_linearlayout_list);
    }

    @Override
    public void bindType(ComponentCongrats congrats, Context context, ViewGroup viewGroup) {
        // The rows are built only into an empty container, so binding the same holder again adds
        // no duplicates, and it also keeps the rows from the first bind.
        if (listContainer.getChildCount() == 0) {
            for (int i = 0; i < congrats.getData().size(); i++) {
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.moneyin_congrats_description_intructions_row, viewGroup, false);
                ((TextView) view.findViewById(R.id.moneyin_list_title)).setText(congrats.getData().get(i).getTitle());
                ((TextView) view.findViewById(R.id.moneyin_list_content)).setText(congrats.getData().get(i).getContent());
                // Each row gets equal left and right margins and a top margin, all read from the
                // same dimension. The bottom is 0, so the gap between rows comes from the next
                // row's top margin.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int topMargin = (int) context.getResources().getDimension(R.dimen.moneyin_3m);
                int leftMargin = (int) context.getResources().getDimension(R.dimen.moneyin_3m);
                lp.setMargins(leftMargin, topMargin, leftMargin, 0);
                listContainer.addView(view, lp);
            }
        }
    }
}
