/*
 * Closed set of dialog actions, from plain dismissal or close to ones carrying data: a
 * configuration, a deeplink, a share file and description, or a share or clipboard button to act
 * on.
 */
package com.quanerex.android.dami_ui_components.dialog.full

import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration
import java.io.File

sealed class DialogAction {

    object Dismissed : DialogAction()

    object Closed : DialogAction()

    object Ignored : DialogAction()

    data class Success(val data: ModalConfiguration) : DialogAction()

    data class Redirect(val deeplink: String) : DialogAction()

    data class Share(
        val imageFile: File?,
        val imageDescription: String?
    ) : DialogAction()

    data class DownloadShareData(val share: ModalConfiguration.Button.Share) : DialogAction()

    data class CopyToClipboard(val clipboard: ModalConfiguration.Button.Clipboard) : DialogAction()
}
