/*
 * Marker holding a timer's current value plus optional total and tick durations.
 */
package com.mercadopago.android.prepaid.common.dto

data class TimerValue(
    val currentValue: Long,
    val totalTime: Long? = null,
    val tickDuration: Long? = null
) : Marker
