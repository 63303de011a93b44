/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package com.mercadopago.android.transfersdiscovery.core.common.adapter;

public interface ItemAdapterContract {
}
