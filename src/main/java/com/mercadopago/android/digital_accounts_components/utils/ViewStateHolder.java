/*
 * Interface with no methods, implemented by DefaultViewStateHolder.
 */
package com.mercadopago.android.digital_accounts_components.utils;

public interface ViewStateHolder {
}
