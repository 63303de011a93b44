package com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.domain.status

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import java.io.File

/**
 * Represents the various states or actions of a modal within the application.
 * This sealed class is used to define possible outcomes or actions that can occur during modal interaction.
 */
sealed class ModalStatus {
    /**
     * Represents the action of copying text to the clipboard.
     *
     * @property clipboard The [ModalConfiguration.Button.Clipboard] instance containing the text to be copied.
     */
    data class CopyToClipboard(
        val clipboard: ModalConfiguration.Button.Clipboard
    ) : ModalStatus()

    /**
     * Represents the action of downloading or sharing data.
     *
     * @property share The [ModalConfiguration.Button.Share] instance containing details about the content to be shared.
     */
    data class DownloadShareData(
        val share: ModalConfiguration.Button.Share
    ) : ModalStatus()

    /**
     * Represents the state when a modal is dismissed.
     */
    object Dismissed : ModalStatus()

    /**
     * Represents the state when a modal is canceled.
     */
    object Cancelled : ModalStatus()

    /**
     * Represents the action of redirecting the user to a new URL or deep link.
     *
     * @property deeplink The URL or deep link to navigate to.
     */
    data class Redirect(
        val deeplink: String
    ) : ModalStatus()

    /**
     * Represents the state when content is shared.
     *
     * @property imageFile Optional image file to be shared.
     * @property imageDescription Optional description of the image being shared.
     */
    data class Share(
        val imageFile: File?,
        val imageDescription: String?
    ) : ModalStatus()

    /**
     * Represents the successful completion of an action or operation.
     *
     * @property data The [ModalConfiguration] instance containing any relevant data associated with the success.
     */
    data class Success(
        val data: ModalConfiguration
    ) : ModalStatus()
}
