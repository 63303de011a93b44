/*
 * Implements ShareProvider with stubs that ignore every argument and return Result.success(Unit),
 * so callers always see success but nothing is shared.
 */
package com.quanerex.android.share.api

import android.app.Activity
import com.quanerex.android.share.api.models.MimeTypes
import com.quanerex.android.share.api.models.TextPair

class MockShareManager : ShareProvider {

    override fun shareUrl(
        url: String,
        title: String?,
        context: Activity,
        options: TextPair,
    ) = Result.success(Unit)

    override fun shareText(
        text: String,
        title: String?,
        context: Activity,
        options: TextPair,
    ) = Result.success(Unit)

    /**
     * The base64 payload is never decoded, and no file named fileName is written.
     */
    override fun shareFile(
        base64: String,
        mimeType: MimeTypes,
        fileName: String,
        title: String?,
        context: Activity,
        options: TextPair,
    ) = Result.success(Unit)
}
