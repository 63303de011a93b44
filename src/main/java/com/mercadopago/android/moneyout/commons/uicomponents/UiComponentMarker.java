/*
 * Empty interface with no members, so implementing it adds no behavior.
 */
package com.mercadopago.android.moneyout.commons.uicomponents;

public interface UiComponentMarker {
}
