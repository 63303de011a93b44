/*
 * Shows a centered loading row, with a small accent circular progress indicator followed by the
 * item's label in medium body text.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularColor
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.dtos.FooterItem

@Composable
fun BlankModalFooterSpinner(
    footerItem: FooterItem,
    modifier: Modifier = Modifier,
) {
    // The row fills the width, and with centered arrangement the indicator and label sit together
    // in the middle, aligned on their vertical centers.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AndesProgressIndicatorCircular(
            size = AndesProgressIndicatorCircularSize.small(),
            color = AndesProgressIndicatorCircularColor.accent(),
        )
        // A null label renders as empty text, which leaves the spinner alone in the middle of the
        // row.
        AndesText(
            text = footerItem.label.orEmpty(),
            style = AndesTheme.typography.body.medium.regular,
            color = AndesTheme.colors.text.primary
        )
    }
}
