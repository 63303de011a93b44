/*
 * Callback contract for a filter cell, told which model was selected or deselected and when the
 * cell is dismissed.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.listener;

import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel;

public interface FilterCellListener {
    void onFilterSelected(FilterCellModel filterCellModel);
    void onFilterDeselected(FilterCellModel filterCellModel);

    void onDismiss();
}
