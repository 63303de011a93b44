/*
 * Contract for an action view whose format string and size type can be set.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.actions;

import com.quanerex.android.discounts.payers.commons.view.ui.ActionSizeType;

public interface ActionView2 {

    void setFormat(String format);

    void setSize(ActionSizeType sizeType);

}
