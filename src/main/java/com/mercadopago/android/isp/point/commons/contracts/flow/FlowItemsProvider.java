/*
 * Supplies two raw lists, primary and secondary, whose element type the contract does not fix.
 */
package com.mercadopago.android.isp.point.commons.contracts.flow;

import java.util.List;

public interface FlowItemsProvider {
     List getPrimaryItems();

     List getSecondaryItems();
}
