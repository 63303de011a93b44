/*
 * Handles the "copy_pix_key" SDUI action. perform writes the DTO's pixKey to the system clipboard
 * and then reports through performSuccess. The callback receives a rebuilt DTO, a flag that is set
 * when nothing was copied, and a flag saying whether to show a snackbar.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.fujisduiaction

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import com.google.gson.annotations.SerializedName
import com.quanerex.android.ccapcommons.extensions.StringExtensions
import com.quanerex.android.mp3.sdui.core.FujiSDUIAction

class CopyTextFujiSDUIAction(
    val performSuccess: ((CopyTextFujiSDUIAction.CopyTextFujiDto, isErrorCopy: Boolean, hasToShowSnackBar: Boolean) -> Unit)
) : FujiSDUIAction<CopyTextFujiSDUIAction.CopyTextFujiDto> {

    /**
     * Payload parsed from JSON using the SerializedName keys; time only defaults to the current
     * moment when the DTO is built from Kotlin with that argument omitted.
     */
    data class CopyTextFujiDto(
        @SerializedName("pix_key")
        val pixKey: String?,
        @SerializedName("success_copy_message")
        val successCopyMessage: String?,
        @SerializedName("error_copy_message")
        val errorCopyMessage: String?,
        @SerializedName("time")
        val time: Long = System.currentTimeMillis(),
        @SerializedName("key_type")
        val keyType: String?
    )

    override val type: String
        get() = "copy_pix_key"

    /**
     * True for SDK_INT 32 or lower, so 31 gives true and 33 gives false.
     */
    private fun hasToShowSnackBar() = (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)

    private fun setToClipboard(
        context: Context,
        textToClipboard: String?,
    ) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has a null label and holds only the key text.
        val clip = ClipData.newPlainText(null, textToClipboard)
        clipboard.setPrimaryClip(clip)
    }

    override suspend fun perform(context: Context, params: CopyTextFujiDto): Result<Any> {
        // A null or empty pixKey leaves the clipboard untouched and marks the copy as an error; a
        // blank keyType is reported to the callback as "unknown".
        val isErrorCopy = if (StringExtensions.isNotNullOrEmpty(params.pixKey)) {
            setToClipboard(context, params.pixKey)
            false
        } else {
            true
        }

        // A fresh DTO is built so that time is set to the current moment
        performSuccess(
            CopyTextFujiDto(
                pixKey = params.pixKey,
                successCopyMessage = params.successCopyMessage,
                errorCopyMessage = params.errorCopyMessage,
                keyType = if (params.keyType.isNullOrEmpty()) "unknown" else params.keyType
            ),
            isErrorCopy,
            hasToShowSnackBar()
        )

        // Success is returned in both branches, so the failed copy is signalled only through
        // isErrorCopy.
        return Result.success(Unit)
    }
}
