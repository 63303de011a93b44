/*
 * Converts a CashAction into a CustomActionBase; each implementation decides which concrete action
 * it returns for a given source.
 */
package com.quanerex.android.cash_rails.business_component.action;

import com.quanerex.android.cash_rails.commons.action.CashAction;
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase;

public interface CustomActionFactory {

    CustomActionBase toCustomAction(CashAction source);
}
