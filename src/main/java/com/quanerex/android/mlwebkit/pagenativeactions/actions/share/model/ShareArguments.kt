/*
 * Carries a checked share request to shareContent, with shareStrContext naming the action that
 * started the share.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.share.model

import com.quanerex.android.mlwebkit.utils.ShareFile

data class ShareArguments(
    val title: String?,
    val url: String?,
    val text: String?,
    val files: List<ShareFile>?,
    val shareStrContext: String,
)
