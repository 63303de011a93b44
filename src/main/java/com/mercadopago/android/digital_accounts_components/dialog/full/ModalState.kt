/*
 * Defines the closed set of states ModalActionHandler reacts to, with singleton objects for states
 * without data and data classes carrying payloads. Because the hierarchy is sealed, the handler's
 * when can name every subtype.
 */
package com.mercadopago.android.digital_accounts_components.dialog.full

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import java.io.File

sealed class ModalState {
    data class Success(val data: ModalConfiguration) : ModalState()
    object Idle : ModalState()
    object Loading : ModalState()
    data class Redirect(val deeplink: String) : ModalState()
    data class CopyToClipboard(val clipboard: ModalConfiguration.Button.Clipboard) : ModalState()
    object Close : ModalState()
    data class Share(val imageFile: File?, val imageDescription: String?) : ModalState()
    data class DownloadShareData(val share: ModalConfiguration.Button.Share) : ModalState()
}
