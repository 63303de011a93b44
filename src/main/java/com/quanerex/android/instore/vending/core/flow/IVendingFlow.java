/*
 * Serializable step sequence advanced by getNext, with error flows and reset.
 */
package com.quanerex.android.instore.vending.core.flow;

import java.io.Serializable;

public interface IVendingFlow extends Serializable {

    IVendingFlow getErrorFlow();

    String getFlowType();

    String getNext();

    void reset();
}
