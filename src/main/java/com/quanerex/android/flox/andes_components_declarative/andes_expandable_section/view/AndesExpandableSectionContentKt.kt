/*
 * Renders an expandable section from one configuration taken from the provider. A column holds the
 * optional animated content and then the section header. The content's visibility follows the same
 * expanded flag that is passed to the header. The content therefore appears only when provide()
 * returns expanded as true on a later composition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.expandablesection.AndesExpandableSection
import com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.provider.AndesExpandableSectionProvider

@Composable
internal fun AndesExpandableSectionContent(
    modifier: Modifier = Modifier,
    provider: AndesExpandableSectionProvider
) {
    // provide() runs on each recomposition of this function, and every value below comes from that
    // single result.
    val config = provider.provide()

    // The content is emitted before the header, so when expanded it sits above the header rather
    // than below it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Expandable content
        config.expandableContent?.let { content ->
            AnimatedVisibility(
                visible = config.expanded,
                enter = expandVertically(
                    animationSpec = tween(300)
                ),
                exit = shrinkVertically(
                    animationSpec = tween(300)
                )
            ) {
                // When expandableContent is null, no AnimatedVisibility is created and only the
                // header is shown. Expanding and collapsing each take 300 ms.
                content()
            }
        }

        // Expandable section
        AndesExpandableSection(
            content = config.text,
            showIcon = config.showIcon,
            enabled = config.enabled,
            size = config.size,
            color = config.color,
            expanded = config.expanded,
            onExpandedChange = config.onExpandedChange
        )
    }
}
