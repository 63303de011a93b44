/*
 * Flow engine contract carrying one string payload, compared by value.
 */
package com.mercadopago.android.isp.point.commons.contracts.flow

data class Deeplink(val data: String) : FlowEngineContract
