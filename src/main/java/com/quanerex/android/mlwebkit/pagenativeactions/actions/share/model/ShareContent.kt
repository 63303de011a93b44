/*
 * Models one shareable item as a URL, a text or a file with base64 data; because the class is
 * sealed, these three subclasses are its only kinds.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.share.model

import com.quanerex.android.mlwebkit.utils.ShareFile

internal sealed class ShareContent {
    class UrlContent(val url: String) : ShareContent()
    class TextContent(val text: String) : ShareContent()
    class Base64Content(val base64: ShareFile) : ShareContent()
}
