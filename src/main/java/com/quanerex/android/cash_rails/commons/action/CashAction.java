/*
 * Declares no methods, so implementing it adds no obligations; InstructionAction2 implements it.
 */
package com.quanerex.android.cash_rails.commons.action;

public interface CashAction {
}
