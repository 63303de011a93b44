/*
 * A RecyclerView row holder base: it looks up an indicator view, forwards every row tap to the
 * adapter's listener with the element currently bound, and lets subclasses append their own
 * content into a shared container.
 */
package com.quanerex.android.remedies.components.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.quanerex.android.remedies.R;
import com.quanerex.android.remedies.components.dto.ListElement;

public abstract class AbstractHolder extends RecyclerView.ViewHolder {

    /**
     * The click listener reads this at tap time, so rebinding through setListElement changes what
     * later taps report; it stays null until first set.
     */
    protected ListElement listElement;

    public View indicator;

    public AbstractHolder(View itemView, final ListElementAdapter.OnItemClickListener listener) {
        super(itemView);

        indicator = itemView.findViewById(R.id.iv_dialog_item_indicator);

        itemView.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(listElement);
                }
            }
        );
    }

    /**
     * Appends after any existing children; the container with this id must be a LinearLayout for
     * the cast to succeed.
     */
    protected void addItemView(View itemView) {
        ((LinearLayout) this.itemView.findViewById(R.id.iv_list_item_container)).addView(itemView);
    }

    public void setListElement(ListElement listElement) {
        this.listElement = listElement;
    }

    public void setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
    }

    /**
     * Defines the type of holder.
     */
    public enum Type {
        TEXT
    }
}
