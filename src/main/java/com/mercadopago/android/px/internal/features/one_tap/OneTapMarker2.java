/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package com.mercadopago.android.px.internal.features.one_tap;

public interface OneTapMarker2 {
}
