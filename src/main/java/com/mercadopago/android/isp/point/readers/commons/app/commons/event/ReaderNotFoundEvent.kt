package com.mercadopago.android.isp.point.readers.commons.app.commons.event

/**
 * Reader not found representation
 *
 * @property source the {@link NotFoundSource}
 */
data class ReaderNotFoundEvent(val source: NotFoundSource) : ReaderEvent {
    /**
     * Printed as NotFound(source=...) instead of the data class default name.
     */
    override fun toString(): String = "NotFound(source=$source)"
}
