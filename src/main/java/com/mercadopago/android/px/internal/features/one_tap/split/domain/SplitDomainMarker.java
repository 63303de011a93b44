/*
 * Declares no methods, so implementing it gives a class only this extra type.
 */
package com.mercadopago.android.px.internal.features.one_tap.split.domain;

public interface SplitDomainMarker {
}
