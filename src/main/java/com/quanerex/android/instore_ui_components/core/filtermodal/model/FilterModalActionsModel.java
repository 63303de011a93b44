/*
 * Supplies the actions of a filter modal as a raw List.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.model;

import java.util.List;

public interface FilterModalActionsModel {
    List getActionList();
}
