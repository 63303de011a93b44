/*
 * Names two battery warning levels, each built from its own name.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.enums

enum class BatteryLevelStatus(value: String) {
    LOW("LOW"),
    CRITICALLY_LOW("CRITICALLY_LOW")
}
