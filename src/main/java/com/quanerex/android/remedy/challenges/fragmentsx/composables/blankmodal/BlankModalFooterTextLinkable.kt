/*
 * Renders a modal footer item's first text entry as a full-width body-style linkable label,
 * aligned according to the item's alignment type.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.dtos.FooterItem
import com.quanerex.android.remedy.dtos.types.AlignType
import com.quanerex.android.remedy.widgetsx.LinkableLabelX

@Composable
internal fun BlankModalFooterTextLinkable(
    footerItem: FooterItem,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the first entry of the text list is shown, so later entries are ignored, and an empty
    // list renders an empty label.
    val text = footerItem.text.firstOrNull() ?: ""
    // This `when` is used as an expression, so it must cover every AlignType value, and adding a
    // new value will not compile until a branch is added here.
    val textAlign = when (footerItem.align) {
        AlignType.CENTER -> TextAlign.Center
        AlignType.END -> TextAlign.End
        AlignType.START -> TextAlign.Start
    }

    LinkableLabelX(
        text = text,
        modifier =
            modifier
                .fillMaxWidth(),
        style = AndesTheme.typography.scale.body.regular,
        textAlign = textAlign,
        // Both link callbacks forward the clicked link to onLinkClick
        onLinkClick = { url, _ -> onLinkClick(url) },
        onLinkClickAlternate = { url, _ -> onLinkClick(url) }
    )
}
