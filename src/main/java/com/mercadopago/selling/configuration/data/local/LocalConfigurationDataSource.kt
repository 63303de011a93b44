package com.mercadopago.selling.configuration.data.local

import com.google.gson.Gson
import com.mercadopago.selling.analytics.Analytics2
/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class LocalConfigurationDataSource(
    val value1: Any?,
    val analyticsTracker: Analytics2,
    val gson: Gson
)
