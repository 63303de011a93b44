/*
 * Has no fields or methods, and being final it cannot be subclassed.
 */
package com.mercadopago.android.px.internal.datasource;

public final class DataSourceHolder {
}
