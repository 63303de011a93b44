/*
 * Empty sealed root that CouponEvent extends; it declares no members.
 */
package com.mercadopago.android.px.internal.features.manualcoupon.presentation

sealed class CouponEventBase ()
