/*
 * Contract for pushing a FilterCellModel into an item, toggling its selected state and resetting
 * it.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item;

import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel;

public interface FilterCellItemBinder {
    void bindModel(FilterCellModel filterCellModel);
    void setSelectedState(boolean isSelected);
    void reset();
}
