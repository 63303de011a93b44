/*
 * Declares one operation, perform, run against a supplied AbstractActivity.
 */
package com.quanerex.android.cash_rails.ui_component.customaction;

import com.quanerex.android.commons.core.AbstractActivity;

public interface CustomActionHandler extends CustomActionBase {
    void perform(AbstractActivity abstractActivity);
}
