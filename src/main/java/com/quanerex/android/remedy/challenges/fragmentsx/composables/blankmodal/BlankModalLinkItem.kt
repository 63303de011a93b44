/*
 * Shows one modal action as a full-width text link whose caption is the action's label. Clicking
 * it is routed through an ActionCallback built from the action and the link handler.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textlink.AndesTextlink
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ActionCallback
import com.quanerex.android.remedy.dtos.Action

@Composable
internal fun BlankModalLinkItem(
    link: Action,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The callback is remembered with the link and the handler as keys, so it is rebuilt only when
    // either of them changes. A null label shows as empty text.
    AndesTextlink(
        onClick = remember(link, onLinkClick) { ActionCallback(link, onLinkClick) },
        modifier = modifier.fillMaxWidth(),
        content = {
            AndesText(
                text = link.label ?: "",
                style = AndesTheme.typography.scale.caption.regular
            )
        }
    )
}
