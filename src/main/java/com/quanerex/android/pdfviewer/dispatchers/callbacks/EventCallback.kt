/*
 * Serializable one-method callback, so subscribers storing it as a field stay serializable.
 */
package com.quanerex.android.pdfviewer.dispatchers.callbacks

import java.io.Serializable

interface EventCallback<T>: Serializable {
    fun accept(event: T)
}
