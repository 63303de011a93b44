package com.quanerex.android.meliscanbarcodeui.barcode.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Dynamic action types.
 */
@Model
enum class DynamicActionType {
    /**
     * Action type used to open a deep link.
     */
    DEEPLINK,
    /**
     * Action type used to go back.
     */
    BACK,
    /**
     * Action type used to execute a custom action.
     */
    CUSTOM
}
