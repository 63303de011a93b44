/*
 * Empty interface that gives flow extras a common type without requiring any method.
 */
package com.mercadopago.android.isp.point.commons.contracts.flow;

public interface FlowExtras {
}
