/*
 * Flow engine contract carrying a required class that extends FlowExtras.
 */
package com.mercadopago.android.isp.point.commons.contracts.flow

data class Ftu(val data: Class<out FlowExtras>) : FlowEngineContract
