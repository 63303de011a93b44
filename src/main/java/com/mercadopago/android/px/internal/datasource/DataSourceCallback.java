/*
 * Declares no methods, so implementing it adds no behavior to a type.
 */
package com.mercadopago.android.px.internal.datasource;

public interface DataSourceCallback {
}
