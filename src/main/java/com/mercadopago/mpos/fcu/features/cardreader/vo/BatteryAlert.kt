/*
 * Two battery warning levels: low, and critically low.
 */
package com.mercadopago.mpos.fcu.features.cardreader.vo

enum class BatteryAlert {
    LOW_BATTERY,
    CRITICAL_LOW_BATTERY
}
