/*
 * Contract for a filter cell item view. It takes a model, tracking data and a background style,
 * and it exposes separate setters for icon, label, text colour and weight, content description and
 * accessibility text, default and selected backgrounds, and a skeleton placeholder that can be
 * shown and hidden.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item;

import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.BackgroundStyle;
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel;
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterTracking;

public interface FilterCellItemView {
    void setData(FilterCellModel filterCellModel);
    void setTracking(FilterTracking defaultTracking);
    void setBackgroundColor(BackgroundStyle backgroundStyle);
    void setImage(boolean isEnabled);
    void setIcon(String icon);
    void setLabel(String text);
    void setTextColor(String color);
    /**
     * Text weight is switched by calling one of two methods rather than by passing a flag.
     */
    void setTextStyleSemiBold();
    void setTextStyleRegular();
    void setContentDescription(String contentDescription);
    void setAccessibilityText(String text);
    void bind(FilterCellModel filterCellModel);
    void clear();
    void setDefaultBackground();
    void setDefaultBackgroundSelected();
    void showSkeleton();
    void hideSkeleton();
}
