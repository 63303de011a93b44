/*
 * Renders one footer checkbox: the item's alignment becomes a text alignment, the first text entry
 * becomes the label once bold tags are dropped, and RemedyCheckBoxX draws it with theme padding
 * and body style. The checked value is not held here; the caller supplies it and gets each change
 * through onToggle.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.dtos.FooterItem
import com.quanerex.android.remedy.dtos.types.AlignType
import com.quanerex.android.remedy.widgetsx.RemedyCheckBoxX

@Composable
fun BlankModalFooterCheckbox(
    footerItem: FooterItem,
    checked: Boolean,
    onToggle: (Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Used as an expression with no else branch, so this when must cover every AlignType value.
    val textAlign = when (footerItem.align) {
        AlignType.CENTER -> TextAlign.Center
        AlignType.END -> TextAlign.End
        AlignType.START -> TextAlign.Start
    }

    // Bold markup tags are stripped from the label when it looks like it contains markup
    val rawText = footerItem.text.firstOrNull().orEmpty().let { t ->
        if (t.contains("<") && t.contains(">")) {
            t
                .replace("<b>", "", ignoreCase = true)
                .replace("</b>", "", ignoreCase = true)
                .replace("<strong>", "", ignoreCase = true)
                .replace("</strong>", "", ignoreCase = true)
        } else {
            // Text without both angle brackets passes unchanged, and an empty text list gives an
            // empty label.
            t
        }
    }

    RemedyCheckBoxX(
        checked = checked,
        onCheckedChange = onToggle,
        label = rawText,
        modifier = modifier.padding(horizontal = AndesTheme.spacing.padding.section),
        textStyle = AndesTheme.typography.body.large.regular,
        textAlign = textAlign,
        onLinkClick = onLinkClick
    )
}
