package com.quanerex.android.dami_ui_components.dialog.modal

import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration
import java.io.File

/**
 * Sealed, so a when over ModalEvent can be exhaustive without an else branch.
 */
sealed class ModalEvent {

    /**
     * @property exception [Exception] - exception
     */
    data class Failure(val exception: Exception) : ModalEvent()

    /**
     * @property data [ModalConfiguration] - data
     */
    data class Success(val data: ModalConfiguration) : ModalEvent()

    /**
     * @property deeplink [String] - deeplink
     */
    data class Redirect(val deeplink: String) : ModalEvent() {
        override fun toString(): String = "Redirect(deeplink=$deeplink)"
    }

    /**
     * @property imageFile [File] - imageFile
     * @property imageDescription [String] - imageDescription
     */
    data class Share(val imageFile: File?, val imageDescription: String?) : ModalEvent() {
        /**
         * Both fields may be null, which prints as "null" in this string.
         */
        override fun toString(): String = "Share(imageFile=$imageFile, imageDescription=$imageDescription)"
    }

    /**
     * Dismiss and Retry carry no data, so each is a single shared instance.
     */
    object Dismiss : ModalEvent()
    object Retry : ModalEvent()

    /**
     * @property clipboard [ModalConfiguration.Button.Clipboard] - clipboard
     */
    data class CopyToClipboard(val clipboard: ModalConfiguration.Button.Clipboard) : ModalEvent()

    /**
     * @property share [ModalConfiguration.Button.Share] - share
     */
    data class DownloadShareData(val share: ModalConfiguration.Button.Share) : ModalEvent()
}
