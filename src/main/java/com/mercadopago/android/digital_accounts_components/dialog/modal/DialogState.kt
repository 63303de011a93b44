/*
 * Enumerates the states a modal dialog can be in: Idle and Loading, a loaded ModalConfiguration,
 * and button outcomes such as redirecting, copying, downloading share data, sharing a file or
 * failing.
 */
package com.mercadopago.android.digital_accounts_components.dialog.modal

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import java.io.File

sealed class DialogState {

    internal data class Success(val data: ModalConfiguration) : DialogState()
    internal data class Redirect(val deeplink: String) : DialogState()
    internal data class CopyToClipboard(val clipboard: ModalConfiguration.Button.Clipboard) : DialogState()

    internal data class DownloadShareData(val share: ModalConfiguration.Button.Share) : DialogState()
    /**
     * Both fields are nullable, so a Share may carry only a file, only a description, or neither.
     */
    internal data class Share(val imageFile: File?, val imageDescription: String?) : DialogState()
    internal data class Failure(val exception: Exception) : DialogState()
    internal object Idle : DialogState()

    internal object Loading : DialogState()
}
