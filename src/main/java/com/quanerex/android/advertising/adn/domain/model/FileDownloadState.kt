/*
 * Represents a file download as idle, finished with its file, or failed with a message and an
 * optional cause.
 */
package com.quanerex.android.advertising.adn.domain.model

import java.io.File

sealed class FileDownloadState {
    data class Success(val data: File) : FileDownloadState()
    data class Error(val message: String, val error: Throwable?) : FileDownloadState()
    object Idle : FileDownloadState()
}
