/*
 * Binds four title levels, page title down to subtitle, to typography tokens: three shrinking
 * heading sizes, then a strong body style.
 */
package com.quanerex.android.mp3.components.title

import com.quanerex.android.mp3.components.cross.FujiTypographyToken

/**
 * Outside the module, callers pick a level; the internal token stays hidden.
 */
@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiTitleHierarchy(internal val typography: FujiTypographyToken) {
    /**
     * Page title.
     */
    PAGE_TITLE(FujiTypographyToken.HEADING_MEDIUM),

    /**
     * Secondary title.
     */
    SECONDARY_TITLE(FujiTypographyToken.HEADING_SMALL),

    /**
     * Section title.
     */
    SECTION_TITLE(FujiTypographyToken.HEADING_XSMALL),

    /**
     * Subtitle.
     */
    SUBTITLE(FujiTypographyToken.BODY_LARGE_STRONG)
}
