/*
 * Declares CheckoutUiUtils as a bodiless sealed class, which is abstract and cannot be
 * instantiated directly.
 */
package com.mercadopago.android.px.checkout_v5.ui

sealed class CheckoutUiUtils
