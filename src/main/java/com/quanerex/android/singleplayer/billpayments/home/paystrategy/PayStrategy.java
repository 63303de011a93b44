/*
 * Defines a strategy that builds a FlowInitializer from one of four sources: an id with four
 * strings, a code, a DebtsItem, or a GenericListItem. It also supplies a title string for a
 * DebtsItem.
 */
package com.quanerex.android.singleplayer.billpayments.home.paystrategy;

import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem;
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer;

public interface PayStrategy {
    FlowInitializer createFlow(long id, String firstValue, String secondValue, String thirdValue, String fourthValue);

    FlowInitializer createFlowFromCode(String code);

    FlowInitializer createFlowFromDebt(DebtsItem debtsItem);

    FlowInitializer createFlowFromListItem(GenericListItem genericListItem);

    String getDebtTitle(DebtsItem debtsItem);
}
