/*
 * Contract for attaching actionable data, given as a string and a map of values, to an
 * ActionableConstraintLayout.
 */
package com.quanerex.android.cardsminicard.cardwidget.card;

import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;

import java.util.Map;

public interface MinicardActionable {
    void setActionableData(String str, Map<String, ? extends Object> map, ActionableConstraintLayout actionableConstraintLayout);
}
