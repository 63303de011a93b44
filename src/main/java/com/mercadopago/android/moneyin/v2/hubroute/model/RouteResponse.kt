/*
 * Holds the route reply, where only redirect is typed and non-null.
 */
package com.mercadopago.android.moneyin.v2.hubroute.model

import androidx.annotation.Keep

@Keep
data class RouteResponse(val model: Any?, val redirect: String, val actions: Any?, val configs: Any?)
