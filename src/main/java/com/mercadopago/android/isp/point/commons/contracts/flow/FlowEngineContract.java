/*
 * Empty interface, implemented by FlowEngineData, so engine values share one type.
 */
package com.mercadopago.android.isp.point.commons.contracts.flow;

public interface FlowEngineContract {

}
