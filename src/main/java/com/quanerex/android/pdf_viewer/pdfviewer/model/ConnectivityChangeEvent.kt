/*
 * A serializable event that carries the NetworkInfo from a connectivity change, with KEY as a
 * fixed name string.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.model

import android.net.NetworkInfo
import java.io.Serializable

internal data class ConnectivityChangeEvent(val networkInfo: NetworkInfo) : Serializable {
    override fun toString(): String = "ConnectivityChangeEvent{networkInfo=$networkInfo}"

    companion object {
        const val KEY = "connectivity_change_event_action"
    }
}
