/*
 * Lays out the modal footer as a full-width column and picks a composable for each item by type:
 * checkbox, linkable text or spinner. Checkbox state is read from the caller's map by item id,
 * with the item's own default as the fallback. Each toggle is sent back with that id, so the map's
 * owner decides what is shown.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.dtos.FooterItem
import com.quanerex.android.remedy.dtos.types.FooterType

@Composable
fun BlankModalFooter(
    footerItems: List<FooterItem>,
    checkboxStates: Map<String, Boolean>,
    onCheckboxToggle: (String, Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AndesTheme.spacing.padding.section),
        verticalArrangement = Arrangement.spacedBy(AndesTheme.spacing.gap.item)
    ) {
        // Items render in list order, separated by the theme's item gap.
        footerItems.forEach { item ->
            when (item.type) {
                FooterType.CHECKBOX -> {
                    // A checkbox item without an id is skipped because it has no state key, and
                    // return@forEach moves on to the next item.
                    val id = item.id ?: return@forEach
                    // A stored value wins over the default. With an empty map the checkbox shows
                    // isCheckedValue(), and once the caller stores id to false it shows false. Two
                    // items with the same id share one value.
                    val checked = checkboxStates[id] ?: item.isCheckedValue()
                    BlankModalFooterCheckbox(
                        footerItem = item,
                        checked = checked,
                        onToggle = { newValue -> onCheckboxToggle(id, newValue) },
                        onLinkClick = onLinkClick
                    )
                }

                FooterType.TEXT_LINKABLE -> {
                    BlankModalFooterTextLinkable(
                        footerItem = item,
                        onLinkClick = onLinkClick
                    )
                }

                FooterType.SPINNER -> {
                    BlankModalFooterSpinner(
                        footerItem = item
                    )
                }
            }
        }
    }
}
