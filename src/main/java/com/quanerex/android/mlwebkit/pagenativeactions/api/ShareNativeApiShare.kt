/*
 * Shares a URL, text or a base64 file through the share manager and converts the outcome into a
 * ShareResult for the page. The argument fields choose one content kind, and a TextPair of
 * tracking options is built from the share context. The matching manager call runs inside a try,
 * so any exception becomes a failed Result. That Result is then folded: success gives
 * ShareResult.Success, and a failure becomes a ShareResult.ShareError whose name groups ShareError
 * kinds into NordicShareError categories and whose message is the exception message.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.api

import android.app.Activity
import com.quanerex.android.mlwebkit.pagenativeactions.actions.share.error.NordicShareError
import com.quanerex.android.mlwebkit.pagenativeactions.actions.share.model.ShareArguments
import com.quanerex.android.mlwebkit.pagenativeactions.actions.share.model.ShareContent
import com.quanerex.android.mlwebkit.pagenativeactions.actions.share.model.ShareResult
import com.quanerex.android.share.api.models.ShareError
import com.quanerex.android.share.api.models.TextPair

internal suspend fun ShareNativeApi.shareContent(
    args: ShareArguments,
    activity: Activity
): ShareResult {
    // Picks one kind by priority: a non-blank url wins, then any non-null text even if empty, then
    // the first of the files. For example, a blank url with text "hi" shares the text, and when
    // several files are given only files.first() is shared.
    val shareContent = when {
        !args.url.isNullOrBlank() -> ShareContent.UrlContent(args.url)
        args.text != null -> ShareContent.TextContent(args.text)
        !args.files.isNullOrEmpty() -> ShareContent.Base64Content(args.files.first())
        else -> null
    } ?: run {
        // This return leaves shareContent itself, because run is inline, so no manager call is
        // made when nothing can be shared.
        return ShareResult.ShareError(name = "Webkit ShareNativeApi Error", message = "At least one of url, text or files must be provided")
    }

    val title = args.title
    val shareStrContext = args.shareStrContext

    val shareResult = try {
        // Tracking options carry a fixed project tag plus the caller's share context; an exception
        // while building them is caught below like a share failure.
        val trackingOptions = TextPair.Builder()
            .project("fury_webkit-android")
            .build(shareStrContext)
        when (shareContent) {
            // The Java interface returns the manager's Result as Object.
            is ShareContent.UrlContent -> manager.shareUrl(
                shareContent.url,
                title,
                activity,
                trackingOptions
            ) as Result<*>

            is ShareContent.TextContent -> {
                manager.shareText(
                    shareContent.text,
                    title,
                    activity,
                    trackingOptions
                ) as Result<*>
            }
            is ShareContent.Base64Content -> shareFile(
                shareContent,
                title,
                activity,
                trackingOptions
            )
        }
    } catch (e: Exception) {
        // Any Exception, including a failed cast of the manager's returned object to Result,
        // becomes a failed Result handled by the fold below.
        Result.failure(e)
    }

    return shareResult.fold(
        onSuccess = {
            ShareResult.Success
        },
        onFailure = { e ->
            e?.let {
                // Listed ShareError kinds map to TypeError, DataError or NotAllowedError, other
                // ShareError kinds to UnknownError, and any other exception to DataError.
                when (it) {
                    is ShareError -> ShareResult.ShareError(
                        name = when (it) {
                            is ShareError.EmptyText,
                            is ShareError.InvalidURL,
                            is ShareError.ErrorProcessingImage,
                                -> NordicShareError.TypeError
                            is ShareError.CantCreateFileFromBase64,
                            is ShareError.FileInvalidLocalPath,
                            is ShareError.TrackingOptionsEmpty,
                            is ShareError.TrackingOptionCannotBeEmpty,
                                -> NordicShareError.DataError
                            is ShareError.UnsupportedFileType -> NordicShareError.NotAllowedError
                            else -> NordicShareError.UnknownError
                        }.name,
                        message = it.message
                    )
                    else -> ShareResult.ShareError(
                        name = NordicShareError.DataError.name,
                        message = it.message
                    )
                }
            } ?: ShareResult.ShareError(
                name = "Webkit ShareNativeApi Error",
                message = "An unknown error occurred while trying to share the content."
            )
        }
    )
}
