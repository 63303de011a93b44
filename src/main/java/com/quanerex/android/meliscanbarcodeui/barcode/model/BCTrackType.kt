package com.quanerex.android.meliscanbarcodeui.barcode.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Enum class to define the type of tracking to be performed.
 */
@Model
enum class BCTrackType {
    VIEW,
    EVENT,
    APP
}
