package com.quanerex.android.ccapcommons.features.pdf.domain

/**
 * What a PDF screen does on its own once the document is loaded.
 */
enum class AutomaticAction {
    SHARE,
    DOWNLOAD,
}
