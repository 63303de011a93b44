/*
 * Binds a Table to a RecyclerView with one inflated row per table row. getItemCount asks the table
 * for its row count, and each ViewHolder fills its three columns from its row position. setTable
 * swaps the whole table and redraws all rows.
 */
package com.quanerex.android.mldashboard.presentation.common.component;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.domain.model.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * Table component adapter.
 * </p>
 */
public class TableComponentAdapter extends RecyclerView.Adapter<TableComponentAdapter.ViewHolder>
{
    private Table table;

    public TableComponentAdapter(Table table)
    {
        this.table = table;
    }

    public Table getTable()
    {
        return table;
    }

    public void setTable(Table table)
    {
        this.table = table;
        // Tells RecyclerView that every item may have changed, so the item count and all bound
        // rows are refreshed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                MldashboardResources.LayoutRes.mldashboard_default_component_table_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int row)
    {
        // The adapter position is used directly as the table row index.
        viewHolder.setTableRow(table, row);
    }

    @Override
    public int getItemCount()
    {
        return table.getRowCount();
    }


    /**
     * Holder for the table row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {

        /**
         * Local view
         */
        private final View view;
        /**
         * TextViews for the row columns.
         */
        private final TextView column0;
        private final TextView column1;
        private final TextView column2;
        /**
         * Table
         */
        private Table table;

        /**
         * Row
         */
        private int row;

        /**
         * Looks up the three column views once per holder. The row layout must contain all three
         * ids, since updateView uses each view without a null check.
         */
        public ViewHolder(View view)
        {
            super(view);
            this.view = view;
            column0 = (TextView) view.findViewById(MldashboardResources.IdRes.mldashboard_column_0);
            column1 = (TextView) view.findViewById(MldashboardResources.IdRes.mldashboard_column_1);
            column2 = (TextView) view.findViewById(MldashboardResources.IdRes.mldashboard_column_2);
        }

        /**
         * Set the table row.
         * @param table Table
         * @param row Row position
         */
        public void setTableRow(Table table, int row)
        {
            // The holder keeps the table and row it was last bound to; binding it again for
            // another position replaces both.
            this.row = row;
            this.table = table;
            updateView();
        }


        /**
         * Update the view and hide the last column if its empty
         */
        private void updateView()
        {
            column0.setText(table.getValue(row, 0));
            column1.setText(table.getValue(row, 1));
            // The third column's value decides its visibility, and a null or empty string hides
            // it.
            String thirdColumn = table.getValue(row, 2);
            column2.setText(thirdColumn);
            // Both branches are needed because holders are recycled; a holder hidden for a row
            // with no third value would otherwise stay hidden for a later row that has one.
            if (StringUtils.isEmpty(thirdColumn))
            {
                column2.setVisibility(View.GONE);
            }
            else
            {
                column2.setVisibility(View.VISIBLE);
            }
        }
    }
}
