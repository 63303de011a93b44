/*
 * Empty marker interface that declares no members and serves only as a type tag.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.location.data;

public interface LocationRequest2 {

}
