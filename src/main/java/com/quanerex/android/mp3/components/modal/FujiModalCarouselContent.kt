/*
 * Builds a multi-page modal from a list of three FujiModalPage values, each with its own title,
 * text body, remote image header and text link. One primary button and the dismiss handler are set
 * once, on the properties, rather than per page.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * Fuji modal example with carousel.
 */
@Composable
internal fun FujiModalCarouselContent() {
    // Each page has the same shape and differs only in its strings. The order of the list is the
    // order in which the pages are passed.
    val pages = listOf(
        FujiModalPage(
            title = "First Title",
            contentType = FujiModalPageContentType.Text("First body description"),
            header = FujiModalHeader.Image(FujiImageSource.Remote("example1")),
            textLink = FujiModalTextLink("Learn more 1", {})
        ),
        FujiModalPage(
            title = "Second Title",
            contentType = FujiModalPageContentType.Text("Second body description"),
            header = FujiModalHeader.Image(FujiImageSource.Remote("example2")),
            textLink = FujiModalTextLink("Learn more 2", {})
        ),
        FujiModalPage(
            title = "Third Title",
            contentType = FujiModalPageContentType.Text("Third body description"),
            header = FujiModalHeader.Image(FujiImageSource.Remote("example3")),
            textLink = FujiModalTextLink("Learn more 3", {})
        )
    )
    // No title or contentType is given here, because the pages list supplies that content instead
    // of a single-page setup.
    FujiModal(
        FujiModalProperties(
            buttonPrimary = FujiModalButton(
                text = "Primary Action",
                onClick = {}
            ),
            onDismissRequest = {},
            pages = pages
        )
    )
}
