/*
 * Describes one OCR field: its regex, whether it is required (true by default), and an optional
 * ignore list.
 */
package com.quanerex.android.scannerscreen.domain.model.pipeline

data class OcrPattern(
    val field: String,
    val regex: String,
    val required: Boolean = true,
    val ignoreList: List<String>? = null
)
