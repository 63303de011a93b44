/*
 * Collects everything a modal needs: its type, up to two buttons, the dismiss and visibility
 * flags, the pages, and the callbacks. The primary constructor takes the page list and an optional
 * page-change callback. One secondary constructor takes the same arguments without the callback
 * and passes null. The other builds at most one FujiModalPage from the single-page fields, also
 * with no page-change callback.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Immutable

/**
 * Properties of a FujiModal with multiple pages.
 * @param onPageChanged Parameter to specify the logic when the page change
 */
@Immutable
@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiModalProperties(
    val type: FujiModalType = FujiModalType.Compact(),
    val buttonPrimary: FujiModalButton? = null,
    val buttonSecondary: FujiModalButton? = null,
    val dismissible: Boolean = true,
    val visible: Boolean = true,
    val pages: List<FujiModalPage>,
    val onDismissRequest: () -> Unit = {},
    val onPageChanged: ((Int) -> Unit)? = null
) {

    /**
     * Properties of a FujiModal with multiple pages and no page change callback.
     */
    constructor(
        type: FujiModalType = FujiModalType.Compact(),
        buttonPrimary: FujiModalButton? = null,
        buttonSecondary: FujiModalButton? = null,
        dismissible: Boolean = true,
        visible: Boolean = true,
        pages: List<FujiModalPage>,
        onDismissRequest: () -> Unit = {}
    ) : this(type, buttonPrimary, buttonSecondary, dismissible, visible, pages, onDismissRequest, null)

    /**
     * Properties of a FujiModal with only 1 page.
     */
    constructor(
        type: FujiModalType = FujiModalType.Compact(),
        title: String? = null,
        contentType: FujiModalPageContentType? = null,
        header: FujiModalHeader? = null,
        textLink: FujiModalTextLink? = null,
        buttonPrimary: FujiModalButton? = null,
        buttonSecondary: FujiModalButton? = null,
        dismissible: Boolean = true,
        visible: Boolean = true,
        onDismissRequest: () -> Unit = {}
    ) : this(
        type = type,
        buttonPrimary = buttonPrimary,
        buttonSecondary = buttonSecondary,
        dismissible = dismissible,
        visible = visible,
        pages = when (listOf(title, contentType, header, textLink).all { it == null }) {
            // If title, contentType, header and textLink are all null, no page is created and
            // pages stays empty. If any is set, one page carries all four. For example, title "Hi"
            // alone gives one page with the other three fields null.
            true -> listOf()
            else -> listOf(FujiModalPage(title, contentType, header, textLink))
        },
        onDismissRequest = onDismissRequest,
        onPageChanged = null
    )
}
