/*
 * Shows one detailed table card with an optional title, reusing the table base component for
 * layout and rows.
 */
package com.quanerex.android.mldashboard.presentation.common.component;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.domain.model.Table;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.CardDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.mapper.TableMapper;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.table.TableCard;

public class DetailedTableComponent extends TableBaseComponent {

    private TextView title;

    @Override
    public View onCreateView(final ViewGroup parent) {
        // Set before calling super.onCreateView so the inherited layout field holds this layout id
        // while that method runs.
        layout = MldashboardResources.LayoutRes.mldashboard_detailed_component_table;
        final View view = super.onCreateView(parent);
        title = (TextView) view.findViewById(MldashboardResources.IdRes.mldashboard_title);
        return view;
    }

    @Override
    public void setDetails(final CardDetail component) {

        // The table card is looked up by this component's id and mapped to a domain Table before
        // the base class fills the rows.
        final TableCard tableCard = component.getTables().get(getId());
        final Table table = TableMapper.map(tableCard);
        super.setDetails(table);
        if (title != null) {
            String headerText = table.getTitle();
            // A null or empty title hides the view instead of showing a blank line; any other
            // title is shown and made visible.
            if (headerText == null || headerText.isEmpty()) {
                title.setVisibility(View.GONE);
            } else {
                title.setText(headerText);
                title.setVisibility(View.VISIBLE);
            }
        }
    }
}
