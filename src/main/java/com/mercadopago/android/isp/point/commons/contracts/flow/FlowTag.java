/*
 * Empty interface shared by FlowDoneState and FlowNoneState, so both singletons can be held as one
 * tag type.
 */
package com.mercadopago.android.isp.point.commons.contracts.flow;

public interface FlowTag {
   
}
