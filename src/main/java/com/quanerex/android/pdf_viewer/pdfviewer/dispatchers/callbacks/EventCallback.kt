package com.quanerex.android.pdf_viewer.pdfviewer.dispatchers.callbacks

import java.io.Serializable

/**
 * The interface for receiving events.
 * @param <T> any event
 */
interface EventCallback<T> : Serializable {

    /**
     * Callback for when an event is received.
     * @param value the received event
     */
    fun accept(value: T)
}
