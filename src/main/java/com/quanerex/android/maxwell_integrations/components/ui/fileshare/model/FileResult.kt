package com.quanerex.android.maxwell_integrations.components.ui.fileshare.model

/**
 * A validated file: its [bytes], its size in KB (rounded down), the name it is shared with and its
 * [type].
 */
internal class FileResult(
    val bytes: ByteArray,
    val sizeKb: Int,
    val fileName: String,
    val type: FileType
)
