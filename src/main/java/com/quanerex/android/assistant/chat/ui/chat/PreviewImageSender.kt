package com.quanerex.android.assistant.chat.ui.chat

import android.net.Uri
import androidx.core.net.toFile
import com.quanerex.android.assistant.chat.ui.utils.UriFileUtils
import java.io.File

/**
 * Copies the previewed image to a local file, clears the input text and sends the image
 * together with [message] to the view model.
 *
 * @param tempUri uri of the previewed image
 */
internal suspend fun ChatFragment.sendPreviewImage(tempUri: Uri, message: String) {
    // The millisecond timestamp keeps file names distinct between sends; a null copy result
    // throws, so nothing is sent.
    val contentUri = UriFileUtils.copyToFile(
        tempUri,
        requireContext(),
        "VERDI_IMAGE_" + System.currentTimeMillis() + ".jpg",
    ) ?: throw IllegalArgumentException("Required uri was null")
    // Reached only after the copy succeeds, so a failed copy keeps the typed text.
    binding.inputView.editText.text.clear()
    val file: File = contentUri.toFile()
    val uriString = contentUri.toString()
    viewModel.sendAssistantImage(message, uriString, file)
}
