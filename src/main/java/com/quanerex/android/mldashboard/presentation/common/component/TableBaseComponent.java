/*
 * Shows a table card: a header of up to three column titles above a RecyclerView whose rows come
 * from TableComponentAdapter. onCreateView inflates the layout held in the protected layout field.
 * setDetails then hands a Table to the adapter and fills the headers, so it must come after
 * onCreateView.
 */
package com.quanerex.android.mldashboard.presentation.common.component;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.domain.model.Table;

/**
 * <p>
 * Base table component.
 * </p>
 */
public class TableBaseComponent extends Component
{
    /**
     * TextView for header.
     */
    private TextView headerColumn0;
    private TextView headerColumn1;
    private TextView headerColumn2;

    /**
     * Root view
     */
    private View view;

    /**
     * Layout to inflate the table.
     */
    protected int layout = MldashboardResources.LayoutRes.mldashboard_default_component_table;

    /**
     * TableComponentAdapter
     */
    private TableComponentAdapter adapter;

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(ViewGroup container)
    {
        // Subclasses can change layout before this runs to inflate a different table layout.
        view = LayoutInflater.from(container.getContext()).inflate(layout, container, false);
        headerColumn0 = (TextView) view.findViewById(MldashboardResources.IdRes.mldashboard_column_0);
        headerColumn1 = (TextView) view.findViewById(MldashboardResources.IdRes.mldashboard_column_1);
        // This is null when the layout has no third column view, and setDetails checks for that.
        headerColumn2 = (TextView) view.findViewById(MldashboardResources.IdRes.mldashboard_column_2);

        RecyclerView rowsRecyclerView =
                (RecyclerView) view.findViewById(MldashboardResources.IdRes.mldashboard_rows);
        rowsRecyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        // The adapter starts with a table built from two empty strings and 0, so the list has a
        // table to query before setDetails runs.
        adapter = new TableComponentAdapter(new Table("", "", 0));
        rowsRecyclerView.setAdapter(adapter);
        return view;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public View getView()
    {
        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDetails(Table table)
    {
        adapter.setTable(table);
        // Columns 0 and 1 are read unconditionally, so the table must provide at least two
        // columns.
        headerColumn0.setText(table.getColumn(0).getTitle());
        headerColumn1.setText(table.getColumn(1).getTitle());
        if (headerColumn2 != null)
        {
            // The third title is set only when the layout has a third header view.
            headerColumn2.setText(table.getColumn(2).getTitle());
        }
    }
}
