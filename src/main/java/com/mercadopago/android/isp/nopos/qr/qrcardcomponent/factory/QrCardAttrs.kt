/*
 * Immutable value holder: optional title and data, required kind, compared by value.
 */
package com.mercadopago.android.isp.nopos.qr.qrcardcomponent.factory

internal data class QrCardAttrs(val title: String?, val data: String?, val kind: String)
