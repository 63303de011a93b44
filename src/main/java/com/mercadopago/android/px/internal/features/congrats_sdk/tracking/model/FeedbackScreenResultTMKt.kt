/*
 * File-private keys for payment status and status detail.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model

private const val PAYMENT_STATUS = "payment_status"

private const val PAYMENT_STATUS_DETAIL = "payment_status_detail"
