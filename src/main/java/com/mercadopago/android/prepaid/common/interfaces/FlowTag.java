/*
 * Empty marker interface; implementing it requires no methods at all.
 */
package com.mercadopago.android.prepaid.common.interfaces;

public interface FlowTag {
}
