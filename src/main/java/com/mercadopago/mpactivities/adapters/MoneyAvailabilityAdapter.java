/*
 * Feeds a RecyclerView through CollectionAdapter with one group per month, each with a header row
 * carrying the month name and one expandable row per day. A map from each day to its expanded flag
 * is handed to every day row on bind, so the expanded state set in the view holders persists
 * across rebinds. onSaveInstanceState and onRestoreInstanceState carry this map through a Bundle.
 * The footer is an empty view with no binding.
 */
package com.mercadopago.mpactivities.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mercadopago.design.adapters.CollectionAdapter;
import com.mercadopago.mpactivities.R;
import com.mercadopago.mpactivities.adapters.viewholders.MoneyAvailabilityExpandableViewHolder;
import com.mercadopago.mpactivities.adapters.viewholders.MoneyAvailabilityHeaderViewHolder;
import com.mercadopago.mpactivities.dto.MoneyAvailabilityWrapperResponse;
import com.mercadopago.mpactivities.widgets.TimeLineView;

import java.util.ArrayList;
import java.util.HashMap;

public class MoneyAvailabilityAdapter extends CollectionAdapter {
    private static final String EXPANDED_STATE_MAP = "EXPANDED_STATE_MAP";

    /**
     * Shared by reference with each bound day holder, and replaced as a whole on restore.
     */
    private HashMap<MoneyAvailabilityWrapperResponse.MoneyAvailabilityByDay, Boolean> expandState = new HashMap<>();


    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_money_availability_header, parent, false);
        return new MoneyAvailabilityHeaderViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_money_availability_expandable, parent, false);
        return new MoneyAvailabilityExpandableViewHolder(view, context, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        AdapterItem item = (AdapterItem) getAdapterItems().get(position);
        // Types -1 and -2 pass through unchanged. For any other item, the view type is taken as
        // its group id, and the timeline type is computed from the item's index shifted down by
        // one and the number of items in that group.
        if (item.viewType != -2 && item.viewType != -1) {
            return TimeLineView.getTimeLineViewType(item.index - 1, getGroupItemCount(item.viewType));
        } else {
            return item.viewType;
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(Context context, ViewGroup parent) {
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, Position position, String dataObject, int viewType) {
        MoneyAvailabilityHeaderViewHolder headerHolder = (MoneyAvailabilityHeaderViewHolder) holder;
        headerHolder.bindObjectValue(dataObject);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, Position position, Object dataObject) {

    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder holder, Position position, Object dataObject, int viewType) {
        MoneyAvailabilityExpandableViewHolder moneyAvailabilityViewHolder = (MoneyAvailabilityExpandableViewHolder) holder;
        moneyAvailabilityViewHolder.bindObjectValue((MoneyAvailabilityWrapperResponse.MoneyAvailabilityByDay) dataObject, expandState);
    }

    public void setItems(MoneyAvailabilityWrapperResponse moneyAvailability) {
        ArrayList<Group> groups = new ArrayList<>();
        // Each month becomes a group keyed by its position in the list, and every day in it goes
        // into the map as collapsed. An existing entry for an equal day is overwritten, so calling
        // this again collapses those days.
        for (MoneyAvailabilityWrapperResponse.MoneyAvailabilityByMonth currentMonth : moneyAvailability.moneyAvailabilityByMonth) {
            int monthPosition = moneyAvailability.moneyAvailabilityByMonth.indexOf(currentMonth);
            Group currentGroup = new Group(currentMonth.name, monthPosition, currentMonth.moneyAvailabilityByDay, true);
            for (int i = 0; i < currentMonth.moneyAvailabilityByDay.size(); i++) {
                expandState.put(currentMonth.moneyAvailabilityByDay.get(i), false);
            }
            groups.add(currentGroup);
        }
        updateGroups(groups);
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putSerializable(EXPANDED_STATE_MAP, expandState);
    }

    @SuppressWarnings("unchecked")
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A null bundle keeps the current map; otherwise the map is replaced, so calling setItems
        // afterwards resets equal days to collapsed.
        if (null != savedInstanceState) {
            expandState = (HashMap<MoneyAvailabilityWrapperResponse.MoneyAvailabilityByDay, Boolean>) savedInstanceState.getSerializable(EXPANDED_STATE_MAP);
        }
    }
}
