package com.quanerex.android.acquisition.commons.util

import android.app.Activity

/** The product spec of the link that opened [activity], with [extraQueryParams] kept for tracking. */
fun productSpecOf(activity: Activity, extraQueryParams: List<String>?): ProductSpec =
    ProductSpec(activity.intent?.data, extraQueryParams)
