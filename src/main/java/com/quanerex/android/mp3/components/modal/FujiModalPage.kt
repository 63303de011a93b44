package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Immutable

/**
 * Page of a FujiModal.
 *
 * @see FujiModalPageContentType
 * @see FujiModalHeader
 * @see FujiModalTextLink
 */
@Immutable
@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiModalPage(
    val title: String? = null,
    val contentType: FujiModalPageContentType? = null,
    val header: FujiModalHeader? = null,
    val textLink: FujiModalTextLink? = null
)
