/*
 * Declares no methods; implementing it tags a type without adding behavior.
 */
package com.mercadopago.android.px.internal.datasource;

public interface DataSourceMarker {
}
