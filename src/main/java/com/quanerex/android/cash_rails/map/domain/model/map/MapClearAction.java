/*
 * CashAction implementation with no fields or methods, so instances carry no data.
 */
package com.quanerex.android.cash_rails.map.domain.model.map;

import com.quanerex.android.cash_rails.commons.action.CashAction;

public final class MapClearAction implements CashAction {

}
