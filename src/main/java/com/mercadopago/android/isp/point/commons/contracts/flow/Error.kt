/*
 * Flow engine contract with an optional Activity class, null by default.
 */
package com.mercadopago.android.isp.point.commons.contracts.flow

import android.app.Activity

data class Error(
    val data: Class<out Activity>? = null
) : FlowEngineContract
