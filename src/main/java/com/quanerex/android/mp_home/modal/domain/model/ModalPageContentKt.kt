package com.quanerex.android.mp_home.modal.domain.model

import com.quanerex.android.mp3.components.modal.FujiModalPageContentType
import com.quanerex.android.mp3.components.text.FujiTextHtmlConverter

/**
 * Converts a modal body string into inline [FujiModalPageContentType.Text],
 * passing it through [FujiTextHtmlConverter].
 */
fun String.toModalText(): FujiModalPageContentType.Text =
    FujiModalPageContentType.Text(
        FujiTextHtmlConverter.convert(this)
    )
