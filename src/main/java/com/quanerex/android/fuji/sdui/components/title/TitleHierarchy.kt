/*
 * Maps each serializable title level to the FintechTitleHierarchy used for drawing, resolving
 * typography and spacing from the active Andes theme.
 */
package com.quanerex.android.fuji.sdui.components.title

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.fuji.fintechui.title.FintechTitleHierarchy
import kotlinx.serialization.Serializable

@Serializable
enum class TitleHierarchy {
    PAGE_TITLE,

    SECTION_TITLE,

    SUBTITLE,
    ;

    /**
     * Only callable from composition because it reads the theme; PAGE_TITLE uses the large title
     * style with medium and extra-large spacing, SUBTITLE the small style with small and large
     * spacing.
     */
    @Composable
    fun toFintechHierarchy(): FintechTitleHierarchy = when (this) {
        PAGE_TITLE -> FintechTitleHierarchy.Styled(
            AndesTheme.typography().title.large.style,
            AndesTheme.dimensions().spacing.medium,
            AndesTheme.dimensions().spacing.extraLarge
        )

        SECTION_TITLE -> FintechTitleHierarchy.sectionTitle()

        SUBTITLE -> FintechTitleHierarchy.Styled(
            AndesTheme.typography().title.small.style,
            AndesTheme.dimensions().spacing.small,
            AndesTheme.dimensions().spacing.large
        )
    }
}
