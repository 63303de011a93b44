/*
 * Value holder with the same three fields as QrCardAttrs, compared by value.
 */
package com.mercadopago.android.isp.nopos.qr.qrcardcomponent.factory

internal data class QrCardConfiguration(val title: String?, val data: String?, val kind: String)
