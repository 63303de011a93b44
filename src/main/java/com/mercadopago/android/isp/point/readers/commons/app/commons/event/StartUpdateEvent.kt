package com.mercadopago.android.isp.point.readers.commons.app.commons.event

/**
 * Represents the start of an update
 *
 * @property filePath the update file to apply
 */
data class StartUpdateEvent(val filePath: String) : ReaderEvent {
    /**
     * Printed as StartUpdate(filePath=...) instead of the data class default name.
     */
    override fun toString(): String = "StartUpdate(filePath=$filePath)"
}
