package com.quanerex.android.fuji.fintechui.title

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.fuji.fintechui.utils.titlesecondlevel.TitleSecondLevel
import kotlin.jvm.JvmOverloads

/**
 * Composable for displaying a title with optional second level content.
 *
 * This composable supports multiple layouts:
 * - Title only
 * - Title with second level content inline
 * - Title with second level content below
 *
 * @param text The text to display as the main title.
 * @param hierarchy The title hierarchy which defines the text styling and spacing.
 * @param modifier Modifier for the title container.
 * @param secondLevel Optional second level content shown with the title.
 * @param backgroundType The background type for text color styling.
 */
@Composable
@JvmOverloads
fun FintechTitle(
    text: String,
    hierarchy: FintechTitleHierarchy,
    modifier: Modifier = Modifier,
    secondLevel: FintechTitleSecondLevel? = null,
    backgroundType: FintechTitleBackgroundType = FintechTitleBackgroundType.default()
) {
    // The container fills the full width so that, inline, the weighted spacer has width left to
    // take.
    TitleContainer(
        hierarchy = hierarchy,
        secondLevel = secondLevel,
        modifier = modifier.fillMaxWidth()
    ) { spacerModifier ->
        AndesText(
            text = text,
            modifier = Modifier.semantics(properties = { heading() }),
            style = hierarchy.textStyle,
            color = backgroundType.textColor
        )
        secondLevel?.let {
            Spacer(modifier = spacerModifier)
            // A badge is passed only for the Below position; inline second level content never
            // shows one.
            TitleSecondLevel(
                content = it.content,
                backgroundType = backgroundType.TitleSecondLevelBackgroundType,
                badge = (it.position as? FintechTitleSecondLevel.Position.Below)?.badge?.badge
            )
        }
    }
}

/**
 * Container composable that handles the layout for the title and optional second level content.
 *
 * Supports two layout modes:
 * - Inline: content displayed next to the title
 * - Below: content displayed under the title
 *
 * @param hierarchy The title hierarchy which defines spacing values.
 * @param secondLevel Optional second level content shown with the title.
 * @param modifier Modifier for the container.
 * @param content Composable lambda receiving the modifier for the spacer placed before the second level content.
 */
@Composable
private fun TitleContainer(
    hierarchy: FintechTitleHierarchy,
    secondLevel: FintechTitleSecondLevel?,
    modifier: Modifier = Modifier,
    content: @Composable (Modifier) -> Unit
) {
    // The position is null only when there is no second level content.
    when (val position = secondLevel?.position) {
        is FintechTitleSecondLevel.Position.Below -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top
            ) {
                // Below the title, the spacer keeps at least verticalSpacing between the title and
                // the second level.
                content(Modifier.heightIn(min = hierarchy.verticalSpacing))
            }
        }

        is FintechTitleSecondLevel.Position.Inline -> {
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The spacer between title and second level gets weight(1f), so it takes whatever
                // width the title leaves and pushes the second level to the row's trailing edge.
                content(
                    Modifier.weight(1f)
                )
                Spacer(modifier = Modifier.width(hierarchy.horizontalSpacing))
            }
        }

        null -> {
            // With no second level, the lambda emits just the title, and the spacer modifier goes
            // unused.
            content(Modifier)
        }
    }
}
