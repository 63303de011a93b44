/*
 * Renders one BlankModal as a scrollable, horizontally centred column, showing each section only
 * when the item has content for it, always in the order header, styled list, bullet list, links,
 * footer. The caller owns checkbox state: the map and toggle callback reach only the footer, while
 * link clicks go to both links and footer.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.dtos.BlankModal

@Suppress("LongParameterList")
@Composable
fun BlankModalCarouselItem(
    item: BlankModal,
    checkboxStates: Map<String, Boolean>,
    onCheckboxToggle: (String, Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(AndesTheme.spacing.content.itemGap),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header appears if either part exists, so an empty title with a description still
        // renders it and receives the empty title.
        if (item.title.isNotEmpty() || item.description != null) {
            BlankModalHeader(
                title = item.title,
                description = item.description
            )
        }

        if (item.styledItems.isNotEmpty()) {
            BlankModalStyledList(items = item.styledItems)
        }

        // A null bullet list skips the section; a non-null one is passed on whatever its contents.
        item.bulletList?.let { bulletList ->
            BlankModalBulletList(bulletList = bulletList)
        }

        if (item.links.isNotEmpty()) {
            BlankModalLinksList(
                links = item.links,
                onLinkClick = onLinkClick
            )
        }

        if (item.footer.isNotEmpty()) {
            BlankModalFooter(
                footer = item.footer,
                checkboxStates = checkboxStates,
                onCheckboxToggle = onCheckboxToggle,
                onLinkClick = onLinkClick
            )
        }
    }
}
