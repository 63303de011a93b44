/*
 * An empty interface with no members; it serves only as a type marker.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.data.dto;

public interface AccountManagerDtoContract {
}
