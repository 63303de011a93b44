/*
 * Empty implementation of ViewStateHolder that adds no state or behavior.
 */
package com.mercadopago.android.digital_accounts_components.utils;

public final class DefaultViewStateHolder implements ViewStateHolder {
}
