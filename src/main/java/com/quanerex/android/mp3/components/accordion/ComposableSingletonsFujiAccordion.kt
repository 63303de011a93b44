/*
 * Holds fixed composable lambdas that draw three sample accordions. Each sample pairs a row
 * configuration with a panel lambda that shows one line of body text. The panel lambdas are kept
 * as separate fields and passed by reference as panelContent. Each sample fixes its expanded flag
 * as a literal and uses a remembered callback that ignores its argument, so a tap never changes
 * the open state.
 */
package com.quanerex.android.mp3.components.accordion

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleLeftColumn
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent

/**
 * Static composable lambda references
 */
object ComposableSingletonsFujiAccordion {

    /**
     * Panel body for the title-only sample; the BoxScope receiver matches the type that
     * panelContent takes.
     */
    internal val lambda1: @Composable BoxScope.() -> Unit = {
        FujiText(FujiTextProperties(
            text = "This is the accordion content that can be expanded or collapsed.",
            style = FujiTypographyToken.BODY_MEDIUM_DEFAULT
        ))
    }
    
    /**
     * Collapsed accordion showing only a title. Because remember keeps the no-op callback,
     * recomposition reuses the same instance. lambda1 is read only when this runs, so the order of
     * field declarations does not matter.
     */
    internal val lambda2: @Composable () -> Unit = {
        FujiAccordion(FujiAccordionProperties(
            row = FujiAccordionRowProperties(title = "Accordion Title"),
            onExpandedChange = remember { { _: Boolean -> } },
            expanded = false,
        ), panelContent = lambda1)
    }
    
    internal val lambda3: @Composable BoxScope.() -> Unit = {
        FujiText(FujiTextProperties(
            text = "Here you can configure all your settings and preferences for the application.",
            style = FujiTypographyToken.BODY_MEDIUM_DEFAULT
        ))
    }
    
    /**
     * Starts expanded, with a title, a description and a settings icon on the left, so lambda3's
     * text is shown.
     */
    internal val lambda4: @Composable () -> Unit = {
        FujiAccordion(FujiAccordionProperties(
            row = FujiAccordionRowProperties(
                title = "Settings",
                description = "Configure your preferences",
                leftColumn = FujiListRowSimpleLeftColumn.Icon(
                    FujiImageSource.Icon.Settings()
                ),
            ),
            onExpandedChange = remember { { _: Boolean -> } },
            expanded = true
        ), panelContent = lambda3)
    }
    
    internal val lambda5: @Composable BoxScope.() -> Unit = {
        FujiText(FujiTextProperties(
            text = "Detailed product information and specifications will be displayed here.",
            style = FujiTypographyToken.BODY_MEDIUM_DEFAULT
        ))
    }
    
    /**
     * The left column wraps a placeholder icon in a thumbnail rather than showing a bare icon; it
     * starts collapsed like lambda2.
     */
    internal val lambda6: @Composable () -> Unit = {
        FujiAccordion(FujiAccordionProperties(
            row = FujiAccordionRowProperties(
                title = "Product Details",
                leftColumn = FujiListRowSimpleLeftColumn.Thumbnail(
                    FujiThumbnailContent.Icon(
                        FujiImageSource.Icon.PlaceholderImage()
                    )
                ),
            ),
            onExpandedChange = remember { { _: Boolean -> } },
            expanded = false,
            ), panelContent = lambda5)
    }

}
