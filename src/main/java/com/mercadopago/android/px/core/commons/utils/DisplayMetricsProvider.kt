/*
 * Supplies the system-wide display metrics as a function, reading them anew on every call.
 */
package com.mercadopago.android.px.core.commons.utils

import android.content.res.Resources
import android.util.DisplayMetrics

internal object DisplayMetricsProvider : () -> DisplayMetrics {

    override fun invoke(): DisplayMetrics = Resources.getSystem().displayMetrics
}
