/*
 * Exposes a header's hierarchy, label and required actions as a raw List.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.model;

import java.util.List;

public interface FilterModalHeaderModel {
    String getHierarchy();
    String getLabel();
    List getRequiredActions();
}
